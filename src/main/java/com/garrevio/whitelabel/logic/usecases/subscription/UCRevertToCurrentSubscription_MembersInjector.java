/*
 * Sets the basket field of UCRevertToCurrentSubscription from a stored provider. Each
 * injectMembers call fetches one Basket and passes it to the static setter, which writes the
 * package-visible field directly. The setter can also be called on its own.
 */
package com.garrevio.whitelabel.logic.usecases.subscription;

import com.garrevio.whitelabel.models.basket.Basket;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCRevertToCurrentSubscription_MembersInjector implements MembersInjector<UCRevertToCurrentSubscription> {
  private final Provider<Basket> basketProvider;

  public UCRevertToCurrentSubscription_MembersInjector(Provider<Basket> basketProvider) {
    this.basketProvider = basketProvider;
  }

  public static MembersInjector<UCRevertToCurrentSubscription> create(
      Provider<Basket> basketProvider) {
    return new UCRevertToCurrentSubscription_MembersInjector(basketProvider);
  }

  @Override
  public void injectMembers(UCRevertToCurrentSubscription instance) {
    // The provider is read on each call, not when the injector is built.
    injectBasket(instance, basketProvider.get());
  }

  public static void injectBasket(UCRevertToCurrentSubscription instance, Basket basket) {
    instance.basket = basket;
  }
}
