/*
 * Fills the injectable fields of a MyOrdersFragment from twelve Dagger providers. The constructor,
 * or the static create factory, only stores the providers. Each injectMembers call then takes one
 * value from every provider and assigns it. The two FragmentBase fields go through
 * FragmentBase_MembersInjector, and the fragment's own ten fields go through the static inject
 * helpers below, which can also set a single field on their own.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverNotificationCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than resolved objects, so nothing is built until a fragment is injected.
 */
public final class MyOrdersFragment_MembersInjector implements MembersInjector<MyOrdersFragment> {
  /**
   * Each provider is queried with get() once per injectMembers call; whether repeated calls share
   * one object depends on how the binding is scoped.
   */
  private final Provider<BusinessProfile> bProfileProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<OrdersCache> ordersCacheProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<DeliveryLocationCache> deliveryLocationCacheProvider;

  private final Provider<DriverNotificationCache> driverNotificationCacheProvider;

  private final Provider<UCGetDriverLocationForOrder> ucGetDriverLocationForOrderProvider;

  private final Provider<UCMyOrdersGet> ucMyOrdersGetProvider;

  private final Provider<UCUserLogout> ucUserLogoutProvider;

  /**
   * Only stores the twelve providers and calls none of them, so creating the injector resolves no
   * dependency.
   */
  public MyOrdersFragment_MembersInjector(
      Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<OrdersCache> ordersCacheProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<DeliveryLocationCache> deliveryLocationCacheProvider,
      Provider<DriverNotificationCache> driverNotificationCacheProvider,
      Provider<UCGetDriverLocationForOrder> ucGetDriverLocationForOrderProvider,
      Provider<UCMyOrdersGet> ucMyOrdersGetProvider,
      Provider<UCUserLogout> ucUserLogoutProvider) {
    this.bProfileProvider = bProfileProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.progressStackProvider = progressStackProvider;
    this.ordersCacheProvider = ordersCacheProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.deliveryLocationCacheProvider = deliveryLocationCacheProvider;
    this.driverNotificationCacheProvider = driverNotificationCacheProvider;
    this.ucGetDriverLocationForOrderProvider = ucGetDriverLocationForOrderProvider;
    this.ucMyOrdersGetProvider = ucMyOrdersGetProvider;
    this.ucUserLogoutProvider = ucUserLogoutProvider;
  }

  /**
   * Same as the constructor, but returns the injector typed as the MembersInjector interface;
   * arguments must follow the constructor's order.
   */
  public static MembersInjector<MyOrdersFragment> create(
      Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<OrdersCache> ordersCacheProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<DeliveryLocationCache> deliveryLocationCacheProvider,
      Provider<DriverNotificationCache> driverNotificationCacheProvider,
      Provider<UCGetDriverLocationForOrder> ucGetDriverLocationForOrderProvider,
      Provider<UCMyOrdersGet> ucMyOrdersGetProvider,
      Provider<UCUserLogout> ucUserLogoutProvider) {
    return new MyOrdersFragment_MembersInjector(bProfileProvider, viewModelFactoryProvider, analyticsProvider, progressStackProvider, ordersCacheProvider, styleConstantsProvider, userDetailsCacheProvider, deliveryLocationCacheProvider, driverNotificationCacheProvider, ucGetDriverLocationForOrderProvider, ucMyOrdersGetProvider, ucUserLogoutProvider);
  }

  /**
   * Calls get() twelve times, once per field. If any provider throws, the fields assigned before
   * it keep their values and the later ones stay unset.
   */
  @Override
  public void injectMembers(MyOrdersFragment instance) {
    // bProfile and viewModelFactory are declared on FragmentBase, so they are set through that
    // class's own helpers instead of by this class.
    FragmentBase_MembersInjector.injectBProfile(instance, bProfileProvider.get());
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // From here on each line fills a field declared on MyOrdersFragment itself, in the same order
    // as the constructor parameters.
    injectAnalytics(instance, analyticsProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectOrdersCache(instance, ordersCacheProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectDeliveryLocationCache(instance, deliveryLocationCacheProvider.get());
    injectDriverNotificationCache(instance, driverNotificationCacheProvider.get());
    injectUcGetDriverLocationForOrder(instance, ucGetDriverLocationForOrderProvider.get());
    injectUcMyOrdersGet(instance, ucMyOrdersGetProvider.get());
    injectUcUserLogout(instance, ucUserLogoutProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private and visible in this package; a null
   * argument is stored without any check.
   */
  public static void injectAnalytics(MyOrdersFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Same direct assignment as above; calling a helper twice simply overwrites the earlier value.
   */
  public static void injectProgressStack(MyOrdersFragment instance, ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectOrdersCache(MyOrdersFragment instance, OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }

  public static void injectStyleConstants(MyOrdersFragment instance, StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectUserDetailsCache(MyOrdersFragment instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectDeliveryLocationCache(MyOrdersFragment instance,
      DeliveryLocationCache deliveryLocationCache) {
    instance.deliveryLocationCache = deliveryLocationCache;
  }

  public static void injectDriverNotificationCache(MyOrdersFragment instance,
      DriverNotificationCache driverNotificationCache) {
    instance.driverNotificationCache = driverNotificationCache;
  }

  /**
   * The use-case objects are injected like the caches, as plain field writes with no setup or
   * validation.
   */
  public static void injectUcGetDriverLocationForOrder(MyOrdersFragment instance,
      UCGetDriverLocationForOrder ucGetDriverLocationForOrder) {
    instance.ucGetDriverLocationForOrder = ucGetDriverLocationForOrder;
  }

  public static void injectUcMyOrdersGet(MyOrdersFragment instance,
      UCMyOrdersGet ucMyOrdersGet) {
    instance.ucMyOrdersGet = ucMyOrdersGet;
  }

  /**
   * Last field of the set; a fragment counts as fully injected only after injectMembers has
   * reached this helper.
   */
  public static void injectUcUserLogout(MyOrdersFragment instance, UCUserLogout ucUserLogout) {
    instance.ucUserLogout = ucUserLogout;
  }
}
