/*
 * Sets the basket field of a UCBasketRemoveLoyaltyPoints from a Dagger provider. Each
 * injectMembers call takes one value from the provider and passes it to the static injectBasket,
 * which assigns the package-visible field directly.
 */
package com.garrevio.whitelabel.logic.usecases.basket;

import com.garrevio.whitelabel.models.basket.Basket;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCBasketRemoveLoyaltyPoints_MembersInjector implements MembersInjector<UCBasketRemoveLoyaltyPoints> {
  private final Provider<Basket> basketProvider;

  public UCBasketRemoveLoyaltyPoints_MembersInjector(Provider<Basket> basketProvider) {
    this.basketProvider = basketProvider;
  }

  public static MembersInjector<UCBasketRemoveLoyaltyPoints> create(
      Provider<Basket> basketProvider) {
    return new UCBasketRemoveLoyaltyPoints_MembersInjector(basketProvider);
  }

  @Override
  public void injectMembers(UCBasketRemoveLoyaltyPoints instance) {
    injectBasket(instance, basketProvider.get());
  }

  public static void injectBasket(UCBasketRemoveLoyaltyPoints instance, Basket basket) {
    instance.basket = basket;
  }
}
