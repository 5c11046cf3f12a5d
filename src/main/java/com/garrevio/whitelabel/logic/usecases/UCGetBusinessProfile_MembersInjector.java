/*
 * Fills the two @Inject fields of UCGetBusinessProfile from Dagger providers. injectMembers takes
 * one value from each Provider's get() per call and assigns it straight to the package-private
 * fields, which is why this class sits in the same package. The static inject methods set a single
 * field each.
 */
package com.garrevio.whitelabel.logic.usecases;

import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCGetBusinessProfile_MembersInjector implements MembersInjector<UCGetBusinessProfile> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  public UCGetBusinessProfile_MembersInjector(Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
  }

  public static MembersInjector<UCGetBusinessProfile> create(
      Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider) {
    return new UCGetBusinessProfile_MembersInjector(businessProfileProvider, storeCacheProvider);
  }

  @Override
  public void injectMembers(UCGetBusinessProfile instance) {
    // The profile is injected before the store cache; if a provider's get() throws, the later
    // field stays unset.
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
  }

  public static void injectBusinessProfile(UCGetBusinessProfile instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStoreCache(UCGetBusinessProfile instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}
