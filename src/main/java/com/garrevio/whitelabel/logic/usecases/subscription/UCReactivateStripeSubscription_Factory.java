/*
 * Builds UCReactivateStripeSubscription objects from two stored providers, one for
 * UseCaseDependencies and one for BusinessProfile. create only wraps the providers and reads
 * neither. Each get() call fetches a value from both providers and constructs a new use case with
 * them, so objects are never reused between calls. newInstance takes both values directly for
 * callers that already hold them.
 */
package com.garrevio.whitelabel.logic.usecases.subscription;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UCReactivateStripeSubscription_Factory implements Factory<UCReactivateStripeSubscription> {
  private final Provider<UseCaseDependencies> useCaseDependenciesProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  public UCReactivateStripeSubscription_Factory(
      Provider<UseCaseDependencies> useCaseDependenciesProvider,
      Provider<BusinessProfile> businessProfileProvider) {
    this.useCaseDependenciesProvider = useCaseDependenciesProvider;
    this.businessProfileProvider = businessProfileProvider;
  }

  @Override
  public UCReactivateStripeSubscription get() {
    // Dependencies are fetched before the business profile, and both are fetched fresh on every
    // call.
    return newInstance(useCaseDependenciesProvider.get(), businessProfileProvider.get());
  }

  public static UCReactivateStripeSubscription_Factory create(
      Provider<UseCaseDependencies> useCaseDependenciesProvider,
      Provider<BusinessProfile> businessProfileProvider) {
    return new UCReactivateStripeSubscription_Factory(useCaseDependenciesProvider, businessProfileProvider);
  }

  public static UCReactivateStripeSubscription newInstance(
      UseCaseDependencies useCaseDependencies, BusinessProfile businessProfile) {
    return new UCReactivateStripeSubscription(useCaseDependencies, businessProfile);
  }
}
