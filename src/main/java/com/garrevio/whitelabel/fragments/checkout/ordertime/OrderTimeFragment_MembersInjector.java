/*
 * Fills the injectable fields of an OrderTimeFragment from a fixed set of javax.inject Providers,
 * so the fragment gets its basket, caches, styling, analytics and order and payment use cases
 * without building them itself. A caller builds the injector once, through create or the
 * constructor, and then calls injectMembers on each fragment instance. Each call asks every
 * provider for a value again. The two fields declared on the fragment's base class are set through
 * FragmentBase_MembersInjector before the fragment's own fields. The static per-field methods
 * write straight into package-visible fields, so this class has to stay in the fragment's package.
 */
package com.garrevio.whitelabel.fragments.checkout.ordertime;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.UCGetOrderPrepTime;
import com.garrevio.whitelabel.logic.usecases.UCGetUberDeliveryEstimate;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet;
import com.garrevio.whitelabel.logic.usecases.get_rooms.UCGetStoreRooms;
import com.garrevio.whitelabel.logic.usecases.orders.UCCreateSourceOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCOrderVerifyPayment;
import com.garrevio.whitelabel.logic.usecases.primer.UCGetPrimerClientToken;
import com.garrevio.whitelabel.logic.usecases.primer.UCMarkPrimerOrderAsPaid;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract and holds only the providers, with no per-fragment
 * state, so one injector can fill any number of fragments. A fragment is fully set up only once
 * injectMembers has returned for it.
 */
public final class OrderTimeFragment_MembersInjector implements MembersInjector<OrderTimeFragment> {
  /**
   * Source for the base-class bProfile field. It is kept apart from businessProfileProvider
   * because the base class and the fragment each have their own field, and whether both get the
   * same object depends on how the two providers are bound.
   */
  private final Provider<BusinessProfile> bProfileProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Basket> basketProvider;

  /**
   * Source for the fragment's own businessProfile field, which injectMembers reads after
   * bProfileProvider and viewModelFactoryProvider.
   */
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<AppStyle> appStyleProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<OrdersCache> ordersCacheProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Constants> constantsProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<UCCreateSourceOrder> ucCreateSourceOrderProvider;

  private final Provider<UCOrderVerifyPayment> ucOrderVerifyPaymentProvider;

  private final Provider<UCBasketGet> ucBasketGetProvider;

  private final Provider<UCGetStoreRooms> ucGetStoreRoomsProvider;

  private final Provider<UCGetPrimerClientToken> ucGetPrimerClientTokenProvider;

  private final Provider<UCMarkPrimerOrderAsPaid> ucMarkPrimerOrderAsPaidProvider;

  private final Provider<UCGetOrderPrepTime> ucGetOrderPrepTimeProvider;

  private final Provider<UCGetUberDeliveryEstimate> ucGetUberDeliveryEstimateProvider;

  /**
   * Takes the twenty-one providers by position and stores them without calling get, so nothing is
   * built until injection. A null provider is stored as is and only fails, with a
   * NullPointerException, when injectMembers calls get on it. Two parameters share the type
   * Provider of BusinessProfile, so swapping them still compiles but fills the base-class and
   * fragment fields from each other's source.
   */
  public OrderTimeFragment_MembersInjector(Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Basket> basketProvider, Provider<BusinessProfile> businessProfileProvider,
      Provider<AppStyle> appStyleProvider, Provider<StoreCache> storeCacheProvider,
      Provider<ProgressStack> progressStackProvider, Provider<OrdersCache> ordersCacheProvider,
      Provider<Analytics> analyticsProvider, Provider<Constants> constantsProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<UCCreateSourceOrder> ucCreateSourceOrderProvider,
      Provider<UCOrderVerifyPayment> ucOrderVerifyPaymentProvider,
      Provider<UCBasketGet> ucBasketGetProvider,
      Provider<UCGetStoreRooms> ucGetStoreRoomsProvider,
      Provider<UCGetPrimerClientToken> ucGetPrimerClientTokenProvider,
      Provider<UCMarkPrimerOrderAsPaid> ucMarkPrimerOrderAsPaidProvider,
      Provider<UCGetOrderPrepTime> ucGetOrderPrepTimeProvider,
      Provider<UCGetUberDeliveryEstimate> ucGetUberDeliveryEstimateProvider) {
    this.bProfileProvider = bProfileProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.basketProvider = basketProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.appStyleProvider = appStyleProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.progressStackProvider = progressStackProvider;
    this.ordersCacheProvider = ordersCacheProvider;
    this.analyticsProvider = analyticsProvider;
    this.constantsProvider = constantsProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.basketUserDetailsCacheProvider = basketUserDetailsCacheProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.ucCreateSourceOrderProvider = ucCreateSourceOrderProvider;
    this.ucOrderVerifyPaymentProvider = ucOrderVerifyPaymentProvider;
    this.ucBasketGetProvider = ucBasketGetProvider;
    this.ucGetStoreRoomsProvider = ucGetStoreRoomsProvider;
    this.ucGetPrimerClientTokenProvider = ucGetPrimerClientTokenProvider;
    this.ucMarkPrimerOrderAsPaidProvider = ucMarkPrimerOrderAsPaidProvider;
    this.ucGetOrderPrepTimeProvider = ucGetOrderPrepTimeProvider;
    this.ucGetUberDeliveryEstimateProvider = ucGetUberDeliveryEstimateProvider;
  }

