/*
 * Fills the injected 'ordersCache' field of a 'UCMyOrdersGet' use case, either from a provider
 * stored at construction through injectMembers or directly from a cache the caller already holds
 * through the static injectOrdersCache.
 */
package com.garrevio.whitelabel.logic.usecases.orders;

import com.garrevio.whitelabel.models.orders.OrdersCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCMyOrdersGet_MembersInjector implements MembersInjector<UCMyOrdersGet> {
  private final Provider<OrdersCache> ordersCacheProvider;

  public UCMyOrdersGet_MembersInjector(Provider<OrdersCache> ordersCacheProvider) {
    this.ordersCacheProvider = ordersCacheProvider;
  }

  public static MembersInjector<UCMyOrdersGet> create(Provider<OrdersCache> ordersCacheProvider) {
    return new UCMyOrdersGet_MembersInjector(ordersCacheProvider);
  }

  @Override
  public void injectMembers(UCMyOrdersGet instance) {
    // Asks the provider for a cache on each injection; whether every instance gets the same cache
    // depends on that provider.
    instance.ordersCache = ordersCacheProvider.get();
  }

  public static void injectOrdersCache(
      UCMyOrdersGet instance, OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }
}
