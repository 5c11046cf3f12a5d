/*
 * Fills a LocationReceiver's injected fields from three Providers. The constructor or create
 * stores the providers, and each injectMembers call asks every provider for a value and writes it
 * through the static inject methods.
 */
package com.garrevio.whitelabel.youmesushistyling.location;

import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverLocation;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute.EnRouteOrderCheckPresenter;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the receiver's three injected fields, so those fields must stay non-private.
 */
public final class LocationReceiver_MembersInjector implements MembersInjector<LocationReceiver> {
  /**
   * Each get may return a new object or a shared one, as the provider's binding decides; nothing
   * here caches the result.
   */
  private final Provider<UCUpdateDriverLocation> ucUpdateDriverLocationProvider;

  private final Provider<DriverOrdersCache> driverOrdersCacheProvider;

  private final Provider<EnRouteOrderCheckPresenter> enRouteOrderCheckPresenterProvider;

  public LocationReceiver_MembersInjector(
      Provider<UCUpdateDriverLocation> ucUpdateDriverLocationProvider,
      Provider<DriverOrdersCache> driverOrdersCacheProvider,
      Provider<EnRouteOrderCheckPresenter> enRouteOrderCheckPresenterProvider) {
    this.ucUpdateDriverLocationProvider = ucUpdateDriverLocationProvider;
    this.driverOrdersCacheProvider = driverOrdersCacheProvider;
    this.enRouteOrderCheckPresenterProvider = enRouteOrderCheckPresenterProvider;
  }

  /**
   * Same as the constructor, with the concrete class hidden behind the MembersInjector type.
   */
  public static MembersInjector<LocationReceiver> create(
      Provider<UCUpdateDriverLocation> ucUpdateDriverLocationProvider,
      Provider<DriverOrdersCache> driverOrdersCacheProvider,
      Provider<EnRouteOrderCheckPresenter> enRouteOrderCheckPresenterProvider) {
    return new LocationReceiver_MembersInjector(ucUpdateDriverLocationProvider, driverOrdersCacheProvider, enRouteOrderCheckPresenterProvider);
  }

  @Override
  public void injectMembers(LocationReceiver instance) {
    // Fields are set in declaration order with one get per field on every call, so injecting the
    // same receiver twice replaces all three values.
    injectUcUpdateDriverLocation(instance, ucUpdateDriverLocationProvider.get());
    injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
    injectEnRouteOrderCheckPresenter(instance, enRouteOrderCheckPresenterProvider.get());
  }

  /**
   * Static, so one field can be set without the other two; neither argument is checked for null.
   */
  public static void injectUcUpdateDriverLocation(LocationReceiver instance,
      UCUpdateDriverLocation ucUpdateDriverLocation) {
    instance.ucUpdateDriverLocation = ucUpdateDriverLocation;
  }

  public static void injectDriverOrdersCache(LocationReceiver instance,
      DriverOrdersCache driverOrdersCache) {
    instance.driverOrdersCache = driverOrdersCache;
  }

  public static void injectEnRouteOrderCheckPresenter(LocationReceiver instance,
      EnRouteOrderCheckPresenter enRouteOrderCheckPresenter) {
    instance.enRouteOrderCheckPresenter = enRouteOrderCheckPresenter;
  }
}
