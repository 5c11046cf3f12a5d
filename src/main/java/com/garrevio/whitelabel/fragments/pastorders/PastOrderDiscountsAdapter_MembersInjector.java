/*
 * Fills the five injected fields of a PastOrderDiscountsAdapter from providers given at
 * construction. The adapter calls this through its component inside its own constructor. Each
 * provider is asked once per injectMembers call. The static methods each write a single field.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of PastOrderDiscountsAdapter.
 */
public final class PastOrderDiscountsAdapter_MembersInjector implements MembersInjector<PastOrderDiscountsAdapter> {
  /**
   * The five providers are stored in the same order injectMembers uses them.
   */
  private final Provider<Basket> basketProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<OrdersCache> ordersCacheProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public PastOrderDiscountsAdapter_MembersInjector(
      Provider<Basket> basketProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<OrdersCache> ordersCacheProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider) {
    this.basketProvider = basketProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.ordersCacheProvider = ordersCacheProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
  }

  /**
   * Returns a new injector on every call, with the same effect as the constructor.
   */
  public static MembersInjector<PastOrderDiscountsAdapter> create(
      Provider<Basket> basketProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<OrdersCache> ordersCacheProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider) {
    return new PastOrderDiscountsAdapter_MembersInjector(basketProvider, styleConstantsProvider, ordersCacheProvider, businessProfileProvider, storeCacheProvider);
  }

  @Override
  public void injectMembers(PastOrderDiscountsAdapter instance) {
    // Fields are set in a fixed order: basket, style constants, orders cache, business profile,
    // store cache. A provider that throws leaves the fields after it unset.
    injectBasket(instance, basketProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectOrdersCache(instance, ordersCacheProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
  }

  /**
   * Each of these setters writes a package-visible field directly, with no null check.
   */
  public static void injectBasket(PastOrderDiscountsAdapter instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectStyleConstants(PastOrderDiscountsAdapter instance, StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectOrdersCache(PastOrderDiscountsAdapter instance, OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }

  public static void injectBusinessProfile(PastOrderDiscountsAdapter instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStoreCache(PastOrderDiscountsAdapter instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}
