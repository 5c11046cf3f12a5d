/*
 * Implements Dagger's MembersInjector for UCGetStripeCustomer, setting its single @Inject field,
 * storeCache. injectMembers asks the stored Provider for a value on every call and passes it to
 * the static setter, which writes the package-private field directly.
 */
package com.garrevio.whitelabel.logic.usecases.stripe;

import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCGetStripeCustomer_MembersInjector implements MembersInjector<UCGetStripeCustomer> {
  private final Provider<StoreCache> storeCacheProvider;

  public UCGetStripeCustomer_MembersInjector(Provider<StoreCache> storeCacheProvider) {
    this.storeCacheProvider = storeCacheProvider;
  }

  public static MembersInjector<UCGetStripeCustomer> create(
      Provider<StoreCache> storeCacheProvider) {
    return new UCGetStripeCustomer_MembersInjector(storeCacheProvider);
  }

  @Override
  public void injectMembers(UCGetStripeCustomer instance) {
    injectStoreCache(instance, storeCacheProvider.get());
  }

  public static void injectStoreCache(UCGetStripeCustomer instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}
