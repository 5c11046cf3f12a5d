/*
 * Implements Dagger's MembersInjector to fill the three @Inject fields of
 * UCCreateStripeSetupIntent: storeCache, paymentsMethodsCache and constants. Each Provider is kept
 * from construction. On every call, injectMembers asks each Provider for a value and passes it to
 * a static setter that writes the package-private field. The static setters can also be called on
 * their own to set a single field.
 */
package com.garrevio.whitelabel.logic.usecases.stripe;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.models.payments.PaymentsMethodsCache;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCCreateStripeSetupIntent_MembersInjector implements MembersInjector<UCCreateStripeSetupIntent> {
  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<PaymentsMethodsCache> paymentsMethodsCacheProvider;

  private final Provider<Constants> constantsProvider;

  public UCCreateStripeSetupIntent_MembersInjector(Provider<StoreCache> storeCacheProvider,
      Provider<PaymentsMethodsCache> paymentsMethodsCacheProvider,
      Provider<Constants> constantsProvider) {
    this.storeCacheProvider = storeCacheProvider;
    this.paymentsMethodsCacheProvider = paymentsMethodsCacheProvider;
    this.constantsProvider = constantsProvider;
  }

  /**
   * Factory that only wraps the three Providers in a new injector.
   */
  public static MembersInjector<UCCreateStripeSetupIntent> create(
      Provider<StoreCache> storeCacheProvider,
      Provider<PaymentsMethodsCache> paymentsMethodsCacheProvider,
      Provider<Constants> constantsProvider) {
    return new UCCreateStripeSetupIntent_MembersInjector(storeCacheProvider, paymentsMethodsCacheProvider, constantsProvider);
  }

  @Override
  public void injectMembers(UCCreateStripeSetupIntent instance) {
    // Each setter writes one independent field, so the order of these three calls has no effect on
    // the result.
    injectStoreCache(instance, storeCacheProvider.get());
    injectPaymentsMethodsCache(instance, paymentsMethodsCacheProvider.get());
    injectConstants(instance, constantsProvider.get());
  }

  public static void injectStoreCache(UCCreateStripeSetupIntent instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectPaymentsMethodsCache(UCCreateStripeSetupIntent instance,
      PaymentsMethodsCache paymentsMethodsCache) {
    instance.paymentsMethodsCache = paymentsMethodsCache;
  }

  public static void injectConstants(UCCreateStripeSetupIntent instance, Constants constants) {
    instance.constants = constants;
  }
}