  /**
   * Static factory that passes its arguments to the constructor in the same order. A new
   * dependency has to be added to the fields, both parameter lists, this call and injectMembers
   * together, or the positions fall out of step.
   */
  public static MembersInjector<OrderTimeFragment> create(
      Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Basket> basketProvider, Provider<BusinessProfile> businessProfileProvider,
      Provider<AppStyle> appStyleProvider, Provider<StoreCache> storeCacheProvider,
      Provider<ProgressStack> progressStackProvider, Provider<OrdersCache> ordersCacheProvider,
      Provider<Analytics> analyticsProvider, Provider<Constants> constantsProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<UCCreateSourceOrder> ucCreateSourceOrderProvider,
      Provider<UCOrderVerifyPayment> ucOrderVerifyPaymentProvider,
      Provider<UCBasketGet> ucBasketGetProvider,
      Provider<UCGetStoreRooms> ucGetStoreRoomsProvider,
      Provider<UCGetPrimerClientToken> ucGetPrimerClientTokenProvider,
      Provider<UCMarkPrimerOrderAsPaid> ucMarkPrimerOrderAsPaidProvider,
      Provider<UCGetOrderPrepTime> ucGetOrderPrepTimeProvider,
      Provider<UCGetUberDeliveryEstimate> ucGetUberDeliveryEstimateProvider) {
    return new OrderTimeFragment_MembersInjector(bProfileProvider, viewModelFactoryProvider, basketProvider, businessProfileProvider, appStyleProvider, storeCacheProvider, progressStackProvider, ordersCacheProvider, analyticsProvider, constantsProvider, styleConstantsProvider, basketUserDetailsCacheProvider, userDetailsCacheProvider, ucCreateSourceOrderProvider, ucOrderVerifyPaymentProvider, ucBasketGetProvider, ucGetStoreRoomsProvider, ucGetPrimerClientTokenProvider, ucMarkPrimerOrderAsPaidProvider, ucGetOrderPrepTimeProvider, ucGetUberDeliveryEstimateProvider);
  }

