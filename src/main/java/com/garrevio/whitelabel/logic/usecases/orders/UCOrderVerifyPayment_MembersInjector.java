/*
 * Fills the nine dependency fields of a UCOrderVerifyPayment after it has been constructed. A
 * caller gets an injector from create by passing one Provider per dependency. injectMembers then
 * asks each provider for a value and hands it to the matching static inject method, which writes
 * the field directly. The static methods can also be called on their own to set a single field.
 * Because the fields are written from outside the class, they must stay visible within this
 * package and keep the names used here.
 */
package com.garrevio.whitelabel.logic.usecases.orders;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Only compiler warnings are silenced here; nothing at run time depends on this annotation.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UCOrderVerifyPayment_MembersInjector implements MembersInjector<UCOrderVerifyPayment> {
  // The providers are stored rather than their values, so nothing is resolved until injectMembers
  // runs, and a failing provider shows up then, not at construction.
  private final Provider<OrdersCache> ordersCacheProvider;

  private final Provider<DeliveryLocationCache> deliveryLocationCacheProvider;

  private final Provider<WhitelabelApp> appProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<Constants> constantsProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  // Each parameter has its own type, so passing the providers in the wrong order fails to compile
  // instead of wiring the wrong field.
  public UCOrderVerifyPayment_MembersInjector(Provider<OrdersCache> ordersCacheProvider,
      Provider<DeliveryLocationCache> deliveryLocationCacheProvider,
      Provider<WhitelabelApp> appProvider, Provider<Basket> basketProvider,
      Provider<Analytics> analyticsProvider, Provider<StoreCache> storeCacheProvider,
      Provider<BusinessProfile> businessProfileProvider, Provider<Constants> constantsProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider) {
    this.ordersCacheProvider = ordersCacheProvider;
    this.deliveryLocationCacheProvider = deliveryLocationCacheProvider;
    this.appProvider = appProvider;
    this.basketProvider = basketProvider;
    this.analyticsProvider = analyticsProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.constantsProvider = constantsProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
  }

  // Only calls the constructor and does no checks, so a null provider is accepted here and fails
  // with a NullPointerException only when injectMembers calls get on it.
  public static MembersInjector<UCOrderVerifyPayment> create(
      Provider<OrdersCache> ordersCacheProvider,
      Provider<DeliveryLocationCache> deliveryLocationCacheProvider,
      Provider<WhitelabelApp> appProvider, Provider<Basket> basketProvider,
      Provider<Analytics> analyticsProvider, Provider<StoreCache> storeCacheProvider,
      Provider<BusinessProfile> businessProfileProvider, Provider<Constants> constantsProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider) {
    return new UCOrderVerifyPayment_MembersInjector(ordersCacheProvider, deliveryLocationCacheProvider, appProvider, basketProvider, analyticsProvider, storeCacheProvider, businessProfileProvider, constantsProvider, userDetailsCacheProvider);
  }

  @Override
  public void injectMembers(UCOrderVerifyPayment instance) {
    injectOrdersCache(instance, ordersCacheProvider.get());
    injectDeliveryLocationCache(instance, deliveryLocationCacheProvider.get());
    injectApp(instance, appProvider.get());
    injectBasket(instance, basketProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectConstants(instance, constantsProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
  }

  // Each static inject method assigns its field with no checks, so a null argument leaves that
  // field null.
  public static void injectOrdersCache(UCOrderVerifyPayment instance, OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }

  public static void injectDeliveryLocationCache(UCOrderVerifyPayment instance,
      DeliveryLocationCache deliveryLocationCache) {
    instance.deliveryLocationCache = deliveryLocationCache;
  }

  public static void injectApp(UCOrderVerifyPayment instance, WhitelabelApp app) {
    instance.app = app;
  }

  public static void injectBasket(UCOrderVerifyPayment instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectAnalytics(UCOrderVerifyPayment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectStoreCache(UCOrderVerifyPayment instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectBusinessProfile(UCOrderVerifyPayment instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectConstants(UCOrderVerifyPayment instance, Constants constants) {
    instance.constants = constants;
  }

  public static void injectUserDetailsCache(UCOrderVerifyPayment instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }
}
