/*
 * Fills the three injected fields of a UCItemGetCategories instance: business profile, item cache
 * and store cache. The providers are stored when the injector is built, either through the
 * constructor or through create. Each injectMembers call takes one value from every provider and
 * passes it to a static setter, which writes it straight into the instance's field.
 */
package com.garrevio.whitelabel.logic.usecases.items;

import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Works only on a UCItemGetCategories in this package, because the setters assign its fields
 * directly, so those fields must not be private.
 */
public final class UCItemGetCategories_MembersInjector implements MembersInjector<UCItemGetCategories> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<ItemCache> itemCacheProvider;

  private final Provider<StoreCache> storeCacheProvider;

  public UCItemGetCategories_MembersInjector(Provider<BusinessProfile> businessProfileProvider,
      Provider<ItemCache> itemCacheProvider, Provider<StoreCache> storeCacheProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.itemCacheProvider = itemCacheProvider;
    this.storeCacheProvider = storeCacheProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor. The three provider types
   * differ, so passing them in the wrong order fails to compile instead of mixing up fields.
   */
  public static MembersInjector<UCItemGetCategories> create(
      Provider<BusinessProfile> businessProfileProvider, Provider<ItemCache> itemCacheProvider,
      Provider<StoreCache> storeCacheProvider) {
    return new UCItemGetCategories_MembersInjector(businessProfileProvider, itemCacheProvider, storeCacheProvider);
  }

  /**
   * Calls get() on each provider every time, so whether two instances share one cache object
   * depends on how that provider is scoped. If a provider throws, the fields after it stay unset
   * and the fields before it keep their values.
   */
  @Override
  public void injectMembers(UCItemGetCategories instance) {
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectItemCache(instance, itemCacheProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
  }

  /**
   * Sets one field without going through a provider, so a caller that already holds the value can
   * assign it directly.
   */
  public static void injectBusinessProfile(UCItemGetCategories instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectItemCache(UCItemGetCategories instance, ItemCache itemCache) {
    instance.itemCache = itemCache;
  }

  public static void injectStoreCache(UCItemGetCategories instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}
