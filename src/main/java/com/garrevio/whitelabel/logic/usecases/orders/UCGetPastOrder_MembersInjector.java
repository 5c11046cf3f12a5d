/*
 * Fills the injected 'ordersCache' field of a 'UCGetPastOrder' use case, either from a provider
 * stored at construction through injectMembers or directly from a cache the caller already holds
 * through the static injectOrdersCache.
 */
package com.garrevio.whitelabel.logic.usecases.orders;

import com.garrevio.whitelabel.models.orders.OrdersCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCGetPastOrder_MembersInjector implements MembersInjector<UCGetPastOrder> {
  private final Provider<OrdersCache> ordersCacheProvider;

  public UCGetPastOrder_MembersInjector(Provider<OrdersCache> ordersCacheProvider) {
    this.ordersCacheProvider = ordersCacheProvider;
  }

  public static MembersInjector<UCGetPastOrder> create(Provider<OrdersCache> ordersCacheProvider) {
    return new UCGetPastOrder_MembersInjector(ordersCacheProvider);
  }

  @Override
  public void injectMembers(UCGetPastOrder instance) {
    // Asks the provider for a cache on each injection; whether every instance gets the same cache
    // depends on that provider.
    instance.ordersCache = ordersCacheProvider.get();
  }

  public static void injectOrdersCache(
      UCGetPastOrder instance, OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }
}
