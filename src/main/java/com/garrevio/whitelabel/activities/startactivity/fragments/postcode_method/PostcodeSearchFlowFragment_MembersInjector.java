/*
 * Fills six fields of an existing PostcodeSearchFlowFragment from dependency providers, so the
 * fragment gets its analytics, constants, business profile, caches and store helper without a
 * constructor call. The injector holds only the providers, which come in through the constructor
 * or create. Nothing is fetched from them until injectMembers runs; it asks each provider once and
 * passes the value to the matching static setter. Those public static setters can also be called
 * on their own to set one field by hand, with no provider involved. The setters write the
 * fragment's fields directly, so those fields must stay reachable from this package.
 */
package com.garrevio.whitelabel.activities.startactivity.fragments.postcode_method;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostcodeSearchFlowFragment_MembersInjector implements MembersInjector<PostcodeSearchFlowFragment> {
  /**
   * Providers are only stored here and get() is not called at construction, so a provider that
   * fails does so only when injectMembers runs.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Constants> constantsProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<StoreHelper> storeHelperProvider;

  public PostcodeSearchFlowFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<Constants> constantsProvider, Provider<BusinessProfile> businessProfileProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider, Provider<StoreCache> storeCacheProvider,
      Provider<StoreHelper> storeHelperProvider) {
    this.analyticsProvider = analyticsProvider;
    this.constantsProvider = constantsProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.storeHelperProvider = storeHelperProvider;
  }

  public static MembersInjector<PostcodeSearchFlowFragment> create(
      Provider<Analytics> analyticsProvider, Provider<Constants> constantsProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<StoreCache> storeCacheProvider, Provider<StoreHelper> storeHelperProvider) {
    // Does the same as the constructor, with the same argument order, but returns the
    // MembersInjector interface type.
    return new PostcodeSearchFlowFragment_MembersInjector(analyticsProvider, constantsProvider,
        businessProfileProvider, userDetailsCacheProvider, storeCacheProvider, storeHelperProvider);
  }

  @Override
  public void injectMembers(PostcodeSearchFlowFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectConstants(instance, constantsProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectStoreHelper(instance, storeHelperProvider.get());
  }

  public static void injectAnalytics(PostcodeSearchFlowFragment instance, Analytics analytics) {
    // There is no null check, so a null from the provider or from a direct caller is stored as it
    // is.
    instance.analytics = analytics;
  }

  public static void injectConstants(PostcodeSearchFlowFragment instance, Constants constants) {
    instance.constants = constants;
  }

  public static void injectBusinessProfile(PostcodeSearchFlowFragment instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectUserDetailsCache(PostcodeSearchFlowFragment instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectStoreCache(PostcodeSearchFlowFragment instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectStoreHelper(PostcodeSearchFlowFragment instance,
      StoreHelper storeHelper) {
    instance.storeHelper = storeHelper;
  }
}
