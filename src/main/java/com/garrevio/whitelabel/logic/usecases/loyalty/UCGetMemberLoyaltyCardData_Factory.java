/*
 * Creates UCGetMemberLoyaltyCardData objects, passing each one the UseCaseDependencies taken from
 * the stored provider. get() calls that provider once per instance it builds.
 */
package com.garrevio.whitelabel.logic.usecases.loyalty;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UCGetMemberLoyaltyCardData_Factory implements Factory<UCGetMemberLoyaltyCardData> {
  private final Provider<UseCaseDependencies> dependenciesProvider;

  public UCGetMemberLoyaltyCardData_Factory(
      Provider<UseCaseDependencies> dependenciesProvider) {
    this.dependenciesProvider = dependenciesProvider;
  }

  /**
   * Each call builds a new use case and asks the provider for dependencies again.
   */
  @Override
  public UCGetMemberLoyaltyCardData get() {
    return newInstance(dependenciesProvider.get());
  }

  public static UCGetMemberLoyaltyCardData_Factory create(
      Provider<UseCaseDependencies> dependenciesProvider) {
    return new UCGetMemberLoyaltyCardData_Factory(dependenciesProvider);
  }

  /**
   * Builds the use case from dependencies the caller already holds, bypassing the provider.
   */
  public static UCGetMemberLoyaltyCardData newInstance(UseCaseDependencies dependencies) {
    return new UCGetMemberLoyaltyCardData(dependencies);
  }
}
