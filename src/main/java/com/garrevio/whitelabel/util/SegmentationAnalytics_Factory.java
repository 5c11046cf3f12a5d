/*
 * Builds SegmentationAnalytics instances for Dagger from three providers: the app context, the
 * user details cache and the constants. get resolves each provider at the moment it is called and
 * passes the results to newInstance, which calls the constructor directly. create is the static
 * way to build the factory from the three providers.
 */
package com.garrevio.whitelabel.util;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SegmentationAnalytics_Factory implements Factory<SegmentationAnalytics> {
  private final Provider<WhitelabelApp> appContextProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<Constants> constantsProvider;

  public SegmentationAnalytics_Factory(Provider<WhitelabelApp> appContextProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<Constants> constantsProvider) {
    this.appContextProvider = appContextProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.constantsProvider = constantsProvider;
  }

  @Override
  public SegmentationAnalytics get() {
    // Each call pulls fresh values from all three providers, in argument order, and builds a new
    // SegmentationAnalytics. What those providers return on repeated calls is decided by their own
    // scoping.
    return newInstance(appContextProvider.get(), userDetailsCacheProvider.get(), constantsProvider.get());
  }

  public static SegmentationAnalytics_Factory create(
      Provider<WhitelabelApp> appContextProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<Constants> constantsProvider) {
    return new SegmentationAnalytics_Factory(appContextProvider, userDetailsCacheProvider, constantsProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build an instance without going through
   * providers.
   */
  public static SegmentationAnalytics newInstance(WhitelabelApp appContext,
      UserDetailsCache userDetailsCache, Constants constants) {
    return new SegmentationAnalytics(appContext, userDetailsCache, constants);
  }
}
