/*
 * Fills the session and basket fields of UCSetDriverTip from two providers. injectMembers calls
 * get on each provider, session first, and hands the values to the static inject methods. Those
 * methods simply assign the package-access fields and can be used alone.
 */
package com.garrevio.whitelabel.logic.usecases.basket;

import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.models.basket.Basket;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCSetDriverTip_MembersInjector implements
        MembersInjector<UCSetDriverTip> {
  /**
   * Kept for the injector's lifetime and asked again on every injectMembers call.
   */
  private final Provider<Session> sessionProvider;
  private final Provider<Basket> basketProvider;

  public UCSetDriverTip_MembersInjector(
      Provider<Session> sessionProvider,
      Provider<Basket> basketProvider) {  
    this.sessionProvider = sessionProvider;
    this.basketProvider = basketProvider;
  }

  public static MembersInjector<UCSetDriverTip> create(
      Provider<Session> sessionProvider,
      Provider<Basket> basketProvider) {  
    return new UCSetDriverTip_MembersInjector(
        sessionProvider,
        basketProvider);
  }

  @Override
  public void injectMembers(UCSetDriverTip instance) {  
    // If the session provider throws, the basket is not injected either.
    injectSession(instance, sessionProvider.get());
    injectBasket(instance, basketProvider.get());
  }

  public static void injectSession(UCSetDriverTip instance, Session session) {
    instance.session = session;
  }

  public static void injectBasket(UCSetDriverTip instance, Basket basket) {
    instance.basket = basket;
  }
}
