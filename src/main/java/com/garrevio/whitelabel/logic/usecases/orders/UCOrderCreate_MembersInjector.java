/*
 * Supplies the four injected fields of 'UCOrderCreate' (user details cache, orders cache, basket
 * and store cache) from providers held since construction. injectMembers takes one value from each
 * provider and assigns it, while each static inject method sets a single field from an object the
 * caller already has and leaves the other three untouched.
 */
package com.garrevio.whitelabel.logic.usecases.orders;

import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCOrderCreate_MembersInjector implements MembersInjector<UCOrderCreate> {
  /**
   * Each provider is final and set once by the constructor; create does nothing but call that
   * constructor.
   */
  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<OrdersCache> ordersCacheProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<StoreCache> storeCacheProvider;

  public UCOrderCreate_MembersInjector(
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<OrdersCache> ordersCacheProvider,
      Provider<Basket> basketProvider,
      Provider<StoreCache> storeCacheProvider) {
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.ordersCacheProvider = ordersCacheProvider;
    this.basketProvider = basketProvider;
    this.storeCacheProvider = storeCacheProvider;
  }

  public static MembersInjector<UCOrderCreate> create(
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<OrdersCache> ordersCacheProvider,
      Provider<Basket> basketProvider,
      Provider<StoreCache> storeCacheProvider) {
    return new UCOrderCreate_MembersInjector(
        userDetailsCacheProvider, ordersCacheProvider, basketProvider, storeCacheProvider);
  }

  @Override
  public void injectMembers(UCOrderCreate instance) {
    // Fields are filled in a fixed order with one provider call each, so an injection gets fresh
    // objects wherever a provider builds one per call.
    instance.userDetailsCache = userDetailsCacheProvider.get();
    instance.ordersCache = ordersCacheProvider.get();
    instance.basket = basketProvider.get();
    instance.storeCache = storeCacheProvider.get();
  }

  public static void injectUserDetailsCache(
      UCOrderCreate instance, UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectOrdersCache(
      UCOrderCreate instance, OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }

  public static void injectBasket(UCOrderCreate instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectStoreCache(
      UCOrderCreate instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}
