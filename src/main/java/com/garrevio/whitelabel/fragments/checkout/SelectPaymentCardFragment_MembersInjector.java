/*
 * Fills the injectable fields of a SelectPaymentCardFragment for Dagger from nineteen Provider
 * objects given to create() or the constructor. injectMembers pulls one value from each provider
 * with get() and stores it through a static inject method. It sets the two fields handled by
 * FragmentBase_MembersInjector first, then the fragment's own fields. The static inject methods
 * are public, so code that builds the fragment some other way can set a single field without a
 * full injector. The injector holds only providers and never a fragment, so one instance can serve
 * many fragments.
 */
package com.garrevio.whitelabel.fragments.checkout;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet;
import com.garrevio.whitelabel.logic.usecases.orders.UCOrderVerifyPayment;
import com.garrevio.whitelabel.logic.usecases.realex.UCGetRealexCards;
import com.garrevio.whitelabel.logic.usecases.square.UCGetSquareCards;
import com.garrevio.whitelabel.logic.usecases.stripe.UCGetStripeCustomer;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.StripeSCAHelper;
import com.garrevio.whitelabel.util.StripeSubscriptionsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract. Its only state is the nineteen providers, each
 * assigned once in the constructor and never reassigned.
 */
public final class SelectPaymentCardFragment_MembersInjector implements MembersInjector<SelectPaymentCardFragment> {
  /**
   * Feeds the BusinessProfile field that FragmentBase_MembersInjector sets. It is a separate
   * provider from businessProfileProvider, so whether both fields end up holding the same object
   * depends on how the BusinessProfile binding is scoped.
   */
  private final Provider<BusinessProfile> bProfileProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<OrdersCache> ordersCacheProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  /**
   * Second BusinessProfile source, used for the fragment's own businessProfile field; see
   * bProfileProvider.
   */
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<Constants> constantsProvider;

  private final Provider<UCBasketGet> ucBasketGetProvider;

  private final Provider<UCGetStripeCustomer> ucGetStripeCustomerProvider;

  private final Provider<UCGetRealexCards> ucGetRealexCardsProvider;

  private final Provider<UCOrderVerifyPayment> ucOrderVerifyPaymentProvider;

  private final Provider<UCGetSquareCards> ucGetSquareCardsProvider;

  private final Provider<StripeSubscriptionsHelper> stripeSubscriptionsHelperProvider;

  private final Provider<DeliveryLocationCache> deliveryLocationCacheProvider;

  private final Provider<StripeSCAHelper> stripeSCAHelperProvider;

  /**
   * Stores each provider without calling it, so no dependency is built until injectMembers runs.
   * Arguments are taken by position, and bProfileProvider and businessProfileProvider share a
   * type, so swapping those two still compiles but wires the wrong field.
   */
  public SelectPaymentCardFragment_MembersInjector(
      Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<OrdersCache> ordersCacheProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<Basket> basketProvider,
      Provider<Constants> constantsProvider,
      Provider<UCBasketGet> ucBasketGetProvider,
      Provider<UCGetStripeCustomer> ucGetStripeCustomerProvider,
      Provider<UCGetRealexCards> ucGetRealexCardsProvider,
      Provider<UCOrderVerifyPayment> ucOrderVerifyPaymentProvider,
      Provider<UCGetSquareCards> ucGetSquareCardsProvider,
      Provider<StripeSubscriptionsHelper> stripeSubscriptionsHelperProvider,
      Provider<DeliveryLocationCache> deliveryLocationCacheProvider,
      Provider<StripeSCAHelper> stripeSCAHelperProvider) {
    this.bProfileProvider = bProfileProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.progressStackProvider = progressStackProvider;
    this.ordersCacheProvider = ordersCacheProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.basketProvider = basketProvider;
    this.constantsProvider = constantsProvider;
    this.ucBasketGetProvider = ucBasketGetProvider;
    this.ucGetStripeCustomerProvider = ucGetStripeCustomerProvider;
    this.ucGetRealexCardsProvider = ucGetRealexCardsProvider;
    this.ucOrderVerifyPaymentProvider = ucOrderVerifyPaymentProvider;
    this.ucGetSquareCardsProvider = ucGetSquareCardsProvider;
    this.stripeSubscriptionsHelperProvider = stripeSubscriptionsHelperProvider;
    this.deliveryLocationCacheProvider = deliveryLocationCacheProvider;
    this.stripeSCAHelperProvider = stripeSCAHelperProvider;
  }

