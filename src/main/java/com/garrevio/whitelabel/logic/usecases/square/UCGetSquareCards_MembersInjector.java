/*
 * Fills the single @Inject field, storeCache, of UCGetSquareCards. It takes one value from the
 * provider on each injectMembers call and writes it through the static setter.
 */
package com.garrevio.whitelabel.logic.usecases.square;

import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCGetSquareCards_MembersInjector implements MembersInjector<UCGetSquareCards> {
  private final Provider<StoreCache> storeCacheProvider;

  public UCGetSquareCards_MembersInjector(Provider<StoreCache> storeCacheProvider) {
    this.storeCacheProvider = storeCacheProvider;
  }

  public static MembersInjector<UCGetSquareCards> create(Provider<StoreCache> storeCacheProvider) {
    return new UCGetSquareCards_MembersInjector(storeCacheProvider);
  }

  @Override
  public void injectMembers(UCGetSquareCards instance) {
    injectStoreCache(instance, storeCacheProvider.get());
  }

  public static void injectStoreCache(UCGetSquareCards instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}
