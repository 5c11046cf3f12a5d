/*
 * Builds UCGetSSSPosBusinessBumpTimes objects for Dagger. get() asks its provider for a
 * UseCaseDependencies and hands it to the constructor, so every call creates a new instance.
 * newInstance constructs one directly from given dependencies.
 */
package com.garrevio.whitelabel.logic.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UCGetSSSPosBusinessBumpTimes_Factory implements Factory<UCGetSSSPosBusinessBumpTimes> {
  private final Provider<UseCaseDependencies> dependenciesProvider;

  public UCGetSSSPosBusinessBumpTimes_Factory(
      Provider<UseCaseDependencies> dependenciesProvider) {
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public UCGetSSSPosBusinessBumpTimes get() {
    return newInstance(dependenciesProvider.get());
  }

  public static UCGetSSSPosBusinessBumpTimes_Factory create(
      Provider<UseCaseDependencies> dependenciesProvider) {
    return new UCGetSSSPosBusinessBumpTimes_Factory(dependenciesProvider);
  }

  public static UCGetSSSPosBusinessBumpTimes newInstance(UseCaseDependencies dependencies) {
    return new UCGetSSSPosBusinessBumpTimes(dependencies);
  }
}
