/*
 * Builds UCGetStoreRooms instances for dependency injection. Each get() call takes a value from
 * the stored UseCaseDependencies provider and passes it to newInstance, which calls the use case
 * constructor. create wraps a provider in a new factory, and newInstance can be called without a
 * factory.
 */
package com.garrevio.whitelabel.logic.usecases.get_rooms;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UCGetStoreRooms_Factory implements Factory<UCGetStoreRooms> {
  private final Provider<UseCaseDependencies> useCaseDependenciesProvider;

  public UCGetStoreRooms_Factory(Provider<UseCaseDependencies> useCaseDependenciesProvider) {
    this.useCaseDependenciesProvider = useCaseDependenciesProvider;
  }

  @Override
  public UCGetStoreRooms get() {
    return newInstance(useCaseDependenciesProvider.get());
  }

  public static UCGetStoreRooms_Factory create(
      Provider<UseCaseDependencies> useCaseDependenciesProvider) {
    return new UCGetStoreRooms_Factory(useCaseDependenciesProvider);
  }

  public static UCGetStoreRooms newInstance(UseCaseDependencies useCaseDependencies) {
    return new UCGetStoreRooms(useCaseDependencies);
  }
}
