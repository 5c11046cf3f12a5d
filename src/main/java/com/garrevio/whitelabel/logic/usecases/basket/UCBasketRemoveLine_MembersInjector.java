/*
 * Sets the basket and session fields of a UCBasketRemoveLine from two Dagger providers.
 * injectMembers takes one value from each provider and passes it to a public static setter that
 * writes the package-visible field directly.
 */
package com.garrevio.whitelabel.logic.usecases.basket;

import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.models.basket.Basket;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCBasketRemoveLine_MembersInjector implements MembersInjector<UCBasketRemoveLine> {
  private final Provider<Basket> basketProvider;

  private final Provider<Session> sessionProvider;

  public UCBasketRemoveLine_MembersInjector(Provider<Basket> basketProvider,
      Provider<Session> sessionProvider) {
    this.basketProvider = basketProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<UCBasketRemoveLine> create(Provider<Basket> basketProvider,
      Provider<Session> sessionProvider) {
    return new UCBasketRemoveLine_MembersInjector(basketProvider, sessionProvider);
  }

  @Override
  public void injectMembers(UCBasketRemoveLine instance) {
    // Basket is set before session here. UCBasketRemoveLine reads both fields only inside
    // requestRaw, so it does not depend on this order.
    injectBasket(instance, basketProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  public static void injectBasket(UCBasketRemoveLine instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectSession(UCBasketRemoveLine instance, Session session) {
    instance.session = session;
  }
}
