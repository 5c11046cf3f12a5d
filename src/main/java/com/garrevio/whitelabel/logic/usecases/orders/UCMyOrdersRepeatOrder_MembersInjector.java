/*
 * Supplies the four injected fields of 'UCMyOrdersRepeatOrder' (orders cache, business profile,
 * basket and store cache) from providers held since construction. injectMembers takes one value
 * from each provider and assigns it, while each static inject method sets a single field from an
 * object the caller already has and leaves the other three untouched.
 */
package com.garrevio.whitelabel.logic.usecases.orders;

import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCMyOrdersRepeatOrder_MembersInjector
    implements MembersInjector<UCMyOrdersRepeatOrder> {
  /**
   * Each provider is final and set once by the constructor; create does nothing but call that
   * constructor.
   */
  private final Provider<OrdersCache> ordersCacheProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<StoreCache> storeCacheProvider;

  public UCMyOrdersRepeatOrder_MembersInjector(
      Provider<OrdersCache> ordersCacheProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<Basket> basketProvider,
      Provider<StoreCache> storeCacheProvider) {
    this.ordersCacheProvider = ordersCacheProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.basketProvider = basketProvider;
    this.storeCacheProvider = storeCacheProvider;
  }

  public static MembersInjector<UCMyOrdersRepeatOrder> create(
      Provider<OrdersCache> ordersCacheProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<Basket> basketProvider,
      Provider<StoreCache> storeCacheProvider) {
    return new UCMyOrdersRepeatOrder_MembersInjector(
        ordersCacheProvider, businessProfileProvider, basketProvider, storeCacheProvider);
  }

  @Override
  public void injectMembers(UCMyOrdersRepeatOrder instance) {
    // Fields are filled in a fixed order with one provider call each, so an injection gets fresh
    // objects wherever a provider builds one per call.
    instance.ordersCache = ordersCacheProvider.get();
    instance.businessProfile = businessProfileProvider.get();
    instance.basket = basketProvider.get();
    instance.storeCache = storeCacheProvider.get();
  }

  public static void injectOrdersCache(
      UCMyOrdersRepeatOrder instance, OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }

  public static void injectBusinessProfile(
      UCMyOrdersRepeatOrder instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectBasket(
      UCMyOrdersRepeatOrder instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectStoreCache(
      UCMyOrdersRepeatOrder instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}
