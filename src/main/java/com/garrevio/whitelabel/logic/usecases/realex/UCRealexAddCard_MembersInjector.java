/*
 * Sets the storeCache field of a UCRealexAddCard instance. create wraps a StoreCache provider, and
 * injectMembers asks that provider for a value on each call and hands it to injectStoreCache. That
 * method assigns the package-visible field directly, so the field must keep its name and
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
public final class UCRealexAddCard_MembersInjector implements MembersInjector<UCRealexAddCard> {
  private final Provider<StoreCache> storeCacheProvider;

  public UCRealexAddCard_MembersInjector(Provider<StoreCache> storeCacheProvider) {
    this.storeCacheProvider = storeCacheProvider;
  }

  public static MembersInjector<UCRealexAddCard> create(Provider<StoreCache> storeCacheProvider) {
    return new UCRealexAddCard_MembersInjector(storeCacheProvider);
  }

  @Override
  public void injectMembers(UCRealexAddCard instance) {
    injectStoreCache(instance, storeCacheProvider.get());
  }

  public static void injectStoreCache(UCRealexAddCard instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}
