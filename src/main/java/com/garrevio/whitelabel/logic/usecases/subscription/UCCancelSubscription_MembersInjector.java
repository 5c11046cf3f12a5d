/*
 * Sets the basket field of UCCancelSubscription from a stored provider. Each injectMembers call
 * fetches one Basket and hands it to the static setter, which writes the package-visible field
 * directly.
 */
package com.garrevio.whitelabel.logic.usecases.subscription;

import com.garrevio.whitelabel.models.basket.Basket;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCCancelSubscription_MembersInjector implements MembersInjector<UCCancelSubscription> {
  private final Provider<Basket> basketProvider;

  public UCCancelSubscription_MembersInjector(Provider<Basket> basketProvider) {
    this.basketProvider = basketProvider;
  }

  public static MembersInjector<UCCancelSubscription> create(Provider<Basket> basketProvider) {
    return new UCCancelSubscription_MembersInjector(basketProvider);
  }

  @Override
  public void injectMembers(UCCancelSubscription instance) {
    injectBasket(instance, basketProvider.get());
  }

  /**
   * This can be called on its own to set the field without going through a provider.
   */
  public static void injectBasket(UCCancelSubscription instance, Basket basket) {
    instance.basket = basket;
  }
}
