/*
 * Builds UCCancelStripeSubscription objects from a stored provider of UseCaseDependencies. Each
 * get() call fetches a dependencies value and constructs a new use case through newInstance, so no
 * instance is shared between calls. newInstance can also be called directly with dependencies
 * already in hand, skipping the provider.
 */
package com.garrevio.whitelabel.logic.usecases.subscription;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UCCancelStripeSubscription_Factory implements Factory<UCCancelStripeSubscription> {
  private final Provider<UseCaseDependencies> useCaseDependenciesProvider;

  public UCCancelStripeSubscription_Factory(
      Provider<UseCaseDependencies> useCaseDependenciesProvider) {
    this.useCaseDependenciesProvider = useCaseDependenciesProvider;
  }

  @Override
  public UCCancelStripeSubscription get() {
    return newInstance(useCaseDependenciesProvider.get());
  }

  public static UCCancelStripeSubscription_Factory create(
      Provider<UseCaseDependencies> useCaseDependenciesProvider) {
    return new UCCancelStripeSubscription_Factory(useCaseDependenciesProvider);
  }

  public static UCCancelStripeSubscription newInstance(UseCaseDependencies useCaseDependencies) {
    return new UCCancelStripeSubscription(useCaseDependencies);
  }
}
