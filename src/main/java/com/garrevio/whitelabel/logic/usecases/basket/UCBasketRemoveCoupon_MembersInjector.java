/*
 * Sets the basket field of a UCBasketRemoveCoupon from a Dagger provider. Each injectMembers call
 * takes one value from the provider and passes it to the static injectBasket, which writes the
 * package-visible field directly.
 */
package com.garrevio.whitelabel.logic.usecases.basket;

import com.garrevio.whitelabel.models.basket.Basket;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCBasketRemoveCoupon_MembersInjector implements MembersInjector<UCBasketRemoveCoupon> {
  private final Provider<Basket> basketProvider;

  public UCBasketRemoveCoupon_MembersInjector(Provider<Basket> basketProvider) {
    this.basketProvider = basketProvider;
  }

  public static MembersInjector<UCBasketRemoveCoupon> create(Provider<Basket> basketProvider) {
    return new UCBasketRemoveCoupon_MembersInjector(basketProvider);
  }

  @Override
  public void injectMembers(UCBasketRemoveCoupon instance) {
    injectBasket(instance, basketProvider.get());
  }

  public static void injectBasket(UCBasketRemoveCoupon instance, Basket basket) {
    instance.basket = basket;
  }
}
