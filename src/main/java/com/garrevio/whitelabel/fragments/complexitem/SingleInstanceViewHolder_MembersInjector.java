/*
 * Dagger members injector for SingleInstanceViewHolder that fills its businessProfile and
 * storeCache fields from two providers when injectMembers is called. The static methods each write
 * one field and can be used without an instance of this class.
 */
package com.garrevio.whitelabel.fragments.complexitem;

import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleInstanceViewHolder_MembersInjector implements MembersInjector<SingleInstanceViewHolder> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  public SingleInstanceViewHolder_MembersInjector(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
  }

  public static MembersInjector<SingleInstanceViewHolder> create(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider) {
    return new SingleInstanceViewHolder_MembersInjector(
        businessProfileProvider, storeCacheProvider);
  }

  @Override
  public void injectMembers(SingleInstanceViewHolder instance) {
    // Both providers are asked again on every call; whether that yields a shared or a fresh object
    // depends on the scope of the binding.
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
  }

  public static void injectBusinessProfile(
      SingleInstanceViewHolder instance, BusinessProfile businessProfile) {
    // This requires the target field to be non-private, which is why the holder's injected fields
    // are package-visible.
    instance.businessProfile = businessProfile;
  }

  public static void injectStoreCache(
      SingleInstanceViewHolder instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}
