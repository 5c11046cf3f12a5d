/*
 * Fills LocationUpdatesPresenter's injected cache field from a provider. create stores the
 * provider, injectMembers asks it for a cache on every call, and the static setter writes the
 * field directly.
 */
package com.garrevio.whitelabel.youmesushistyling;

import com.garrevio.whitelabel.youmesushistyling.models.DriverLocationUpdatesCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter's one injected field, which must stay non-private.
 */
public final class LocationUpdatesPresenter_MembersInjector implements MembersInjector<LocationUpdatesPresenter> {
  private final Provider<DriverLocationUpdatesCache> driverLocationUpdatesCacheProvider;

  public LocationUpdatesPresenter_MembersInjector(
      Provider<DriverLocationUpdatesCache> driverLocationUpdatesCacheProvider) {
    this.driverLocationUpdatesCacheProvider = driverLocationUpdatesCacheProvider;
  }

  public static MembersInjector<LocationUpdatesPresenter> create(
      Provider<DriverLocationUpdatesCache> driverLocationUpdatesCacheProvider) {
    return new LocationUpdatesPresenter_MembersInjector(driverLocationUpdatesCacheProvider);
  }

  @Override
  public void injectMembers(LocationUpdatesPresenter instance) {
    // The provider is queried on each injection, so whether two presenters share one cache depends
    // on how the provider is bound.
    injectDriverLocationUpdatesCache(instance, driverLocationUpdatesCacheProvider.get());
  }

  public static void injectDriverLocationUpdatesCache(LocationUpdatesPresenter instance,
      DriverLocationUpdatesCache driverLocationUpdatesCache) {
    // Direct field write with no null check: a null cache is stored as given and fails later, when
    // getMinutesSinceLastUpdate reads it.
    instance.driverLocationUpdatesCache = driverLocationUpdatesCache;
  }
}
