/*
 * Sets the basket field of a UCBasketRedeemLoyaltyPoints from a Dagger provider. Each
 * injectMembers call takes one value from the provider and passes it to the static injectBasket,
 * which assigns the package-visible field directly.
 */
package com.garrevio.whitelabel.logic.usecases.basket;

import com.garrevio.whitelabel.models.basket.Basket;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCBasketRedeemLoyaltyPoints_MembersInjector implements MembersInjector<UCBasketRedeemLoyaltyPoints> {
  private final Provider<Basket> basketProvider;

  public UCBasketRedeemLoyaltyPoints_MembersInjector(Provider<Basket> basketProvider) {
    this.basketProvider = basketProvider;
  }

  public static MembersInjector<UCBasketRedeemLoyaltyPoints> create(
      Provider<Basket> basketProvider) {
    return new UCBasketRedeemLoyaltyPoints_MembersInjector(basketProvider);
  }

  @Override
  public void injectMembers(UCBasketRedeemLoyaltyPoints instance) {
    injectBasket(instance, basketProvider.get());
  }

  public static void injectBasket(UCBasketRedeemLoyaltyPoints instance, Basket basket) {
    instance.basket = basket;
  }
}
