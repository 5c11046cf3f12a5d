/*
 * Dagger members injector for CountryDataHelper: injectMembers takes one BusinessProfile and one
 * StoreCache from its providers and writes them, in that order, into the instance's
 * package-private fields.
 */
package com.garrevio.whitelabel.fragments.checkout.address;

import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountryDataHelper_MembersInjector implements MembersInjector<CountryDataHelper> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  public CountryDataHelper_MembersInjector(Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
  }

  public static MembersInjector<CountryDataHelper> create(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider) {
    return new CountryDataHelper_MembersInjector(businessProfileProvider, storeCacheProvider);
  }

  @Override
  public void injectMembers(CountryDataHelper instance) {
    // Each call asks the providers again, so whether instances are shared depends on how the
    // providers are scoped, not on this class.
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
  }

  /**
   * Static setters let a component fill a single field, including with a value it obtained
   * elsewhere.
   */
  public static void injectBusinessProfile(CountryDataHelper instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStoreCache(CountryDataHelper instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}
