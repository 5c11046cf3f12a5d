/*
 * Writes the single Basket field of UCBasketToggleSurcharge. injectMembers takes one value from
 * the provider per call and passes it to injectBasket, which can also be called directly.
 */
package com.garrevio.whitelabel.logic.usecases.basket;

import com.garrevio.whitelabel.models.basket.Basket;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCBasketToggleSurcharge_MembersInjector implements
        MembersInjector<UCBasketToggleSurcharge> {
  private final Provider<Basket> basketProvider;

  public UCBasketToggleSurcharge_MembersInjector(Provider<Basket> basketProvider) {  
    this.basketProvider = basketProvider;
  }

  public static MembersInjector<UCBasketToggleSurcharge> create(Provider<Basket> basketProvider) {  
    return new UCBasketToggleSurcharge_MembersInjector(basketProvider);
  }

  @Override
  public void injectMembers(UCBasketToggleSurcharge instance) {  
    // A new get runs for each injected instance, so whether instances share one basket depends on
    // the provider's scope.
    injectBasket(instance, basketProvider.get());
  }

  public static void injectBasket(UCBasketToggleSurcharge instance, Basket basket) {
    instance.basket = basket;
  }
}
