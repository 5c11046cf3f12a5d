/*
 * Sets the six @Inject fields of UCUserLogin. injectMembers draws one value from each provider in
 * field order and passes it to a matching static setter. Each setter is a plain assignment, so a
 * repeated injection replaces the earlier values and a null value is stored as is. All six values
 * are drawn on every injection, whatever the runtime settings.
 */
package com.garrevio.whitelabel.logic.usecases.user;

import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.driverappsettings.DriverAppSettingsCache;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.SegmentationAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCUserLogin_MembersInjector implements MembersInjector<UCUserLogin> {
  /**
   * Supplies the user details cache that receives the login data, billing details and member info.
   */
  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  /**
   * Supplies the basket-side copy of the user's email and billing details.
   */
  private final Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;

  private final Provider<OrdersCache> ordersCacheProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<DriverAppSettingsCache> driverAppSettingsCacheProvider;

  /**
   * Supplies the analytics object whose identify() is called after a successful login; it is
   * injected even when segmentation is disabled.
   */
  private final Provider<SegmentationAnalytics> segmentationAnalyticsProvider;

  /**
   * Providers are only stored here; none is asked for a value until injectMembers runs.
   */
  public UCUserLogin_MembersInjector(Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
      Provider<OrdersCache> ordersCacheProvider,
      Provider<Basket> basketProvider,
      Provider<DriverAppSettingsCache> driverAppSettingsCacheProvider,
      Provider<SegmentationAnalytics> segmentationAnalyticsProvider) {
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.basketUserDetailsCacheProvider = basketUserDetailsCacheProvider;
    this.ordersCacheProvider = ordersCacheProvider;
    this.basketProvider = basketProvider;
    this.driverAppSettingsCacheProvider = driverAppSettingsCacheProvider;
    this.segmentationAnalyticsProvider = segmentationAnalyticsProvider;
  }

  /**
   * Takes the same six providers in the same order as the constructor; their types all differ, so
   * passing them in the wrong order fails to compile.
   */
  public static MembersInjector<UCUserLogin> create(
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
      Provider<OrdersCache> ordersCacheProvider,
      Provider<Basket> basketProvider,
      Provider<DriverAppSettingsCache> driverAppSettingsCacheProvider,
      Provider<SegmentationAnalytics> segmentationAnalyticsProvider) {
    return new UCUserLogin_MembersInjector(userDetailsCacheProvider, basketUserDetailsCacheProvider, ordersCacheProvider, basketProvider, driverAppSettingsCacheProvider, segmentationAnalyticsProvider);
  }

  /**
   * Calls each provider exactly once per invocation, in the order the fields are declared.
   */
  @Override
  public void injectMembers(UCUserLogin instance) {
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
    injectOrdersCache(instance, ordersCacheProvider.get());
    injectBasket(instance, basketProvider.get());
    injectDriverAppSettingsCache(instance, driverAppSettingsCacheProvider.get());
    injectSegmentationAnalytics(instance, segmentationAnalyticsProvider.get());
  }

  /**
   * Writes the field directly, which compiles only because this class shares the package of the
   * field's default access.
   */
  public static void injectUserDetailsCache(UCUserLogin instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  /**
   * Sets the basket details cache that a successful login clears and then refills.
   */
  public static void injectBasketUserDetailsCache(UCUserLogin instance,
      BasketUserDetailsCache basketUserDetailsCache) {
    instance.basketUserDetailsCache = basketUserDetailsCache;
  }

  /**
   * Sets the orders cache that is told when a new user has logged in.
   */
  public static void injectOrdersCache(UCUserLogin instance, OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }

  /**
   * Plain assignment of the basket field, with no check on the value.
   */
  public static void injectBasket(UCUserLogin instance, Basket basket) {
    instance.basket = basket;
  }

  /**
   * Sets the cache that stores the driver settings array from the login reply.
   */
  public static void injectDriverAppSettingsCache(UCUserLogin instance,
      DriverAppSettingsCache driverAppSettingsCache) {
    instance.driverAppSettingsCache = driverAppSettingsCache;
  }

  /**
   * Sets the analytics object, replacing any earlier value.
   */
  public static void injectSegmentationAnalytics(UCUserLogin instance,
      SegmentationAnalytics segmentationAnalytics) {
    instance.segmentationAnalytics = segmentationAnalytics;
  }
}
