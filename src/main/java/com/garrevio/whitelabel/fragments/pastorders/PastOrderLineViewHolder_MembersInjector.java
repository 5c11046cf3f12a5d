/*
 * Fills the two injected fields of a PastOrderLineViewHolder from providers given at construction.
 * The view holder calls this through its component inside its own constructor. Each provider is
 * asked once per injectMembers call, once for every row created.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of PastOrderLineViewHolder.
 */
public final class PastOrderLineViewHolder_MembersInjector implements MembersInjector<PastOrderLineViewHolder> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  public PastOrderLineViewHolder_MembersInjector(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
  }

  public static MembersInjector<PastOrderLineViewHolder> create(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider) {
    return new PastOrderLineViewHolder_MembersInjector(businessProfileProvider, storeCacheProvider);
  }

  /**
   * Sets the business profile first and then the store cache. A provider that throws leaves the
   * later field unset.
   */
  @Override
  public void injectMembers(PastOrderLineViewHolder instance) {
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
  }

  /**
   * Writes the package-visible field directly, with no null check.
   */
  public static void injectBusinessProfile(PastOrderLineViewHolder instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStoreCache(PastOrderLineViewHolder instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}
