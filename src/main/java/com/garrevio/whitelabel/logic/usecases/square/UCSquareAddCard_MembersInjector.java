/*
 * Fills the single @Inject field, storeCache, of UCSquareAddCard. It takes one value from the
 * provider on each injectMembers call and writes it through the static setter.
 */
package com.garrevio.whitelabel.logic.usecases.square;

import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCSquareAddCard_MembersInjector implements MembersInjector<UCSquareAddCard> {
  private final Provider<StoreCache> storeCacheProvider;

  public UCSquareAddCard_MembersInjector(Provider<StoreCache> storeCacheProvider) {
    this.storeCacheProvider = storeCacheProvider;
  }

  public static MembersInjector<UCSquareAddCard> create(Provider<StoreCache> storeCacheProvider) {
    return new UCSquareAddCard_MembersInjector(storeCacheProvider);
  }

  @Override
  public void injectMembers(UCSquareAddCard instance) {
    injectStoreCache(instance, storeCacheProvider.get());
  }

  public static void injectStoreCache(UCSquareAddCard instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}
