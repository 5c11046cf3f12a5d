/*
 * Fills the four injected fields of UCUpdateDriverLocation from providers held since construction:
 * the user details cache, the order cache, the location updates cache and the en route check
 * presenter. injectMembers resolves each provider again on every call and assigns the fields in
 * declaration order through the static inject methods. Those methods can also be called alone to
 * set one field. The fields are package-private, so this class must remain in the use case's
 * package.
 */
package com.garrevio.whitelabel.logic.usecases.driver;

import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute.EnRouteOrderCheckPresenter;
import com.garrevio.whitelabel.youmesushistyling.models.DriverLocationUpdatesCache;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCUpdateDriverLocation_MembersInjector implements MembersInjector<UCUpdateDriverLocation> {
  private final Provider<UserDetailsCache> userDetailsProvider;
  private final Provider<DriverOrdersCache> driverOrdersCacheProvider;
  private final Provider<DriverLocationUpdatesCache> driverLocationUpdatesCacheProvider;
  private final Provider<EnRouteOrderCheckPresenter> enRouteOrderCheckPresenterProvider;

  /**
   * Providers are stored without being resolved, so no dependency is obtained until injectMembers
   * runs.
   */
  public UCUpdateDriverLocation_MembersInjector(
      Provider<UserDetailsCache> userDetailsProvider, 
      Provider<DriverOrdersCache> driverOrdersCacheProvider, 
      Provider<DriverLocationUpdatesCache> driverLocationUpdatesCacheProvider, 
      Provider<EnRouteOrderCheckPresenter> enRouteOrderCheckPresenterProvider) {
    this.userDetailsProvider = userDetailsProvider;
    this.driverOrdersCacheProvider = driverOrdersCacheProvider;
    this.driverLocationUpdatesCacheProvider = driverLocationUpdatesCacheProvider;
    this.enRouteOrderCheckPresenterProvider = enRouteOrderCheckPresenterProvider;
  }

  public static MembersInjector<UCUpdateDriverLocation> create(
      Provider<UserDetailsCache> userDetailsProvider, 
      Provider<DriverOrdersCache> driverOrdersCacheProvider, 
      Provider<DriverLocationUpdatesCache> driverLocationUpdatesCacheProvider, 
      Provider<EnRouteOrderCheckPresenter> enRouteOrderCheckPresenterProvider) {
    return new UCUpdateDriverLocation_MembersInjector(userDetailsProvider, driverOrdersCacheProvider, driverLocationUpdatesCacheProvider, enRouteOrderCheckPresenterProvider);
  }

  /**
   * Each call pulls current values from the providers; whether these are new objects or shared
   * ones depends on how each provider is bound.
   */
  @Override
  public void injectMembers(UCUpdateDriverLocation instance) {
    injectUserDetails(instance, userDetailsProvider.get());
    injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
    injectDriverLocationUpdatesCache(instance, driverLocationUpdatesCacheProvider.get());
    injectEnRouteOrderCheckPresenter(instance, enRouteOrderCheckPresenterProvider.get());
  }

  public static void injectUserDetails(UCUpdateDriverLocation instance, UserDetailsCache userDetails) {
    instance.userDetails = userDetails;
  }

  public static void injectDriverOrdersCache(UCUpdateDriverLocation instance, DriverOrdersCache driverOrdersCache) {
    instance.driverOrdersCache = driverOrdersCache;
  }

  public static void injectDriverLocationUpdatesCache(UCUpdateDriverLocation instance, DriverLocationUpdatesCache driverLocationUpdatesCache) {
    instance.driverLocationUpdatesCache = driverLocationUpdatesCache;
  }

  /**
   * Overwrites the presenter field on the given instance whatever its current value, so a
   * different presenter can be set on an existing instance.
   */
  public static void injectEnRouteOrderCheckPresenter(UCUpdateDriverLocation instance, EnRouteOrderCheckPresenter enRouteOrderCheckPresenter) {
    instance.enRouteOrderCheckPresenter = enRouteOrderCheckPresenter;
  }
}
