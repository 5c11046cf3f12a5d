/*
 * Fills the storeCache and paymentsMethodsCache fields of UCUpdateStripeSource from two providers.
 * The constructor and create only store the providers and read nothing from them. Each
 * injectMembers call asks both providers for a value and passes each value to its static setter.
 * The setters write the fields directly, so those fields must stay visible within this package.
 */
package com.garrevio.whitelabel.logic.usecases.stripe;

import com.garrevio.whitelabel.models.payments.PaymentsMethodsCache;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCUpdateStripeSource_MembersInjector implements MembersInjector<UCUpdateStripeSource> {
  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<PaymentsMethodsCache> paymentsMethodsCacheProvider;

  public UCUpdateStripeSource_MembersInjector(Provider<StoreCache> storeCacheProvider,
      Provider<PaymentsMethodsCache> paymentsMethodsCacheProvider) {
    this.storeCacheProvider = storeCacheProvider;
    this.paymentsMethodsCacheProvider = paymentsMethodsCacheProvider;
  }

  public static MembersInjector<UCUpdateStripeSource> create(
      Provider<StoreCache> storeCacheProvider,
      Provider<PaymentsMethodsCache> paymentsMethodsCacheProvider) {
    return new UCUpdateStripeSource_MembersInjector(storeCacheProvider, paymentsMethodsCacheProvider);
  }

  @Override
  public void injectMembers(UCUpdateStripeSource instance) {
    // The store cache is set first, then the payments-methods cache. The providers are asked again
    // on every call, so a provider that returns new objects gives each instance its own.
    injectStoreCache(instance, storeCacheProvider.get());
    injectPaymentsMethodsCache(instance, paymentsMethodsCacheProvider.get());
  }

  public static void injectStoreCache(UCUpdateStripeSource instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectPaymentsMethodsCache(UCUpdateStripeSource instance,
      PaymentsMethodsCache paymentsMethodsCache) {
    instance.paymentsMethodsCache = paymentsMethodsCache;
  }
}
