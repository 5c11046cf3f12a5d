/*
 * Fills the injectable fields of a SurchargesAdapter from five javax.inject Providers. The
 * providers are captured once, either by the constructor or by create. Each injectMembers call
 * asks every provider for a value and passes it to the matching static setter, which writes
 * straight to the adapter's field. The static setters can also be called on their own to set one
 * field without any providers.
 */
package com.garrevio.whitelabel.fragments.basket;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurchargesAdapter_MembersInjector implements MembersInjector<SurchargesAdapter> {
  /**
   * Providers are stored rather than values, so each injectMembers call performs a new get().
   */
  private final Provider<Basket> basketProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<OrdersCache> ordersCacheProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  public SurchargesAdapter_MembersInjector(Provider<Basket> basketProvider,
      Provider<StyleConstants> styleConstantsProvider, Provider<OrdersCache> ordersCacheProvider,
      Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider) {
    this.basketProvider = basketProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.ordersCacheProvider = ordersCacheProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
  }

  public static MembersInjector<SurchargesAdapter> create(Provider<Basket> basketProvider,
      Provider<StyleConstants> styleConstantsProvider, Provider<OrdersCache> ordersCacheProvider,
      Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider) {
    return new SurchargesAdapter_MembersInjector(basketProvider, styleConstantsProvider, ordersCacheProvider, businessProfileProvider, storeCacheProvider);
  }

  @Override
  public void injectMembers(SurchargesAdapter instance) {
    // Each get() runs just before its setter, in the order basket, style constants, orders cache,
    // business profile, store cache. If a provider throws, the earlier fields are already set and
    // the later ones are left as they were.
    injectBasket(instance, basketProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectOrdersCache(instance, ordersCacheProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so passing null clears it. The adapter's field
   * must be visible from this package for this to compile.
   */
  public static void injectBasket(SurchargesAdapter instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectStyleConstants(SurchargesAdapter instance, StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectOrdersCache(SurchargesAdapter instance, OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }

  public static void injectBusinessProfile(SurchargesAdapter instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStoreCache(SurchargesAdapter instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}
