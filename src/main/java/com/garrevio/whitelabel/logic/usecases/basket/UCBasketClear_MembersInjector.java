/*
 * Sets the basket field of a UCBasketClear from a Dagger provider. Each injectMembers call takes
 * one value from the provider and passes it to the static injectBasket, which writes the
 * package-visible field directly.
 */
package com.garrevio.whitelabel.logic.usecases.basket;

import com.garrevio.whitelabel.models.basket.Basket;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCBasketClear_MembersInjector implements MembersInjector<UCBasketClear> {
  private final Provider<Basket> basketProvider;

  public UCBasketClear_MembersInjector(Provider<Basket> basketProvider) {
    this.basketProvider = basketProvider;
  }

  public static MembersInjector<UCBasketClear> create(Provider<Basket> basketProvider) {
    return new UCBasketClear_MembersInjector(basketProvider);
  }

  @Override
  public void injectMembers(UCBasketClear instance) {
    injectBasket(instance, basketProvider.get());
  }

  public static void injectBasket(UCBasketClear instance, Basket basket) {
    instance.basket = basket;
  }
}
