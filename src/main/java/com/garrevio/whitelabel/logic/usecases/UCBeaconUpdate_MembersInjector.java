/*
 * Fills UCBeaconUpdate's injected fields for Dagger. injectMembers asks each stored provider for a
 * value and assigns it to the matching package-private field. The static inject methods let a
 * single field be set directly.
 */
package com.garrevio.whitelabel.logic.usecases;

import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCBeaconUpdate_MembersInjector
    implements MembersInjector<UCBeaconUpdate> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  public UCBeaconUpdate_MembersInjector(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
  }

  public static MembersInjector<UCBeaconUpdate> create(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider) {
    return new UCBeaconUpdate_MembersInjector(businessProfileProvider, storeCacheProvider);
  }

  @Override
  public void injectMembers(UCBeaconUpdate instance) {
    // Both providers are queried on each injectMembers call, business profile first and then store
    // cache. Both fields must be set before requestRaw dereferences them.
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
  }

  public static void injectBusinessProfile(
      UCBeaconUpdate instance, BusinessProfile businessProfile) {
    // The field is package-private, so this class must stay in UCBeaconUpdate's package.
    instance.businessProfile = businessProfile;
  }

  public static void injectStoreCache(UCBeaconUpdate instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}
