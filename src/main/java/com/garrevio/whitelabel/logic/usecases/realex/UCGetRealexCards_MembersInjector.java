/*
 * Sets the storeCache field of a UCGetRealexCards instance. create wraps a StoreCache provider,
 * and injectMembers asks that provider for a value on each call and passes it to injectStoreCache.
 * That method assigns the package-visible field directly, so the field must keep its name and
 * non-private access.
 */
package com.garrevio.whitelabel.logic.usecases.realex;

import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UCGetRealexCards_MembersInjector implements MembersInjector<UCGetRealexCards> {
  private final Provider<StoreCache> storeCacheProvider;

  public UCGetRealexCards_MembersInjector(Provider<StoreCache> storeCacheProvider) {
    this.storeCacheProvider = storeCacheProvider;
  }

  public static MembersInjector<UCGetRealexCards> create(Provider<StoreCache> storeCacheProvider) {
    return new UCGetRealexCards_MembersInjector(storeCacheProvider);
  }

  @Override
  public void injectMembers(UCGetRealexCards instance) {
    injectStoreCache(instance, storeCacheProvider.get());
  }

  public static void injectStoreCache(UCGetRealexCards instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}
