/*
 * Dagger factory for UCCreateStripeSubscription. get() takes a UseCaseDependencies from the stored
 * provider and builds a new use case through newInstance. create wraps a provider into a factory.
 */
package com.garrevio.whitelabel.logic.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UCCreateStripeSubscription_Factory implements Factory<UCCreateStripeSubscription> {
  private final Provider<UseCaseDependencies> useCaseDependenciesProvider;

  public UCCreateStripeSubscription_Factory(
      Provider<UseCaseDependencies> useCaseDependenciesProvider) {
    this.useCaseDependenciesProvider = useCaseDependenciesProvider;
  }

  @Override
  public UCCreateStripeSubscription get() {
    // Each get() builds a new use case, and nothing is cached here.
    return newInstance(useCaseDependenciesProvider.get());
  }

  public static UCCreateStripeSubscription_Factory create(
      Provider<UseCaseDependencies> useCaseDependenciesProvider) {
    return new UCCreateStripeSubscription_Factory(useCaseDependenciesProvider);
  }

  public static UCCreateStripeSubscription newInstance(UseCaseDependencies useCaseDependencies) {
    return new UCCreateStripeSubscription(useCaseDependencies);
  }
}
