/*
 * Fills PastOrderViewHolder's BusinessProfile and StoreCache fields from two providers.
 * injectMembers calls get on each provider every time it injects, so whether holders share one
 * instance depends on how those providers are scoped. The static inject methods set a single field
 * directly, which works because the holder's fields are package-private.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PastOrderViewHolder_MembersInjector implements MembersInjector<PastOrderViewHolder> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  public PastOrderViewHolder_MembersInjector(Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
  }

  public static MembersInjector<PastOrderViewHolder> create(
      Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider) {
    return new PastOrderViewHolder_MembersInjector(businessProfileProvider, storeCacheProvider);
  }

  @Override
  public void injectMembers(PastOrderViewHolder instance) {
    // The business profile is assigned before the store cache, and each value comes from a fresh
    // provider call.
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
  }

  public static void injectBusinessProfile(PastOrderViewHolder instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStoreCache(PastOrderViewHolder instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}
