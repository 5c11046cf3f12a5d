/*
 * Sets the storeCache field of a UCRealexDeleteCard instance. create wraps a StoreCache provider,
 * and injectMembers asks that provider for a value each time it runs and passes it to
 * injectStoreCache. That method assigns the package-visible field directly, so renaming the field
 * or making it private breaks this class.
 */
package com.garrevio.whitelabel.logic.usecases.realex;

import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UCRealexDeleteCard_MembersInjector implements MembersInjector<UCRealexDeleteCard> {
  private final Provider<StoreCache> storeCacheProvider;

  public UCRealexDeleteCard_MembersInjector(Provider<StoreCache> storeCacheProvider) {
    this.storeCacheProvider = storeCacheProvider;
  }

  public static MembersInjector<UCRealexDeleteCard> create(
      Provider<StoreCache> storeCacheProvider) {
    return new UCRealexDeleteCard_MembersInjector(storeCacheProvider);
  }

  @Override
  public void injectMembers(UCRealexDeleteCard instance) {
    injectStoreCache(instance, storeCacheProvider.get());
  }

  public static void injectStoreCache(UCRealexDeleteCard instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}
