/*
 * Sets the eight @Inject fields of UCCreateSourceOrder, each from its own Provider. The providers
 * are passed in once, through the constructor or create(), and kept in final fields. Each
 * injectMembers call asks every provider for a value and hands it to the matching static inject
 * method, which writes the field directly. Those direct writes work only because the target fields
 * are package-private and this class is in the same package.
 */
package com.garrevio.whitelabel.logic.usecases.orders;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCCreateSourceOrder_MembersInjector implements MembersInjector<UCCreateSourceOrder> {
  /**
   * Each Provider field is read on every injectMembers call. Whether the use case gets a shared
   * object or a fresh one therefore depends on the provider's binding, not on this class.
   */
  private final Provider<OrdersCache> ordersCacheProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<DeliveryLocationCache> deliveryLocationCacheProvider;

  private final Provider<WhitelabelApp> appProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector fetches no
   * dependency values. Values are fetched only when injectMembers runs.
   */
  public UCCreateSourceOrder_MembersInjector(
      Provider<OrdersCache> ordersCacheProvider,
      Provider<Basket> basketProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DeliveryLocationCache> deliveryLocationCacheProvider,
      Provider<WhitelabelApp> appProvider) {
    this.ordersCacheProvider = ordersCacheProvider;
    this.basketProvider = basketProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.analyticsProvider = analyticsProvider;
    this.deliveryLocationCacheProvider = deliveryLocationCacheProvider;
    this.appProvider = appProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor. Every parameter has a distinct
   * Provider type, so passing them in the wrong order fails to compile instead of silently mixing
   * up fields.
   */
  public static MembersInjector<UCCreateSourceOrder> create(
      Provider<OrdersCache> ordersCacheProvider,
      Provider<Basket> basketProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DeliveryLocationCache> deliveryLocationCacheProvider,
      Provider<WhitelabelApp> appProvider) {
    return new UCCreateSourceOrder_MembersInjector(
        ordersCacheProvider,
        basketProvider,
        storeCacheProvider,
        businessProfileProvider,
        userDetailsCacheProvider,
        analyticsProvider,
        deliveryLocationCacheProvider,
        appProvider);
  }

  /**
   * Fetches one value per provider, from ordersCache first to app last, and assigns each in turn.
   * If a provider throws, the call stops partway: earlier fields are already set and later ones
   * keep their previous values.
   */
  @Override
  public void injectMembers(UCCreateSourceOrder instance) {
    injectOrdersCache(instance, ordersCacheProvider.get());
    injectBasket(instance, basketProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectDeliveryLocationCache(instance, deliveryLocationCacheProvider.get());
    injectApp(instance, appProvider.get());
  }

  /**
   * Each static inject method is a single field assignment with no null check, so a null argument
   * clears the field. Because they are public and static, one dependency can be set on its own
   * without the others.
   */
  public static void injectOrdersCache(UCCreateSourceOrder instance, OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }

  public static void injectBasket(UCCreateSourceOrder instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectStoreCache(UCCreateSourceOrder instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectBusinessProfile(
      UCCreateSourceOrder instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectUserDetailsCache(
      UCCreateSourceOrder instance, UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectAnalytics(UCCreateSourceOrder instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectDeliveryLocationCache(
      UCCreateSourceOrder instance, DeliveryLocationCache deliveryLocationCache) {
    instance.deliveryLocationCache = deliveryLocationCache;
  }

  /**
   * Sets the application object that UCCreateSourceOrder uses to look up string resources for its
   * printer-fault and store-unavailable dialogs.
   */
  public static void injectApp(UCCreateSourceOrder instance, WhitelabelApp app) {
    instance.app = app;
  }
}
