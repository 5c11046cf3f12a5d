/*
 * Sets the session and basket fields of a UCBasketChangeLineQuantity from two Dagger providers.
 * injectMembers takes one value from each provider, session first and then basket, and passes each
 * to a public static setter that writes the package-visible field directly.
 */
package com.garrevio.whitelabel.logic.usecases.basket;

import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.models.basket.Basket;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCBasketChangeLineQuantity_MembersInjector implements MembersInjector<UCBasketChangeLineQuantity> {
  private final Provider<Session> sessionProvider;

  private final Provider<Basket> basketProvider;

  public UCBasketChangeLineQuantity_MembersInjector(Provider<Session> sessionProvider,
      Provider<Basket> basketProvider) {
    this.sessionProvider = sessionProvider;
    this.basketProvider = basketProvider;
  }

  public static MembersInjector<UCBasketChangeLineQuantity> create(
      Provider<Session> sessionProvider, Provider<Basket> basketProvider) {
    return new UCBasketChangeLineQuantity_MembersInjector(sessionProvider, basketProvider);
  }

  @Override
  public void injectMembers(UCBasketChangeLineQuantity instance) {
    injectSession(instance, sessionProvider.get());
    injectBasket(instance, basketProvider.get());
  }

  /**
   * Static, so a single field can be set without an injector instance; the field must stay
   * package-visible for this assignment to compile.
   */
  public static void injectSession(UCBasketChangeLineQuantity instance, Session session) {
    instance.session = session;
  }

  public static void injectBasket(UCBasketChangeLineQuantity instance, Basket basket) {
    instance.basket = basket;
  }
}
