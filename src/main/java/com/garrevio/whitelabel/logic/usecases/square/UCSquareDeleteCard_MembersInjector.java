/*
 * Fills the single @Inject field, storeCache, of UCSquareDeleteCard. It takes one value from the
 * provider on each injectMembers call and writes it through the static setter.
 */
package com.garrevio.whitelabel.logic.usecases.square;

import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCSquareDeleteCard_MembersInjector implements MembersInjector<UCSquareDeleteCard> {
  private final Provider<StoreCache> storeCacheProvider;

  public UCSquareDeleteCard_MembersInjector(Provider<StoreCache> storeCacheProvider) {
    this.storeCacheProvider = storeCacheProvider;
  }

  public static MembersInjector<UCSquareDeleteCard> create(Provider<StoreCache> storeCacheProvider) {
    return new UCSquareDeleteCard_MembersInjector(storeCacheProvider);
  }

  @Override
  public void injectMembers(UCSquareDeleteCard instance) {
    injectStoreCache(instance, storeCacheProvider.get());
  }

  public static void injectStoreCache(UCSquareDeleteCard instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}
