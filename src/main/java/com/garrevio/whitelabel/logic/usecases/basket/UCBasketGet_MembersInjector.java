/*
 * Sets the basket field of a UCBasketGet from a Dagger provider. Each injectMembers call takes one
 * value from the provider and passes it to the static injectBasket, which writes the
 * package-visible field directly.
 */
package com.garrevio.whitelabel.logic.usecases.basket;

import com.garrevio.whitelabel.models.basket.Basket;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCBasketGet_MembersInjector implements MembersInjector<UCBasketGet> {
  private final Provider<Basket> basketProvider;

  public UCBasketGet_MembersInjector(Provider<Basket> basketProvider) {
    this.basketProvider = basketProvider;
  }

  public static MembersInjector<UCBasketGet> create(Provider<Basket> basketProvider) {
    return new UCBasketGet_MembersInjector(basketProvider);
  }

  @Override
  public void injectMembers(UCBasketGet instance) {
    injectBasket(instance, basketProvider.get());
  }

  public static void injectBasket(UCBasketGet instance, Basket basket) {
    instance.basket = basket;
  }
}
