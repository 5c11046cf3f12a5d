/*
 * Sets the store cache of UCSelectTable, asking its provider once per injectMembers call.
 */
package com.garrevio.whitelabel.logic.usecases;

import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCSelectTable_MembersInjector implements MembersInjector<UCSelectTable> {
  private final Provider<StoreCache> storeCacheProvider;

  public UCSelectTable_MembersInjector(Provider<StoreCache> storeCacheProvider) {
    this.storeCacheProvider = storeCacheProvider;
  }

  public static MembersInjector<UCSelectTable> create(Provider<StoreCache> storeCacheProvider) {
    return new UCSelectTable_MembersInjector(storeCacheProvider);
  }

  @Override
  public void injectMembers(UCSelectTable instance) {
    injectStoreCache(instance, storeCacheProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class has to stay in the use case's
   * package.
   */
  public static void injectStoreCache(UCSelectTable instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}
