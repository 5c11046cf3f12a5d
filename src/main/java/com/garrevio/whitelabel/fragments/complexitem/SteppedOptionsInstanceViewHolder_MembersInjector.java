/*
 * Fills the business profile and store cache fields of a stepped options row holder, taking a
 * fresh value from each provider on every injectMembers call, business profile first. The static
 * inject methods each set one field and can be called directly without a provider.
 */
package com.garrevio.whitelabel.fragments.complexitem;

import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SteppedOptionsInstanceViewHolder_MembersInjector implements
        MembersInjector<SteppedOptionsInstanceViewHolder> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  public SteppedOptionsInstanceViewHolder_MembersInjector(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<SteppedOptionsInstanceViewHolder> create(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider) {  return new SteppedOptionsInstanceViewHolder_MembersInjector(businessProfileProvider, storeCacheProvider);
  }

  @Override
  public void injectMembers(SteppedOptionsInstanceViewHolder instance) {
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
  }

  /**
   * Assigns the package-private field directly, which only works because this class shares the
   * holder's package.
   */
  public static void injectBusinessProfile(
      SteppedOptionsInstanceViewHolder instance, BusinessProfile businessProfile) {    instance.businessProfile = businessProfile;
  }

  public static void injectStoreCache(
      SteppedOptionsInstanceViewHolder instance, StoreCache storeCache) {    instance.storeCache = storeCache;
  }
}
