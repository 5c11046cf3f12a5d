/*
 * Fills the two injected fields of UCGetStoreTimeSlots with values from providers, calling each
 * provider once per injectMembers call. The static inject methods write the package-private fields
 * directly, so this class has to stay in the use case's package.
 */
package com.garrevio.whitelabel.logic.usecases;

import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCGetStoreTimeSlots_MembersInjector implements MembersInjector<UCGetStoreTimeSlots> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  public UCGetStoreTimeSlots_MembersInjector(Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
  }

  public static MembersInjector<UCGetStoreTimeSlots> create(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider) {
    return new UCGetStoreTimeSlots_MembersInjector(businessProfileProvider, storeCacheProvider);
  }

  /**
   * Sets the business profile before the store cache. Because each call asks its provider again, a
   * provider that is not scoped hands out a new object for every injection.
   */
  @Override
  public void injectMembers(UCGetStoreTimeSlots instance) {
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
  }

  public static void injectBusinessProfile(UCGetStoreTimeSlots instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStoreCache(UCGetStoreTimeSlots instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}
