/*
 * Supplies an ItemCache that AppModule.itemCache builds from a StoreCache and a Basket. get()
 * resolves both dependencies from their Providers and passes them to the static helper, which
 * null-checks the module's result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ItemCacheFactory implements Factory<ItemCache> {
  private final AppModule module;

  /**
   * Both providers are consulted only inside get(), once each per call.
   */
  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<Basket> basketProvider;

  public AppModule_ItemCacheFactory(AppModule module, Provider<StoreCache> storeCacheProvider,
      Provider<Basket> basketProvider) {
    this.module = module;
    this.storeCacheProvider = storeCacheProvider;
    this.basketProvider = basketProvider;
  }

  @Override
  public ItemCache get() {
    // Java evaluates arguments left to right, so the StoreCache is fetched before the Basket.
    return itemCache(module, storeCacheProvider.get(), basketProvider.get());
  }

  public static AppModule_ItemCacheFactory create(AppModule module,
      Provider<StoreCache> storeCacheProvider, Provider<Basket> basketProvider) {
    return new AppModule_ItemCacheFactory(module, storeCacheProvider, basketProvider);
  }

  public static ItemCache itemCache(AppModule instance, StoreCache storeCache, Basket basket) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.itemCache(storeCache, basket));
  }
}
