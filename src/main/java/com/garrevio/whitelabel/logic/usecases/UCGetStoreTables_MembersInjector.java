/*
 * Writes a BusinessProfile and a StoreCache from their Dagger providers into the package-private
 * fields of UCGetStoreTables. injectMembers reads each provider once per call, and the static
 * inject methods set one field each.
 */
package com.garrevio.whitelabel.logic.usecases;

import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCGetStoreTables_MembersInjector implements MembersInjector<UCGetStoreTables> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  public UCGetStoreTables_MembersInjector(Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
  }

  public static MembersInjector<UCGetStoreTables> create(
      Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider) {
    return new UCGetStoreTables_MembersInjector(businessProfileProvider, storeCacheProvider);
  }

  @Override
  public void injectMembers(UCGetStoreTables instance) {
    // The profile is injected before the store cache; if the first provider throws, storeCache is
    // never assigned.
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
  }

  public static void injectBusinessProfile(UCGetStoreTables instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStoreCache(UCGetStoreTables instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}
