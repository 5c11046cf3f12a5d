/*
 * Sets the basket field of a UCBasketRemoveRestrictedItems from a Dagger provider. Each
 * injectMembers call takes one value from the provider and passes it to the static injectBasket,
 * which writes the package-visible field directly, so the field must stay visible within this
 * package.
 */
package com.garrevio.whitelabel.logic.usecases.basket;

import com.garrevio.whitelabel.models.basket.Basket;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCBasketRemoveRestrictedItems_MembersInjector implements MembersInjector<UCBasketRemoveRestrictedItems> {
  private final Provider<Basket> basketProvider;

  public UCBasketRemoveRestrictedItems_MembersInjector(Provider<Basket> basketProvider) {
    this.basketProvider = basketProvider;
  }

  public static MembersInjector<UCBasketRemoveRestrictedItems> create(
      Provider<Basket> basketProvider) {
    return new UCBasketRemoveRestrictedItems_MembersInjector(basketProvider);
  }

  @Override
  public void injectMembers(UCBasketRemoveRestrictedItems instance) {
    injectBasket(instance, basketProvider.get());
  }

  public static void injectBasket(UCBasketRemoveRestrictedItems instance, Basket basket) {
    instance.basket = basket;
  }
}
