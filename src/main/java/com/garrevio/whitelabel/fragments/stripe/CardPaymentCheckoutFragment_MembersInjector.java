/*
 * Fills the injected fields of CardPaymentCheckoutFragment from Providers. The constructor,
 * reached through create, stores one Provider per field; injectMembers then calls get on each and
 * assigns the result. The FragmentBase fields are set first through FragmentBase_MembersInjector,
 * then this class's own fields through the static inject methods, which write the fields directly
 * and so need them to be visible in this package. Every injectMembers call asks each provider
 * again; whether that yields the same object each time depends on how the provider is bound.
 */
package com.garrevio.whitelabel.fragments.stripe;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet;
import com.garrevio.whitelabel.logic.usecases.orders.UCOrderVerifyPayment;
import com.garrevio.whitelabel.logic.usecases.stripe.UCUpdateStripeSource;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.StripeSCAHelper;
import com.garrevio.whitelabel.util.StripeSubscriptionsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardPaymentCheckoutFragment_MembersInjector implements MembersInjector<CardPaymentCheckoutFragment> {
  /**
   * Feeds the FragmentBase business profile field, which is separate from the fragment's own
   * businessProfile field.
   */
  private final Provider<BusinessProfile> bProfileProvider;

  /**
   * Feeds the FragmentBase view model factory field; the fragment itself declares no such field.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<Basket> basketProvider;

  /**
   * Feeds the fragment's own businessProfile field. It has the same type as bProfileProvider, so
   * the two can be swapped without any compile error.
   */
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<OrdersCache> ordersCacheProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;

  private final Provider<UCUpdateStripeSource> ucUpdateStripeSourceProvider;

  private final Provider<UCOrderVerifyPayment> ucOrderVerifyPaymentProvider;

  private final Provider<UCBasketGet> ucBasketGetProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<StripeSubscriptionsHelper> stripeSubscriptionsHelperProvider;

  private final Provider<DeliveryLocationCache> deliveryLocationCacheProvider;

  private final Provider<StripeSCAHelper> stripeSCAHelperProvider;

  /**
   * Parameter order must match create and the field order, since several parameters share a type;
   * in particular the two BusinessProfile providers would be silently swapped if passed out of
   * order.
   */
  public CardPaymentCheckoutFragment_MembersInjector(
      Provider<BusinessProfile> bProfileProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProgressStack> progressStackProvider, Provider<Basket> basketProvider,
      Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider,
      Provider<OrdersCache> ordersCacheProvider, Provider<StyleConstants> styleConstantsProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
      Provider<UCUpdateStripeSource> ucUpdateStripeSourceProvider,
      Provider<UCOrderVerifyPayment> ucOrderVerifyPaymentProvider,
      Provider<UCBasketGet> ucBasketGetProvider, Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<StripeSubscriptionsHelper> stripeSubscriptionsHelperProvider,
      Provider<DeliveryLocationCache> deliveryLocationCacheProvider,
      Provider<StripeSCAHelper> stripeSCAHelperProvider) {
    this.bProfileProvider = bProfileProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.progressStackProvider = progressStackProvider;
    this.basketProvider = basketProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.ordersCacheProvider = ordersCacheProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.basketUserDetailsCacheProvider = basketUserDetailsCacheProvider;
    this.ucUpdateStripeSourceProvider = ucUpdateStripeSourceProvider;
    this.ucOrderVerifyPaymentProvider = ucOrderVerifyPaymentProvider;
    this.ucBasketGetProvider = ucBasketGetProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.stripeSubscriptionsHelperProvider = stripeSubscriptionsHelperProvider;
    this.deliveryLocationCacheProvider = deliveryLocationCacheProvider;
    this.stripeSCAHelperProvider = stripeSCAHelperProvider;
  }

  /**
   * Static entry point with the same parameter order as the constructor; it only forwards to it.
   */
  public static MembersInjector<CardPaymentCheckoutFragment> create(
      Provider<BusinessProfile> bProfileProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProgressStack> progressStackProvider, Provider<Basket> basketProvider,
      Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider,
      Provider<OrdersCache> ordersCacheProvider, Provider<StyleConstants> styleConstantsProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
      Provider<UCUpdateStripeSource> ucUpdateStripeSourceProvider,
      Provider<UCOrderVerifyPayment> ucOrderVerifyPaymentProvider,
      Provider<UCBasketGet> ucBasketGetProvider, Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<StripeSubscriptionsHelper> stripeSubscriptionsHelperProvider,
      Provider<DeliveryLocationCache> deliveryLocationCacheProvider,
      Provider<StripeSCAHelper> stripeSCAHelperProvider) {
    return new CardPaymentCheckoutFragment_MembersInjector(bProfileProvider, viewModelFactoryProvider, progressStackProvider, basketProvider, businessProfileProvider, storeCacheProvider, ordersCacheProvider, styleConstantsProvider, basketUserDetailsCacheProvider, ucUpdateStripeSourceProvider, ucOrderVerifyPaymentProvider, ucBasketGetProvider, userDetailsCacheProvider, stripeSubscriptionsHelperProvider, deliveryLocationCacheProvider, stripeSCAHelperProvider);
  }

  @Override
  public void injectMembers(CardPaymentCheckoutFragment instance) {
    // Base-class fields are set first, through the base injector's own static methods.
    FragmentBase_MembersInjector.injectBProfile(instance, bProfileProvider.get());
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Each of the following lines is an independent assignment, so their order among themselves
    // does not change the result.
    injectProgressStack(instance, progressStackProvider.get());
    injectBasket(instance, basketProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectOrdersCache(instance, ordersCacheProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
    injectUcUpdateStripeSource(instance, ucUpdateStripeSourceProvider.get());
    injectUcOrderVerifyPayment(instance, ucOrderVerifyPaymentProvider.get());
    injectUcBasketGet(instance, ucBasketGetProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectStripeSubscriptionsHelper(instance, stripeSubscriptionsHelperProvider.get());
    injectDeliveryLocationCache(instance, deliveryLocationCacheProvider.get());
    // Last assignment; the fragment's onActivityResult checks this field for null before using it.
    injectStripeSCAHelper(instance, stripeSCAHelperProvider.get());
  }

  /**
   * Each static inject method sets a single field, so it can be used alone, for example to set
   * just one dependency on a fragment instance.
   */
  public static void injectProgressStack(CardPaymentCheckoutFragment instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  /**
   * The basket assigned here is the one onResume subscribes to and the one onChargeCard reads
   * loyalty points from.
   */
  public static void injectBasket(CardPaymentCheckoutFragment instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectBusinessProfile(CardPaymentCheckoutFragment instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  /**
   * The store cache supplies the selected store that onViewCreated dereferences when choosing a
   * gateway.
   */
  public static void injectStoreCache(CardPaymentCheckoutFragment instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectOrdersCache(CardPaymentCheckoutFragment instance,
      OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }

  public static void injectStyleConstants(CardPaymentCheckoutFragment instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectBasketUserDetailsCache(CardPaymentCheckoutFragment instance,
      BasketUserDetailsCache basketUserDetailsCache) {
    instance.basketUserDetailsCache = basketUserDetailsCache;
  }

  public static void injectUcUpdateStripeSource(CardPaymentCheckoutFragment instance,
      UCUpdateStripeSource ucUpdateStripeSource) {
    instance.ucUpdateStripeSource = ucUpdateStripeSource;
  }

  public static void injectUcOrderVerifyPayment(CardPaymentCheckoutFragment instance,
      UCOrderVerifyPayment ucOrderVerifyPayment) {
    instance.ucOrderVerifyPayment = ucOrderVerifyPayment;
  }

  /**
   * The basket use case assigned here is the one the fragment calls to refetch the basket before
   * comparing loyalty deductions.
   */
  public static void injectUcBasketGet(CardPaymentCheckoutFragment instance,
      UCBasketGet ucBasketGet) {
    instance.ucBasketGet = ucBasketGet;
  }

  public static void injectUserDetailsCache(CardPaymentCheckoutFragment instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectStripeSubscriptionsHelper(CardPaymentCheckoutFragment instance,
      StripeSubscriptionsHelper stripeSubscriptionsHelper) {
    instance.stripeSubscriptionsHelper = stripeSubscriptionsHelper;
  }

  /**
   * The delivery cache assigned here is cleared and repointed when a subscription order is
   * created.
   */
  public static void injectDeliveryLocationCache(CardPaymentCheckoutFragment instance,
      DeliveryLocationCache deliveryLocationCache) {
    instance.deliveryLocationCache = deliveryLocationCache;
  }

  public static void injectStripeSCAHelper(CardPaymentCheckoutFragment instance,
      StripeSCAHelper stripeSCAHelper) {
    instance.stripeSCAHelper = stripeSCAHelper;
  }
}
