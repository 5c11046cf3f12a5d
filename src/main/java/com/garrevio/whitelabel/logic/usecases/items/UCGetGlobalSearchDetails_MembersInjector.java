/*
 * Sets the three injected fields of UCGetGlobalSearchDetails from their providers. injectMembers
 * asks each provider for one value per call, in the order business profile, store cache, item
 * cache, and hands each value to the matching static setter. create builds an injector from three
 * providers, and the static setters can also be used on their own to write one field straight onto
 * an instance.
 */
package com.garrevio.whitelabel.logic.usecases.items;

import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCGetGlobalSearchDetails_MembersInjector implements MembersInjector<UCGetGlobalSearchDetails> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<ItemCache> itemCacheProvider;

  /**
   * The providers are only stored here; values are fetched in injectMembers.
   */
  public UCGetGlobalSearchDetails_MembersInjector(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<ItemCache> itemCacheProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.itemCacheProvider = itemCacheProvider;
  }

  public static MembersInjector<UCGetGlobalSearchDetails> create(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<ItemCache> itemCacheProvider) {
    return new UCGetGlobalSearchDetails_MembersInjector(
        businessProfileProvider, storeCacheProvider, itemCacheProvider);
  }

  @Override
  public void injectMembers(UCGetGlobalSearchDetails instance) {
    // The setters write the use case's package-private fields directly, which works because this
    // class is in the same package.
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectItemCache(instance, itemCacheProvider.get());
  }

  public static void injectBusinessProfile(
      UCGetGlobalSearchDetails instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStoreCache(UCGetGlobalSearchDetails instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectItemCache(UCGetGlobalSearchDetails instance, ItemCache itemCache) {
    instance.itemCache = itemCache;
  }
}
