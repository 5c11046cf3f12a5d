/*
 * Sets the three injected fields of UCGlobalSearch from their providers. injectMembers fetches one
 * value from each provider per call, in the order business profile, store cache, search results
 * cache, and passes each value to the matching static setter. create builds an injector from three
 * providers, and each static setter can also write its single field onto an instance directly.
 */
package com.garrevio.whitelabel.logic.usecases.items;

import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.SearchResultsCache;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCGlobalSearch_MembersInjector implements MembersInjector<UCGlobalSearch> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<SearchResultsCache> searchResultsCacheProvider;

  /**
   * Providers are only stored here; no value is fetched until injectMembers runs.
   */
  public UCGlobalSearch_MembersInjector(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<SearchResultsCache> searchResultsCacheProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.searchResultsCacheProvider = searchResultsCacheProvider;
  }

  public static MembersInjector<UCGlobalSearch> create(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<SearchResultsCache> searchResultsCacheProvider) {
    return new UCGlobalSearch_MembersInjector(
        businessProfileProvider, storeCacheProvider, searchResultsCacheProvider);
  }

  @Override
  public void injectMembers(UCGlobalSearch instance) {
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectSearchResultsCache(instance, searchResultsCacheProvider.get());
  }

  public static void injectBusinessProfile(
      UCGlobalSearch instance, BusinessProfile businessProfile) {
    // Assigning the field directly relies on it being package-private and on this class sitting in
    // the same package as UCGlobalSearch.
    instance.businessProfile = businessProfile;
  }

  public static void injectStoreCache(UCGlobalSearch instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectSearchResultsCache(
      UCGlobalSearch instance, SearchResultsCache searchResultsCache) {
    instance.searchResultsCache = searchResultsCache;
  }
}
