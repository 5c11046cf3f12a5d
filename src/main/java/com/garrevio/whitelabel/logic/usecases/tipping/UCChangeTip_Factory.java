/*
 * Dagger factory that builds a UCChangeTip from a UseCaseDependencies and a Basket, each taken
 * from its own Provider. get() asks both providers on every call and passes the results to
 * newInstance, so each call returns a new use case. create and newInstance let callers build the
 * factory, or the use case itself, without going through get().
 */
package com.garrevio.whitelabel.logic.usecases.tipping;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.basket.Basket;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UCChangeTip_Factory implements Factory<UCChangeTip> {
  private final Provider<UseCaseDependencies> useCaseDependenciesProvider;

  private final Provider<Basket> basketProvider;

  public UCChangeTip_Factory(Provider<UseCaseDependencies> useCaseDependenciesProvider,
      Provider<Basket> basketProvider) {
    this.useCaseDependenciesProvider = useCaseDependenciesProvider;
    this.basketProvider = basketProvider;
  }

  @Override
  public UCChangeTip get() {
    return newInstance(useCaseDependenciesProvider.get(), basketProvider.get());
  }

  public static UCChangeTip_Factory create(
      Provider<UseCaseDependencies> useCaseDependenciesProvider,
      Provider<Basket> basketProvider) {
    return new UCChangeTip_Factory(useCaseDependenciesProvider, basketProvider);
  }

  public static UCChangeTip newInstance(
      UseCaseDependencies useCaseDependencies, Basket basket) {
    return new UCChangeTip(useCaseDependencies, basket);
  }
}
