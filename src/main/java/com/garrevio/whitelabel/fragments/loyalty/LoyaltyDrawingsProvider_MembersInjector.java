/*
 * Fills the two injected fields of a LoyaltyDrawingsProvider from providers given at construction.
 * The provider calls this through its component inside its own constructor, so the fields are set
 * before getCircleLabel can run. Each provider is asked once per injectMembers call.
 */
package com.garrevio.whitelabel.fragments.loyalty;

import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of LoyaltyDrawingsProvider.
 */
public final class LoyaltyDrawingsProvider_MembersInjector implements MembersInjector<LoyaltyDrawingsProvider> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  public LoyaltyDrawingsProvider_MembersInjector(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
  }

  public static MembersInjector<LoyaltyDrawingsProvider> create(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider) {
    return new LoyaltyDrawingsProvider_MembersInjector(businessProfileProvider, storeCacheProvider);
  }

  /**
   * Sets the business profile first and then the store cache. A provider that throws leaves the
   * later field unset.
   */
  @Override
  public void injectMembers(LoyaltyDrawingsProvider instance) {
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
  }

  /**
   * Writes the package-visible field directly, with no null check.
   */
  public static void injectBusinessProfile(LoyaltyDrawingsProvider instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStoreCache(LoyaltyDrawingsProvider instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}
