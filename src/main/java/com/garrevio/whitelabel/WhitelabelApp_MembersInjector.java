/*
 * Fills five fields of a WhitelabelApp instance from Dagger providers. The constructor, or create,
 * stores one Provider per field. injectMembers then calls get() on each provider once and passes
 * the value to the matching static inject method, in the order: delivery location cache, network
 * state observable, driver-location use case, refresh presenter, constants. The static methods
 * assign the field directly, so they rely on those fields being visible within the
 * com.garrevio.whitelabel package. They can also be called on their own to set a single field.
 */
package com.garrevio.whitelabel;

import com.garrevio.whitelabel.fragments.RefreshContentPresenter;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WhitelabelApp_MembersInjector implements MembersInjector<WhitelabelApp> {
  /**
   * Providers are kept instead of values so that each injectMembers call asks for its value at
   * injection time; whether get() returns a shared or a fresh object depends on how the provider
   * was bound.
   */
  private final Provider<DeliveryLocationCache> deliveryLocationCacheProvider;

  private final Provider<NetworkStateObservable> networkStateObservableProvider;

  private final Provider<UCGetDriverLocationForOrder> ucGetDriverLocationForOrderProvider;

  private final Provider<RefreshContentPresenter> refreshContentPresenterProvider;

  private final Provider<Constants> constantsProvider;

  public WhitelabelApp_MembersInjector(
      Provider<DeliveryLocationCache> deliveryLocationCacheProvider,
      Provider<NetworkStateObservable> networkStateObservableProvider,
      Provider<UCGetDriverLocationForOrder> ucGetDriverLocationForOrderProvider,
      Provider<RefreshContentPresenter> refreshContentPresenterProvider,
      Provider<Constants> constantsProvider) {
    this.deliveryLocationCacheProvider = deliveryLocationCacheProvider;
    this.networkStateObservableProvider = networkStateObservableProvider;
    this.ucGetDriverLocationForOrderProvider = ucGetDriverLocationForOrderProvider;
    this.refreshContentPresenterProvider = refreshContentPresenterProvider;
    this.constantsProvider = constantsProvider;
  }

  /**
   * Static factory that takes the same arguments as the constructor, in the same order, and
   * callers use it instead of new.
   */
  public static MembersInjector<WhitelabelApp> create(
      Provider<DeliveryLocationCache> deliveryLocationCacheProvider,
      Provider<NetworkStateObservable> networkStateObservableProvider,
      Provider<UCGetDriverLocationForOrder> ucGetDriverLocationForOrderProvider,
      Provider<RefreshContentPresenter> refreshContentPresenterProvider,
      Provider<Constants> constantsProvider) {
    return new WhitelabelApp_MembersInjector(
        deliveryLocationCacheProvider,
        networkStateObservableProvider,
        ucGetDriverLocationForOrderProvider,
        refreshContentPresenterProvider,
        constantsProvider);
  }

  @Override
  public void injectMembers(WhitelabelApp instance) {
    // Each get() runs once per injection; a provider that throws stops the sequence and leaves the
    // later fields unset.
    injectDeliveryLocationCache(instance, deliveryLocationCacheProvider.get());
    injectNetworkStateObservable(instance, networkStateObservableProvider.get());
    injectUcGetDriverLocationForOrder(instance, ucGetDriverLocationForOrderProvider.get());
    injectRefreshContentPresenter(instance, refreshContentPresenterProvider.get());
    injectConstants(instance, constantsProvider.get());
  }

  public static void injectDeliveryLocationCache(
      WhitelabelApp instance, DeliveryLocationCache deliveryLocationCache) {
    instance.deliveryLocationCache = deliveryLocationCache;
  }

  public static void injectNetworkStateObservable(
      WhitelabelApp instance, NetworkStateObservable networkStateObservable) {
    instance.networkStateObservable = networkStateObservable;
  }

  public static void injectUcGetDriverLocationForOrder(
      WhitelabelApp instance, UCGetDriverLocationForOrder ucGetDriverLocationForOrder) {
    instance.ucGetDriverLocationForOrder = ucGetDriverLocationForOrder;
  }

  public static void injectRefreshContentPresenter(
      WhitelabelApp instance, RefreshContentPresenter refreshContentPresenter) {
    instance.refreshContentPresenter = refreshContentPresenter;
  }

  /**
   * Like the other static setters, this overwrites whatever value the field already holds and does
   * no null check.
   */
  public static void injectConstants(WhitelabelApp instance, Constants constants) {
    instance.constants = constants;
  }
}
