/*
 * Dagger members injector for MultiInstanceValueHolder. It keeps one provider per @Inject field,
 * and injectMembers asks each provider for an instance and writes it directly into the matching
 * package-visible field. The static inject methods let a component set a single field without
 * building this object.
 */
package com.garrevio.whitelabel.fragments.complexitem;

import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiInstanceValueHolder_MembersInjector implements MembersInjector<MultiInstanceValueHolder> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  public MultiInstanceValueHolder_MembersInjector(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
  }

  public static MembersInjector<MultiInstanceValueHolder> create(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider) {
    return new MultiInstanceValueHolder_MembersInjector(
        businessProfileProvider, storeCacheProvider);
  }

  @Override
  public void injectMembers(MultiInstanceValueHolder instance) {
    // The providers are queried on each call, so a scoped binding hands out a shared instance and
    // an unscoped one a new object per holder.
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
  }

  public static void injectBusinessProfile(
      MultiInstanceValueHolder instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStoreCache(
      MultiInstanceValueHolder instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}
