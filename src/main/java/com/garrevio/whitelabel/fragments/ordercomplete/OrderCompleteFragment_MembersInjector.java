/*
 * Supplies OrderCompleteFragment with sixteen injected dependencies, two of which are FragmentBase
 * fields. The constructor, or the equivalent static create, captures sixteen Provider fields.
 * injectMembers resolves each provider once per call and hands the value to a setter. Base-class
 * fields are written first through FragmentBase_MembersInjector. The fragment's own fields are
 * then written through the static setters here, which assign package-visible fields directly.
 * BusinessProfile appears twice: one provider feeds the base class's bProfile field and another
 * the fragment's businessProfile field.
 */
package com.garrevio.whitelabel.fragments.ordercomplete;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.estimote.EstimoteWrapper;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.logic.usecases.qr.UCGetQrCodeForOrder;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.util.SegmentationAnalytics;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCompleteFragment_MembersInjector implements MembersInjector<OrderCompleteFragment> {
  /**
   * Feeds the base-class bProfile field. It is kept apart from businessProfileProvider even though
   * both yield BusinessProfile: each field gets its own provider and its own get() call.
   */
  private final Provider<BusinessProfile> bProfileProvider;

  /**
   * Also goes to FragmentBase; none of the fragment's own setters touch it.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<Constants> constantsProvider;

  private final Provider<OrdersCache> ordersCacheProvider;

  private final Provider<DeliveryLocationCache> deliveryLocationCacheProvider;

  private final Provider<UCMyOrdersGet> ucMyOrdersGetProvider;

  private final Provider<UCGetDriverLocationForOrder> ucGetDriverLocationForOrderProvider;

  private final Provider<EstimoteWrapper> estimoteWrapperProvider;

  private final Provider<SegmentationAnalytics> segmentationAnalyticsProvider;

  private final Provider<UCGetQrCodeForOrder> uCGetQrCodeForOrderProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  /**
   * Argument order is positional and each assignment below must line up with it. Swapping the two
   * BusinessProfile providers would still compile and silently send each value to the other field.
   */
  public OrderCompleteFragment_MembersInjector(Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider, Provider<Analytics> analyticsProvider,
      Provider<Basket> basketProvider, Provider<Constants> constantsProvider,
      Provider<OrdersCache> ordersCacheProvider,
      Provider<DeliveryLocationCache> deliveryLocationCacheProvider,
      Provider<UCMyOrdersGet> ucMyOrdersGetProvider,
      Provider<UCGetDriverLocationForOrder> ucGetDriverLocationForOrderProvider,
      Provider<EstimoteWrapper> estimoteWrapperProvider,
      Provider<SegmentationAnalytics> segmentationAnalyticsProvider,
      Provider<UCGetQrCodeForOrder> uCGetQrCodeForOrderProvider, Provider<Picasso> picassoProvider,
      Provider<StyleConstants> styleConstantsProvider) {
    this.bProfileProvider = bProfileProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.analyticsProvider = analyticsProvider;
    this.basketProvider = basketProvider;
    this.constantsProvider = constantsProvider;
    this.ordersCacheProvider = ordersCacheProvider;
    this.deliveryLocationCacheProvider = deliveryLocationCacheProvider;
    this.ucMyOrdersGetProvider = ucMyOrdersGetProvider;
    this.ucGetDriverLocationForOrderProvider = ucGetDriverLocationForOrderProvider;
    this.estimoteWrapperProvider = estimoteWrapperProvider;
    this.segmentationAnalyticsProvider = segmentationAnalyticsProvider;
    this.uCGetQrCodeForOrderProvider = uCGetQrCodeForOrderProvider;
    this.picassoProvider = picassoProvider;
    this.styleConstantsProvider = styleConstantsProvider;
  }

  /**
   * Same positional contract as the constructor; passing providers in a different order misroutes
   * values without any type error when the types match.
   */
  public static MembersInjector<OrderCompleteFragment> create(
      Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider, Provider<Analytics> analyticsProvider,
      Provider<Basket> basketProvider, Provider<Constants> constantsProvider,
      Provider<OrdersCache> ordersCacheProvider,
      Provider<DeliveryLocationCache> deliveryLocationCacheProvider,
      Provider<UCMyOrdersGet> ucMyOrdersGetProvider,
      Provider<UCGetDriverLocationForOrder> ucGetDriverLocationForOrderProvider,
      Provider<EstimoteWrapper> estimoteWrapperProvider,
      Provider<SegmentationAnalytics> segmentationAnalyticsProvider,
      Provider<UCGetQrCodeForOrder> uCGetQrCodeForOrderProvider, Provider<Picasso> picassoProvider,
      Provider<StyleConstants> styleConstantsProvider) {
    return new OrderCompleteFragment_MembersInjector(bProfileProvider, viewModelFactoryProvider, businessProfileProvider, storeCacheProvider, analyticsProvider, basketProvider, constantsProvider, ordersCacheProvider, deliveryLocationCacheProvider, ucMyOrdersGetProvider, ucGetDriverLocationForOrderProvider, estimoteWrapperProvider, segmentationAnalyticsProvider, uCGetQrCodeForOrderProvider, picassoProvider, styleConstantsProvider);
  }

  @Override
  public void injectMembers(OrderCompleteFragment instance) {
    // Base-class members are set before the fragment's own. All sixteen are assigned before
    // injectMembers returns; none is resolved lazily on first use.
    FragmentBase_MembersInjector.injectBProfile(instance, bProfileProvider.get());
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // A second get() for BusinessProfile; whether it returns the same object as the bProfile call
    // above depends on the binding's scope.
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectBasket(instance, basketProvider.get());
    injectConstants(instance, constantsProvider.get());
    injectOrdersCache(instance, ordersCacheProvider.get());
    injectDeliveryLocationCache(instance, deliveryLocationCacheProvider.get());
    injectUcMyOrdersGet(instance, ucMyOrdersGetProvider.get());
    injectUcGetDriverLocationForOrder(instance, ucGetDriverLocationForOrderProvider.get());
    injectEstimoteWrapper(instance, estimoteWrapperProvider.get());
    injectSegmentationAnalytics(instance, segmentationAnalyticsProvider.get());
    injectUCGetQrCodeForOrder(instance, uCGetQrCodeForOrderProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
  }

  /**
   * Each static setter writes one field and does nothing else. It has no null check and no side
   * effects, so it can also be called outside injectMembers.
   */
  public static void injectBusinessProfile(OrderCompleteFragment instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  /**
   * Overwrites whatever storeCache held, so calling it after injection replaces the object the
   * fragment already uses.
   */
  public static void injectStoreCache(OrderCompleteFragment instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectAnalytics(OrderCompleteFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectBasket(OrderCompleteFragment instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectConstants(OrderCompleteFragment instance, Constants constants) {
    instance.constants = constants;
  }

  public static void injectOrdersCache(OrderCompleteFragment instance, OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }

  /**
   * Usable on its own, for instance to put a replacement cache on a fragment; it overwrites the
   * field without touching any other member.
   */
  public static void injectDeliveryLocationCache(OrderCompleteFragment instance,
      DeliveryLocationCache deliveryLocationCache) {
    instance.deliveryLocationCache = deliveryLocationCache;
  }

  public static void injectUcMyOrdersGet(OrderCompleteFragment instance,
      UCMyOrdersGet ucMyOrdersGet) {
    instance.ucMyOrdersGet = ucMyOrdersGet;
  }

  /**
   * The driver-location use case is set independently of deliveryLocationCache; any link between
   * the two is up to the fragment.
   */
  public static void injectUcGetDriverLocationForOrder(OrderCompleteFragment instance,
      UCGetDriverLocationForOrder ucGetDriverLocationForOrder) {
    instance.ucGetDriverLocationForOrder = ucGetDriverLocationForOrder;
  }

  public static void injectEstimoteWrapper(OrderCompleteFragment instance,
      EstimoteWrapper estimoteWrapper) {
    instance.estimoteWrapper = estimoteWrapper;
  }

  public static void injectSegmentationAnalytics(OrderCompleteFragment instance,
      SegmentationAnalytics segmentationAnalytics) {
    instance.segmentationAnalytics = segmentationAnalytics;
  }

  /**
   * The setter keeps the field's capital-C spelling, uCGetQrCodeForOrder, unlike the lowercase uc
   * prefix of the other use-case setters; callers must use this exact name.
   */
  public static void injectUCGetQrCodeForOrder(OrderCompleteFragment instance,
      UCGetQrCodeForOrder uCGetQrCodeForOrder) {
    instance.uCGetQrCodeForOrder = uCGetQrCodeForOrder;
  }

  public static void injectPicasso(OrderCompleteFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  /**
   * Last of the sixteen assignments. A new dependency needs a matching provider field, constructor
   * parameter, create parameter and injectMembers line, all in the same position.
   */
  public static void injectStyleConstants(OrderCompleteFragment instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }
}
