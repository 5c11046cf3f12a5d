/*
 * Fills the two fields that UCItemGetItem reads when it builds its request and caches the result:
 * businessProfile and itemCache. injectMembers takes a fresh value from each stored provider and
 * hands it to a static setter that assigns the field directly.
 */
package com.garrevio.whitelabel.logic.usecases.items;

import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the target's fields directly, so UCItemGetItem must keep them non-private and in this
 * package.
 */
public final class UCItemGetItem_MembersInjector implements MembersInjector<UCItemGetItem> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<ItemCache> itemCacheProvider;

  public UCItemGetItem_MembersInjector(Provider<BusinessProfile> businessProfileProvider,
      Provider<ItemCache> itemCacheProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.itemCacheProvider = itemCacheProvider;
  }

  public static MembersInjector<UCItemGetItem> create(
      Provider<BusinessProfile> businessProfileProvider, Provider<ItemCache> itemCacheProvider) {
    return new UCItemGetItem_MembersInjector(businessProfileProvider, itemCacheProvider);
  }

  /**
   * The business profile is set first, then the item cache. If the second provider throws, the
   * instance is left with only the profile assigned.
   */
  @Override
  public void injectMembers(UCItemGetItem instance) {
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectItemCache(instance, itemCacheProvider.get());
  }

  /**
   * Assigns one field without a provider, for a caller that already holds the value.
   */
  public static void injectBusinessProfile(UCItemGetItem instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectItemCache(UCItemGetItem instance, ItemCache itemCache) {
    instance.itemCache = itemCache;
  }
}
