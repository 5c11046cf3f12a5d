/*
 * Performs Dagger field injection for MenuController, which calls it through the app component in
 * its constructor. Each of the twelve @Inject fields has a matching Provider here, and
 * injectMembers draws one value from each provider and assigns it to that field through a static
 * helper. The helpers write the package-private fields directly, which works because this class is
 * in the same package as MenuController.
 */
package com.garrevio.whitelabel.fragments.menu;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.logic.usecases.UCGetStoreTables;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketApplyCoupon;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeItemQuantity;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeLineQuantity;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetItem;
import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state beyond its providers, so one instance can inject any number of MenuController
 * objects.
 */
public final class MenuController_MembersInjector implements MembersInjector<MenuController> {
  /**
   * Each provider field supplies exactly one MenuController field; whether get returns a new or
   * shared object depends on how the type is bound.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<StoreHelper> storeHelperProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<ItemCache> itemCacheProvider;

  private final Provider<UCBasketChangeItemQuantity> ucBasketChangeItemQuantityProvider;

  private final Provider<UCBasketChangeLineQuantity> ucBasketChangeLineQuantityProvider;

  private final Provider<UCItemGetItem> ucItemGetItemProvider;

  private final Provider<UCGetStoreTables> ucGetStoreTablesProvider;

  private final Provider<UCBasketApplyCoupon> ucBasketApplyCouponProvider;

  /**
   * Stores the providers without calling them; no value is drawn until injectMembers runs.
   */
  public MenuController_MembersInjector(
      Provider<Session> sessionProvider,
      Provider<Analytics> analyticsProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<StoreHelper> storeHelperProvider,
      Provider<Basket> basketProvider,
      Provider<ItemCache> itemCacheProvider,
      Provider<UCBasketChangeItemQuantity> ucBasketChangeItemQuantityProvider,
      Provider<UCBasketChangeLineQuantity> ucBasketChangeLineQuantityProvider,
      Provider<UCItemGetItem> ucItemGetItemProvider,
      Provider<UCGetStoreTables> ucGetStoreTablesProvider,
      Provider<UCBasketApplyCoupon> ucBasketApplyCouponProvider) {
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.progressStackProvider = progressStackProvider;
    this.storeHelperProvider = storeHelperProvider;
    this.basketProvider = basketProvider;
    this.itemCacheProvider = itemCacheProvider;
    this.ucBasketChangeItemQuantityProvider = ucBasketChangeItemQuantityProvider;
    this.ucBasketChangeLineQuantityProvider = ucBasketChangeLineQuantityProvider;
    this.ucItemGetItemProvider = ucItemGetItemProvider;
    this.ucGetStoreTablesProvider = ucGetStoreTablesProvider;
    this.ucBasketApplyCouponProvider = ucBasketApplyCouponProvider;
  }

  /**
   * Static factory taking the providers in the same order as the constructor; swapping two
   * providers of different types would not compile, but the order must still match the
   * constructor.
   */
  public static MembersInjector<MenuController> create(
      Provider<Session> sessionProvider,
      Provider<Analytics> analyticsProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<StoreHelper> storeHelperProvider,
      Provider<Basket> basketProvider,
      Provider<ItemCache> itemCacheProvider,
      Provider<UCBasketChangeItemQuantity> ucBasketChangeItemQuantityProvider,
      Provider<UCBasketChangeLineQuantity> ucBasketChangeLineQuantityProvider,
      Provider<UCItemGetItem> ucItemGetItemProvider,
      Provider<UCGetStoreTables> ucGetStoreTablesProvider,
      Provider<UCBasketApplyCoupon> ucBasketApplyCouponProvider) {
    return new MenuController_MembersInjector(
        sessionProvider,
        analyticsProvider,
        storeCacheProvider,
        progressStackProvider,
        storeHelperProvider,
        basketProvider,
        itemCacheProvider,
        ucBasketChangeItemQuantityProvider,
        ucBasketChangeLineQuantityProvider,
        ucItemGetItemProvider,
        ucGetStoreTablesProvider,
        ucBasketApplyCouponProvider);
  }

  /**
   * Called once per MenuController, before the constructor reads any injected field.
   */
  @Override
  public void injectMembers(MenuController instance) {
    // Each provider's get is called on every injection, so two controllers receive whatever their
    // providers return at that moment.
    injectSession(instance, sessionProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectStoreHelper(instance, storeHelperProvider.get());
    injectBasket(instance, basketProvider.get());
    injectItemCache(instance, itemCacheProvider.get());
    injectUcBasketChangeItemQuantity(instance, ucBasketChangeItemQuantityProvider.get());
    injectUcBasketChangeLineQuantity(instance, ucBasketChangeLineQuantityProvider.get());
    injectUcItemGetItem(instance, ucItemGetItemProvider.get());
    // ucGetStoreTables is assigned like the others even though no shown MenuController method
    // reads it.
    injectUcGetStoreTables(instance, ucGetStoreTablesProvider.get());
    injectUcBasketApplyCoupon(instance, ucBasketApplyCouponProvider.get());
  }

  /**
   * Static helpers let the component or tests set one field on an existing instance without a
   * provider.
   */
  public static void injectSession(MenuController instance, Session session) {
    instance.session = session;
  }

  public static void injectAnalytics(MenuController instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectStoreCache(MenuController instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectProgressStack(MenuController instance, ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectStoreHelper(MenuController instance, StoreHelper storeHelper) {
    instance.storeHelper = storeHelper;
  }

  public static void injectBasket(MenuController instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectItemCache(MenuController instance, ItemCache itemCache) {
    instance.itemCache = itemCache;
  }

  /**
   * Assigns the use case that sendItemQuantityChangeRequest uses to change an item's quantity on
   * the server.
   */
  public static void injectUcBasketChangeItemQuantity(
      MenuController instance, UCBasketChangeItemQuantity ucBasketChangeItemQuantity) {
    instance.ucBasketChangeItemQuantity = ucBasketChangeItemQuantity;
  }

  /**
   * Assigns the use case that sendBasketLineChangeRequest uses to change a single basket line.
   */
  public static void injectUcBasketChangeLineQuantity(
      MenuController instance, UCBasketChangeLineQuantity ucBasketChangeLineQuantity) {
    instance.ucBasketChangeLineQuantity = ucBasketChangeLineQuantity;
  }

  /**
   * Assigns the use case used to fetch a banner's item when it is not in the item cache.
   */
  public static void injectUcItemGetItem(MenuController instance, UCItemGetItem ucItemGetItem) {
    instance.ucItemGetItem = ucItemGetItem;
  }

  public static void injectUcGetStoreTables(
      MenuController instance, UCGetStoreTables ucGetStoreTables) {
    instance.ucGetStoreTables = ucGetStoreTables;
  }

  /**
   * Assigns the use case used to apply a banner's voucher code to the basket.
   */
  public static void injectUcBasketApplyCoupon(
      MenuController instance, UCBasketApplyCoupon ucBasketApplyCoupon) {
    instance.ucBasketApplyCoupon = ucBasketApplyCoupon;
  }
}
