/*
 * Builds UCGetSubCustomPlaces instances for dependency injection. The factory keeps a provider of
 * UseCaseDependencies, and each get() call asks that provider for a value and hands it to
 * newInstance, which calls the use case constructor. create wraps a provider in a new factory, and
 * newInstance can be called on its own.
 */
package com.garrevio.whitelabel.logic.usecases.get_custom_places;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UCGetSubCustomPlaces_Factory implements Factory<UCGetSubCustomPlaces> {
  private final Provider<UseCaseDependencies> useCaseDependenciesProvider;

  public UCGetSubCustomPlaces_Factory(Provider<UseCaseDependencies> useCaseDependenciesProvider) {
    this.useCaseDependenciesProvider = useCaseDependenciesProvider;
  }

  @Override
  public UCGetSubCustomPlaces get() {
    return newInstance(useCaseDependenciesProvider.get());
  }

  public static UCGetSubCustomPlaces_Factory create(
      Provider<UseCaseDependencies> useCaseDependenciesProvider) {
    return new UCGetSubCustomPlaces_Factory(useCaseDependenciesProvider);
  }

  public static UCGetSubCustomPlaces newInstance(UseCaseDependencies useCaseDependencies) {
    return new UCGetSubCustomPlaces(useCaseDependencies);
  }
}