  /**
   * Calls get on every provider in turn and passes each result to the matching setter, with
   * base-class fields first and then the fragment's own fields in declaration order. If one get
   * throws, the fields set before it stay set and the later ones keep their old values, so a
   * fragment from a failed call is only partly filled.
   */
  @Override
  public void injectMembers(OrderTimeFragment instance) {
    // The base class's bProfile and viewModelFactory are set through its own injector's static
    // methods, because this injector's setters only write fields declared on OrderTimeFragment.
    FragmentBase_MembersInjector.injectBProfile(instance, bProfileProvider.get());
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Each value goes into its field exactly as the provider returned it, with no null check. A
    // provider that yields null leaves the field null, and that only shows up when the fragment
    // uses it.
    injectBasket(instance, basketProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectAppStyle(instance, appStyleProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectOrdersCache(instance, ordersCacheProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectConstants(instance, constantsProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectUcCreateSourceOrder(instance, ucCreateSourceOrderProvider.get());
    injectUcOrderVerifyPayment(instance, ucOrderVerifyPaymentProvider.get());
    injectUcBasketGet(instance, ucBasketGetProvider.get());
    injectUcGetStoreRooms(instance, ucGetStoreRoomsProvider.get());
    injectUcGetPrimerClientToken(instance, ucGetPrimerClientTokenProvider.get());
    injectUcMarkPrimerOrderAsPaid(instance, ucMarkPrimerOrderAsPaidProvider.get());
    injectUcGetOrderPrepTime(instance, ucGetOrderPrepTimeProvider.get());
    injectUcGetUberDeliveryEstimate(instance, ucGetUberDeliveryEstimateProvider.get());
  }

  /**
   * Each static setter writes one field directly and can be called on its own to set or replace a
   * single dependency. Calling it after injectMembers overwrites the value that injectMembers
   * stored.
   */
  public static void injectBasket(OrderTimeFragment instance, Basket basket) {
    instance.basket = basket;
  }

  /**
   * Writes the fragment-level BusinessProfile, not the base-class bProfile that comes from
   * bProfileProvider. The two are separate fields and can hold different objects.
   */
  public static void injectBusinessProfile(OrderTimeFragment instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectAppStyle(OrderTimeFragment instance, AppStyle appStyle) {
    instance.appStyle = appStyle;
  }

  public static void injectStoreCache(OrderTimeFragment instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  /**
   * Stores the shared ProgressStack reference. Injection only assigns it and never pushes onto it
   * or reads from it.
   */
  public static void injectProgressStack(OrderTimeFragment instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectOrdersCache(OrderTimeFragment instance, OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }

  public static void injectAnalytics(OrderTimeFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectConstants(OrderTimeFragment instance, Constants constants) {
    instance.constants = constants;
  }

  public static void injectStyleConstants(OrderTimeFragment instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectBasketUserDetailsCache(OrderTimeFragment instance,
      BasketUserDetailsCache basketUserDetailsCache) {
    instance.basketUserDetailsCache = basketUserDetailsCache;
  }

  public static void injectUserDetailsCache(OrderTimeFragment instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  /**
   * The use-case setters from here on only store the object. This class never runs a use case, so
   * any order, payment, room or estimate work starts later inside the fragment.
   */
  public static void injectUcCreateSourceOrder(OrderTimeFragment instance,
      UCCreateSourceOrder ucCreateSourceOrder) {
    instance.ucCreateSourceOrder = ucCreateSourceOrder;
  }

  public static void injectUcOrderVerifyPayment(OrderTimeFragment instance,
      UCOrderVerifyPayment ucOrderVerifyPayment) {
    instance.ucOrderVerifyPayment = ucOrderVerifyPayment;
  }

  public static void injectUcBasketGet(OrderTimeFragment instance, UCBasketGet ucBasketGet) {
    instance.ucBasketGet = ucBasketGet;
  }

  public static void injectUcGetStoreRooms(OrderTimeFragment instance,
      UCGetStoreRooms ucGetStoreRooms) {
    instance.ucGetStoreRooms = ucGetStoreRooms;
  }

  public static void injectUcGetPrimerClientToken(OrderTimeFragment instance,
      UCGetPrimerClientToken ucGetPrimerClientToken) {
    instance.ucGetPrimerClientToken = ucGetPrimerClientToken;
  }

  public static void injectUcMarkPrimerOrderAsPaid(OrderTimeFragment instance,
      UCMarkPrimerOrderAsPaid ucMarkPrimerOrderAsPaid) {
    instance.ucMarkPrimerOrderAsPaid = ucMarkPrimerOrderAsPaid;
  }

  /**
   * A setter added here has no effect during normal injection until injectMembers also calls it
   * with the value from its provider.
   */
  public static void injectUcGetOrderPrepTime(OrderTimeFragment instance,
      UCGetOrderPrepTime ucGetOrderPrepTime) {
    instance.ucGetOrderPrepTime = ucGetOrderPrepTime;
  }

  /**
   * Last of the twenty-one writes in injectMembers. Once it returns, every field this injector
   * knows about has been assigned.
   */
  public static void injectUcGetUberDeliveryEstimate(OrderTimeFragment instance,
      UCGetUberDeliveryEstimate ucGetUberDeliveryEstimate) {
    instance.ucGetUberDeliveryEstimate = ucGetUberDeliveryEstimate;
  }
}
