/*
 * Builds UCGetOrderPrepTime objects for Dagger. get() pulls a UseCaseDependencies from its
 * provider and passes it to the constructor, so each call yields a new instance. newInstance
 * builds one from dependencies already in hand.
 */
package com.garrevio.whitelabel.logic.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UCGetOrderPrepTime_Factory implements Factory<UCGetOrderPrepTime> {
  private final Provider<UseCaseDependencies> baseUseCaseDependenciesProvider;

  public UCGetOrderPrepTime_Factory(
      Provider<UseCaseDependencies> baseUseCaseDependenciesProvider) {
    this.baseUseCaseDependenciesProvider = baseUseCaseDependenciesProvider;
  }

  @Override
  public UCGetOrderPrepTime get() {
    return newInstance(baseUseCaseDependenciesProvider.get());
  }

  public static UCGetOrderPrepTime_Factory create(
      Provider<UseCaseDependencies> baseUseCaseDependenciesProvider) {
    return new UCGetOrderPrepTime_Factory(baseUseCaseDependenciesProvider);
  }

  public static UCGetOrderPrepTime newInstance(UseCaseDependencies baseUseCaseDependencies) {
    return new UCGetOrderPrepTime(baseUseCaseDependencies);
  }
}
