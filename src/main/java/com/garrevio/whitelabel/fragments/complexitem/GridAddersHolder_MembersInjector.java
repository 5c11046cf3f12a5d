/*
 * Fills the injected fields of a GridAddersHolder from two providers. injectMembers asks each
 * provider once per call and writes the results straight into the holder's package-visible fields.
 * The static inject methods each set a single field, and create builds an injector for the given
 * providers.
 */
package com.garrevio.whitelabel.fragments.complexitem;

import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GridAddersHolder_MembersInjector
    implements MembersInjector<GridAddersHolder> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  public GridAddersHolder_MembersInjector(Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
  }

  public static MembersInjector<GridAddersHolder> create(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider) {
    return new GridAddersHolder_MembersInjector(businessProfileProvider, storeCacheProvider);
  }

  @Override
  public void injectMembers(GridAddersHolder instance) {
    // Each injection asks the providers again, so whether holders share instances depends on how
    // the providers are bound.
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
  }

  public static void injectBusinessProfile(GridAddersHolder instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStoreCache(GridAddersHolder instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}
