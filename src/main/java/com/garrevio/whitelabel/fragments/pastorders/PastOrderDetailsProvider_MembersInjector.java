/*
 * Fills the dependency fields of a PastOrderDetailsProvider through Dagger's MembersInjector
 * contract. The constructor or the static create method stores one javax.inject Provider per
 * field. injectMembers then calls get() on each provider in a fixed order and passes the value to
 * a matching static setter, which writes the field directly. Because the setters are static and
 * public, they can also be called on their own to fill a single field without going through
 * injectMembers.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersRepeatOrder;
import com.garrevio.whitelabel.logic.usecases.qr.UCGetQrCodeForOrder;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only final Provider references and no per-target state, so one injector can fill any
 * number of PastOrderDetailsProvider objects.
 */
public final class PastOrderDetailsProvider_MembersInjector implements MembersInjector<PastOrderDetailsProvider> {
  /**
   * Each provider field is read only in injectMembers; whether get() hands back a shared object or
   * a new one depends on the provider passed in, not on this class.
   */
  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<OrdersCache> ordersCacheProvider;

  private final Provider<UCMyOrdersRepeatOrder> ucMyOrdersRepeatOrderProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<com.squareup.picasso.Picasso> picassoProvider;

  private final Provider<UCGetQrCodeForOrder> ucGetQrCodeForOrderProvider;

  /**
   * Stores the ten providers without checking them, so a null provider only shows up later, when
   * injectMembers calls get() on it and throws NullPointerException.
   */
  public PastOrderDetailsProvider_MembersInjector(
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<Basket> basketProvider,
      Provider<Analytics> analyticsProvider,
      Provider<OrdersCache> ordersCacheProvider,
      Provider<UCMyOrdersRepeatOrder> ucMyOrdersRepeatOrderProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<com.squareup.picasso.Picasso> picassoProvider,
      Provider<UCGetQrCodeForOrder> ucGetQrCodeForOrderProvider) {
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.progressStackProvider = progressStackProvider;
    this.basketProvider = basketProvider;
    this.analyticsProvider = analyticsProvider;
    this.ordersCacheProvider = ordersCacheProvider;
    this.ucMyOrdersRepeatOrderProvider = ucMyOrdersRepeatOrderProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.picassoProvider = picassoProvider;
    this.ucGetQrCodeForOrderProvider = ucGetQrCodeForOrderProvider;
  }

  /**
   * Static factory that simply forwards to the constructor in the same parameter order; callers
   * must keep that order, since each position expects a different provider type.
   */
  public static MembersInjector<PastOrderDetailsProvider> create(
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<Basket> basketProvider,
      Provider<Analytics> analyticsProvider,
      Provider<OrdersCache> ordersCacheProvider,
      Provider<UCMyOrdersRepeatOrder> ucMyOrdersRepeatOrderProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<com.squareup.picasso.Picasso> picassoProvider,
      Provider<UCGetQrCodeForOrder> ucGetQrCodeForOrderProvider) {
    return new PastOrderDetailsProvider_MembersInjector(userDetailsCacheProvider, businessProfileProvider, progressStackProvider, basketProvider, analyticsProvider, ordersCacheProvider, ucMyOrdersRepeatOrderProvider, storeCacheProvider, picassoProvider, ucGetQrCodeForOrderProvider);
  }

  @Override
  public void injectMembers(PastOrderDetailsProvider instance) {
    // Providers are queried strictly one after another, so if one get() throws, the fields before
    // it are already set and the ones after it stay untouched.
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectBasket(instance, basketProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectOrdersCache(instance, ordersCacheProvider.get());
    injectUcMyOrdersRepeatOrder(instance, ucMyOrdersRepeatOrderProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectUcGetQrCodeForOrder(instance, ucGetQrCodeForOrderProvider.get());
  }

  /**
   * Each setter assigns the value straight to the target's field with no null check, so passing
   * null clears that field; this works only because the field is visible from this package.
   */
  public static void injectUserDetailsCache(PastOrderDetailsProvider instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectBusinessProfile(PastOrderDetailsProvider instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectProgressStack(PastOrderDetailsProvider instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectBasket(PastOrderDetailsProvider instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectAnalytics(PastOrderDetailsProvider instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectOrdersCache(PastOrderDetailsProvider instance, OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }

  public static void injectUcMyOrdersRepeatOrder(PastOrderDetailsProvider instance,
      UCMyOrdersRepeatOrder ucMyOrdersRepeatOrder) {
    instance.ucMyOrdersRepeatOrder = ucMyOrdersRepeatOrder;
  }

  public static void injectStoreCache(PastOrderDetailsProvider instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  /**
   * Picasso is written with its full package name here even though it is imported; both forms name
   * the same class.
   */
  public static void injectPicasso(PastOrderDetailsProvider instance,
      com.squareup.picasso.Picasso picasso) {
    instance.picasso = picasso;
  }

  /**
   * Last setter called by injectMembers, after the Picasso one.
   */
  public static void injectUcGetQrCodeForOrder(PastOrderDetailsProvider instance,
      UCGetQrCodeForOrder ucGetQrCodeForOrder) {
    instance.ucGetQrCodeForOrder = ucGetQrCodeForOrder;
  }
}
