/*
 * Builds UCConfirmPayPalPayment instances from a single UseCaseDependencies provider. get asks the
 * provider for its value and passes it to newInstance, which calls the constructor, so every call
 * to get returns a fresh use case. create only wraps the provider, and newInstance lets a caller
 * that already holds the dependencies skip the provider.
 */
package com.garrevio.whitelabel.logic.usecases.paypal;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UCConfirmPayPalPayment_Factory implements Factory<UCConfirmPayPalPayment> {
  private final Provider<UseCaseDependencies> useCaseDependenciesProvider;

  public UCConfirmPayPalPayment_Factory(
      Provider<UseCaseDependencies> useCaseDependenciesProvider) {
    this.useCaseDependenciesProvider = useCaseDependenciesProvider;
  }

  @Override
  public UCConfirmPayPalPayment get() {
    return newInstance(useCaseDependenciesProvider.get());
  }

  public static UCConfirmPayPalPayment_Factory create(
      Provider<UseCaseDependencies> useCaseDependenciesProvider) {
    return new UCConfirmPayPalPayment_Factory(useCaseDependenciesProvider);
  }

  public static UCConfirmPayPalPayment newInstance(UseCaseDependencies useCaseDependencies) {
    return new UCConfirmPayPalPayment(useCaseDependencies);
  }
}