  /**
   * Static factory that passes its nineteen arguments to the constructor in the same order; the
   * two parameter lists must stay in step.
   */
  public static MembersInjector<SelectPaymentCardFragment> create(
      Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<OrdersCache> ordersCacheProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<Basket> basketProvider,
      Provider<Constants> constantsProvider,
      Provider<UCBasketGet> ucBasketGetProvider,
      Provider<UCGetStripeCustomer> ucGetStripeCustomerProvider,
      Provider<UCGetRealexCards> ucGetRealexCardsProvider,
      Provider<UCOrderVerifyPayment> ucOrderVerifyPaymentProvider,
      Provider<UCGetSquareCards> ucGetSquareCardsProvider,
      Provider<StripeSubscriptionsHelper> stripeSubscriptionsHelperProvider,
      Provider<DeliveryLocationCache> deliveryLocationCacheProvider,
      Provider<StripeSCAHelper> stripeSCAHelperProvider) {
    return new SelectPaymentCardFragment_MembersInjector(bProfileProvider, viewModelFactoryProvider, analyticsProvider, progressStackProvider, ordersCacheProvider, styleConstantsProvider, userDetailsCacheProvider, businessProfileProvider, storeCacheProvider, basketProvider, constantsProvider, ucBasketGetProvider, ucGetStripeCustomerProvider, ucGetRealexCardsProvider, ucOrderVerifyPaymentProvider, ucGetSquareCardsProvider, stripeSubscriptionsHelperProvider, deliveryLocationCacheProvider, stripeSCAHelperProvider);
  }

  /**
   * Calls get() on every provider each time it runs, so an unscoped binding gives each fragment a
   * new object while a scoped one hands back the shared instance. No value is checked for null:
   * whatever a provider returns is stored as is. An exception thrown by any get() stops injection
   * part way and leaves the later fields unset.
   */
  @Override
  public void injectMembers(SelectPaymentCardFragment instance) {
    // The two base-class fields go through FragmentBase_MembersInjector, the same setters
    // UserDetailsFragment_MembersInjector uses, so their assignment is written in one place.
    FragmentBase_MembersInjector.injectBProfile(instance, bProfileProvider.get());
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // From here on the fragment's own fields are set in the same order their providers are
    // declared.
    injectAnalytics(instance, analyticsProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectOrdersCache(instance, ordersCacheProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectBasket(instance, basketProvider.get());
    injectConstants(instance, constantsProvider.get());
    injectUcBasketGet(instance, ucBasketGetProvider.get());
    injectUcGetStripeCustomer(instance, ucGetStripeCustomerProvider.get());
    injectUcGetRealexCards(instance, ucGetRealexCardsProvider.get());
    injectUcOrderVerifyPayment(instance, ucOrderVerifyPaymentProvider.get());
    injectUcGetSquareCards(instance, ucGetSquareCardsProvider.get());
    injectStripeSubscriptionsHelper(instance, stripeSubscriptionsHelperProvider.get());
    injectDeliveryLocationCache(instance, deliveryLocationCacheProvider.get());
    // stripeSCAHelper is set last. Nothing in this method reads a field back, so the order only
    // matters if some provider's get() has side effects.
    injectStripeSCAHelper(instance, stripeSCAHelperProvider.get());
  }

  /**
   * Each static inject method writes straight to a field of the fragment, so those fields must
   * stay non-private and reachable from this package. Making one private breaks the build here
   * rather than failing at run time.
   */
  public static void injectAnalytics(SelectPaymentCardFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectProgressStack(SelectPaymentCardFragment instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectOrdersCache(SelectPaymentCardFragment instance,
      OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }

  public static void injectStyleConstants(SelectPaymentCardFragment instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectUserDetailsCache(SelectPaymentCardFragment instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectBusinessProfile(SelectPaymentCardFragment instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStoreCache(SelectPaymentCardFragment instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectBasket(SelectPaymentCardFragment instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectConstants(SelectPaymentCardFragment instance, Constants constants) {
    instance.constants = constants;
  }

  public static void injectUcBasketGet(SelectPaymentCardFragment instance, UCBasketGet ucBasketGet) {
    instance.ucBasketGet = ucBasketGet;
  }

  public static void injectUcGetStripeCustomer(SelectPaymentCardFragment instance,
      UCGetStripeCustomer ucGetStripeCustomer) {
    instance.ucGetStripeCustomer = ucGetStripeCustomer;
  }

  public static void injectUcGetRealexCards(SelectPaymentCardFragment instance,
      UCGetRealexCards ucGetRealexCards) {
    instance.ucGetRealexCards = ucGetRealexCards;
  }

  public static void injectUcOrderVerifyPayment(SelectPaymentCardFragment instance,
      UCOrderVerifyPayment ucOrderVerifyPayment) {
    instance.ucOrderVerifyPayment = ucOrderVerifyPayment;
  }

  public static void injectUcGetSquareCards(SelectPaymentCardFragment instance,
      UCGetSquareCards ucGetSquareCards) {
    instance.ucGetSquareCards = ucGetSquareCards;
  }

  public static void injectStripeSubscriptionsHelper(SelectPaymentCardFragment instance,
      StripeSubscriptionsHelper stripeSubscriptionsHelper) {
    instance.stripeSubscriptionsHelper = stripeSubscriptionsHelper;
  }

  public static void injectDeliveryLocationCache(SelectPaymentCardFragment instance,
      DeliveryLocationCache deliveryLocationCache) {
    instance.deliveryLocationCache = deliveryLocationCache;
  }

  /**
   * Like the other setters it has no null check and no side effect, and calling it again simply
   * overwrites the field.
   */
  public static void injectStripeSCAHelper(SelectPaymentCardFragment instance,
      StripeSCAHelper stripeSCAHelper) {
    instance.stripeSCAHelper = stripeSCAHelper;
  }
}
