/*
 * Builds UCGetCustomPlaces instances for dependency injection. The factory holds a provider of
 * UseCaseDependencies, and each get() call asks that provider for a value and passes it to
 * newInstance, which calls the use case constructor. create wraps a provider in a new factory, and
 * newInstance can be called directly without one.
 */
package com.garrevio.whitelabel.logic.usecases.get_custom_places;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UCGetCustomPlaces_Factory implements Factory<UCGetCustomPlaces> {
  private final Provider<UseCaseDependencies> useCaseDependenciesProvider;

  public UCGetCustomPlaces_Factory(Provider<UseCaseDependencies> useCaseDependenciesProvider) {
    this.useCaseDependenciesProvider = useCaseDependenciesProvider;
  }

  @Override
  public UCGetCustomPlaces get() {
    return newInstance(useCaseDependenciesProvider.get());
  }

  public static UCGetCustomPlaces_Factory create(
      Provider<UseCaseDependencies> useCaseDependenciesProvider) {
    return new UCGetCustomPlaces_Factory(useCaseDependenciesProvider);
  }

  public static UCGetCustomPlaces newInstance(UseCaseDependencies useCaseDependencies) {
    return new UCGetCustomPlaces(useCaseDependencies);
  }
}
