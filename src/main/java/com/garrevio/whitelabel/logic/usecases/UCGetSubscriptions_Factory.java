/*
 * Builds UCGetSubscriptions objects by taking a UseCaseDependencies from its provider and passing
 * it to the constructor.
 */
package com.garrevio.whitelabel.logic.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UCGetSubscriptions_Factory implements Factory<UCGetSubscriptions> {
  private final Provider<UseCaseDependencies> baseDependenciesProvider;

  public UCGetSubscriptions_Factory(Provider<UseCaseDependencies> baseDependenciesProvider) {
    this.baseDependenciesProvider = baseDependenciesProvider;
  }

  /**
   * Each call reads the provider again and constructs a new use case, so instances are shared only
   * if the provider or component scope shares them.
   */
  @Override
  public UCGetSubscriptions get() {
    return newInstance(baseDependenciesProvider.get());
  }

  public static UCGetSubscriptions_Factory create(Provider<UseCaseDependencies> baseDependenciesProvider) {
    return new UCGetSubscriptions_Factory(baseDependenciesProvider);
  }

  /** Proxies {@link UCGetSubscriptions#UCGetSubscriptions(UseCaseDependencies)}. */
  public static UCGetSubscriptions newInstance(UseCaseDependencies baseDependencies) {
    return new UCGetSubscriptions(baseDependencies);
  }
}
