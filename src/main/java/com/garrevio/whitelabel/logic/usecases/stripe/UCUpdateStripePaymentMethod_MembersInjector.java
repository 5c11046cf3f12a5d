/*
 * Implements Dagger's MembersInjector to fill UCUpdateStripePaymentMethod's @Inject fields,
 * storeCache and paymentsMethodsCache. It keeps one Provider per field from construction. Each
 * time injectMembers runs, it asks every Provider for a value and hands the values to static
 * setters that assign the package-private fields directly. The static setters can also be used
 * alone to set one field.
 */
package com.garrevio.whitelabel.logic.usecases.stripe;

import com.garrevio.whitelabel.models.payments.PaymentsMethodsCache;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCUpdateStripePaymentMethod_MembersInjector implements MembersInjector<UCUpdateStripePaymentMethod> {
  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<PaymentsMethodsCache> paymentsMethodsCacheProvider;

  public UCUpdateStripePaymentMethod_MembersInjector(Provider<StoreCache> storeCacheProvider,
      Provider<PaymentsMethodsCache> paymentsMethodsCacheProvider) {
    this.storeCacheProvider = storeCacheProvider;
    this.paymentsMethodsCacheProvider = paymentsMethodsCacheProvider;
  }

  public static MembersInjector<UCUpdateStripePaymentMethod> create(
      Provider<StoreCache> storeCacheProvider,
      Provider<PaymentsMethodsCache> paymentsMethodsCacheProvider) {
    return new UCUpdateStripePaymentMethod_MembersInjector(storeCacheProvider, paymentsMethodsCacheProvider);
  }

  @Override
  public void injectMembers(UCUpdateStripePaymentMethod instance) {
    // Each setter writes one independent field, so the order of these two calls has no effect.
    injectStoreCache(instance, storeCacheProvider.get());
    injectPaymentsMethodsCache(instance, paymentsMethodsCacheProvider.get());
  }

  public static void injectStoreCache(UCUpdateStripePaymentMethod instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectPaymentsMethodsCache(UCUpdateStripePaymentMethod instance,
      PaymentsMethodsCache paymentsMethodsCache) {
    instance.paymentsMethodsCache = paymentsMethodsCache;
  }
}
