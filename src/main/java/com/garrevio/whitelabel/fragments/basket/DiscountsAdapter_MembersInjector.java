/*
 * Fills the five injected fields of a DiscountsAdapter from providers. The constructor and create
 * only keep the providers. injectMembers asks each provider for a value at the time of the call
 * and writes it through the matching static setter. Each setter can also be called on its own to
 * set just one field. The setters write the adapter's package-private fields directly, so this
 * class has to stay in the adapter's package.
 */
package com.garrevio.whitelabel.fragments.basket;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscountsAdapter_MembersInjector implements MembersInjector<DiscountsAdapter> {
  private final Provider<Basket> basketProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<OrdersCache> ordersCacheProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  public DiscountsAdapter_MembersInjector(Provider<Basket> basketProvider,
      Provider<StyleConstants> styleConstantsProvider, Provider<OrdersCache> ordersCacheProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider) {
    this.basketProvider = basketProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.ordersCacheProvider = ordersCacheProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
  }

  public static MembersInjector<DiscountsAdapter> create(Provider<Basket> basketProvider,
      Provider<StyleConstants> styleConstantsProvider, Provider<OrdersCache> ordersCacheProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider) {
    // Returns a new injector on every call; nothing is cached here.
    return new DiscountsAdapter_MembersInjector(basketProvider, styleConstantsProvider, ordersCacheProvider, businessProfileProvider, storeCacheProvider);
  }

  @Override
  public void injectMembers(DiscountsAdapter instance) {
    // Values are fetched again for every injected adapter, in the order basket, style constants,
    // orders cache, business profile, store cache. The adapter reads basket.discountsArray right
    // after injection, so a null basket from its provider makes the adapter's constructor fail.
    injectBasket(instance, basketProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectOrdersCache(instance, ordersCacheProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
  }

  /**
   * Each static setter assigns one field without checks, so passing null leaves that field null.
   */
  public static void injectBasket(DiscountsAdapter instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectStyleConstants(DiscountsAdapter instance, StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectOrdersCache(DiscountsAdapter instance, OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }

  public static void injectBusinessProfile(DiscountsAdapter instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStoreCache(DiscountsAdapter instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}
