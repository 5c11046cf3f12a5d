/*
 * Sets the two @Inject fields of UCGetDriverLocationForOrder, the orders cache and the delivery
 * location cache. The providers are stored at construction. injectMembers fetches one value from
 * each provider and assigns it through the matching static method.
 */
package com.garrevio.whitelabel.logic.usecases.orders;

import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.models.orders.OrdersCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCGetDriverLocationForOrder_MembersInjector implements MembersInjector<UCGetDriverLocationForOrder> {
  private final Provider<OrdersCache> ordersCacheProvider;

  private final Provider<DeliveryLocationCache> deliveryLocationCacheProvider;

  public UCGetDriverLocationForOrder_MembersInjector(
      Provider<OrdersCache> ordersCacheProvider,
      Provider<DeliveryLocationCache> deliveryLocationCacheProvider) {
    this.ordersCacheProvider = ordersCacheProvider;
    this.deliveryLocationCacheProvider = deliveryLocationCacheProvider;
  }

  public static MembersInjector<UCGetDriverLocationForOrder> create(
      Provider<OrdersCache> ordersCacheProvider,
      Provider<DeliveryLocationCache> deliveryLocationCacheProvider) {
    return new UCGetDriverLocationForOrder_MembersInjector(
        ordersCacheProvider, deliveryLocationCacheProvider);
  }

  /**
   * Sets ordersCache first and then deliveryLocationCache; if the first provider throws, the
   * second field is left untouched.
   */
  @Override
  public void injectMembers(UCGetDriverLocationForOrder instance) {
    injectOrdersCache(instance, ordersCacheProvider.get());
    injectDeliveryLocationCache(instance, deliveryLocationCacheProvider.get());
  }

  public static void injectOrdersCache(
      UCGetDriverLocationForOrder instance, OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }

  /**
   * Assigns the field directly with no null check. If null is passed, requestRaw later fails with
   * a NullPointerException when it tries to store a successful reply.
   */
  public static void injectDeliveryLocationCache(
      UCGetDriverLocationForOrder instance, DeliveryLocationCache deliveryLocationCache) {
    instance.deliveryLocationCache = deliveryLocationCache;
  }
}
