/*
 * Builds UCGetQrCodeForOrder instances from a UseCaseDependencies provider. get pulls the
 * dependencies and passes them to newInstance, which calls the constructor, so each call to get
 * yields a new object. create wraps the provider, and newInstance serves callers that already hold
 * the dependencies.
 */
package com.garrevio.whitelabel.logic.usecases.qr;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UCGetQrCodeForOrder_Factory implements Factory<UCGetQrCodeForOrder> {
  private final Provider<UseCaseDependencies> dependenciesProvider;

  public UCGetQrCodeForOrder_Factory(Provider<UseCaseDependencies> dependenciesProvider) {
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public UCGetQrCodeForOrder get() {
    return newInstance(dependenciesProvider.get());
  }

  public static UCGetQrCodeForOrder_Factory create(
      Provider<UseCaseDependencies> dependenciesProvider) {
    return new UCGetQrCodeForOrder_Factory(dependenciesProvider);
  }

  public static UCGetQrCodeForOrder newInstance(UseCaseDependencies dependencies) {
    return new UCGetQrCodeForOrder(dependencies);
  }
}
