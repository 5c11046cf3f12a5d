/*
 * Fills each @Inject field of StripeCardPaymentStrategy from its own Provider, implementing
 * Dagger's MembersInjector. The constructor and the static create factory only store the twelve
 * providers. injectMembers then calls get() on each provider and hands the value to a static
 * setter that writes the field directly. The strategy's fields have package access, so these
 * setters can write them only because this class sits in the same package.
 */
package com.garrevio.whitelabel.fragments.stripe;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.checkout.address.CountryDataHelper;
import com.garrevio.whitelabel.logic.usecases.orders.UCOrderVerifyPayment;
import com.garrevio.whitelabel.logic.usecases.stripe.UCUpdateStripeSource;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.util.StripeSCAHelper;
import com.garrevio.whitelabel.util.StripeSubscriptionsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StripeCardPaymentStrategy_MembersInjector implements MembersInjector<StripeCardPaymentStrategy> {
  /**
   * One provider per injected field of the strategy; no value is fetched until injectMembers runs.
   */
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;

  private final Provider<UCUpdateStripeSource> ucUpdateStripeSourceProvider;

  private final Provider<OrdersCache> ordersCacheProvider;

  private final Provider<UCOrderVerifyPayment> ucOrderVerifyPaymentProvider;

  private final Provider<Constants> constantsProvider;

  private final Provider<CountryDataHelper> countryDataHelperProvider;

  private final Provider<StripeSubscriptionsHelper> stripeSubscriptionsHelperProvider;

  private final Provider<StripeSCAHelper> stripeSCAHelperProvider;

  /**
   * Only stores the providers; nothing is resolved here, so building the injector leaves every
   * strategy untouched.
   */
  public StripeCardPaymentStrategy_MembersInjector(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<Basket> basketProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
      Provider<UCUpdateStripeSource> ucUpdateStripeSourceProvider,
      Provider<OrdersCache> ordersCacheProvider,
      Provider<UCOrderVerifyPayment> ucOrderVerifyPaymentProvider,
      Provider<Constants> constantsProvider,
      Provider<CountryDataHelper> countryDataHelperProvider,
      Provider<StripeSubscriptionsHelper> stripeSubscriptionsHelperProvider,
      Provider<StripeSCAHelper> stripeSCAHelperProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.basketProvider = basketProvider;
    this.progressStackProvider = progressStackProvider;
    this.basketUserDetailsCacheProvider = basketUserDetailsCacheProvider;
    this.ucUpdateStripeSourceProvider = ucUpdateStripeSourceProvider;
    this.ordersCacheProvider = ordersCacheProvider;
    this.ucOrderVerifyPaymentProvider = ucOrderVerifyPaymentProvider;
    this.constantsProvider = constantsProvider;
    this.countryDataHelperProvider = countryDataHelperProvider;
    this.stripeSubscriptionsHelperProvider = stripeSubscriptionsHelperProvider;
    this.stripeSCAHelperProvider = stripeSCAHelperProvider;
  }

  /**
   * Static factory that takes the same twelve providers in the same order as the constructor and
   * forwards them unchanged.
   */
  public static MembersInjector<StripeCardPaymentStrategy> create(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<Basket> basketProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
      Provider<UCUpdateStripeSource> ucUpdateStripeSourceProvider,
      Provider<OrdersCache> ordersCacheProvider,
      Provider<UCOrderVerifyPayment> ucOrderVerifyPaymentProvider,
      Provider<Constants> constantsProvider,
      Provider<CountryDataHelper> countryDataHelperProvider,
      Provider<StripeSubscriptionsHelper> stripeSubscriptionsHelperProvider,
      Provider<StripeSCAHelper> stripeSCAHelperProvider) {
    return new StripeCardPaymentStrategy_MembersInjector(businessProfileProvider, storeCacheProvider, basketProvider, progressStackProvider, basketUserDetailsCacheProvider, ucUpdateStripeSourceProvider, ordersCacheProvider, ucOrderVerifyPaymentProvider, constantsProvider, countryDataHelperProvider, stripeSubscriptionsHelperProvider, stripeSCAHelperProvider);
  }

  /**
   * Writes all twelve fields; each write touches a separate field, so their order has no effect,
   * but all of them must be in place before the strategy's constructor reads storeCache and
   * stripeSCAHelper after its inject call.
   */
  @Override
  public void injectMembers(StripeCardPaymentStrategy instance) {
    // get() is called again on every injection, so whether a strategy receives a shared object or
    // a new one depends on the scope of each binding, not on this class.
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectBasket(instance, basketProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
    injectUcUpdateStripeSource(instance, ucUpdateStripeSourceProvider.get());
    injectOrdersCache(instance, ordersCacheProvider.get());
    injectUcOrderVerifyPayment(instance, ucOrderVerifyPaymentProvider.get());
    injectConstants(instance, constantsProvider.get());
    injectCountryDataHelper(instance, countryDataHelperProvider.get());
    injectStripeSubscriptionsHelper(instance, stripeSubscriptionsHelperProvider.get());
    injectStripeSCAHelper(instance, stripeSCAHelperProvider.get());
  }

  /**
   * Public static setters let a single field be set on its own, for example in a test, without
   * building the whole injector; each simply assigns the given value to the instance.
   */
  public static void injectBusinessProfile(StripeCardPaymentStrategy instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  /**
   * storeCache feeds the strategy's getSelectedStore call, which supplies the currency, public key
   * and connected account id.
   */
  public static void injectStoreCache(StripeCardPaymentStrategy instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectBasket(StripeCardPaymentStrategy instance, Basket basket) {
    instance.basket = basket;
  }

  /**
   * progressStack is shared by every progress entry the strategy adds and removes, under its
   * different tags.
   */
  public static void injectProgressStack(StripeCardPaymentStrategy instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectBasketUserDetailsCache(StripeCardPaymentStrategy instance,
      BasketUserDetailsCache basketUserDetailsCache) {
    instance.basketUserDetailsCache = basketUserDetailsCache;
  }

  public static void injectUcUpdateStripeSource(StripeCardPaymentStrategy instance,
      UCUpdateStripeSource ucUpdateStripeSource) {
    instance.ucUpdateStripeSource = ucUpdateStripeSource;
  }

  public static void injectOrdersCache(StripeCardPaymentStrategy instance, OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }

  /**
   * ucOrderVerifyPayment serves both the token verification request and the SCA verification
   * request.
   */
  public static void injectUcOrderVerifyPayment(StripeCardPaymentStrategy instance,
      UCOrderVerifyPayment ucOrderVerifyPayment) {
    instance.ucOrderVerifyPayment = ucOrderVerifyPayment;
  }

  public static void injectConstants(StripeCardPaymentStrategy instance, Constants constants) {
    instance.constants = constants;
  }

  public static void injectCountryDataHelper(StripeCardPaymentStrategy instance,
      CountryDataHelper countryDataHelper) {
    instance.countryDataHelper = countryDataHelper;
  }

  /**
   * stripeSubscriptionsHelper holds the SCA-in-progress flag that decides whether verification is
   * turned into subscription creation.
   */
  public static void injectStripeSubscriptionsHelper(StripeCardPaymentStrategy instance,
      StripeSubscriptionsHelper stripeSubscriptionsHelper) {
    instance.stripeSubscriptionsHelper = stripeSubscriptionsHelper;
  }

  /**
   * stripeSCAHelper receives the fragment and activity right after injection and then handles the
   * authentication callbacks.
   */
  public static void injectStripeSCAHelper(StripeCardPaymentStrategy instance,
      StripeSCAHelper stripeSCAHelper) {
    instance.stripeSCAHelper = stripeSCAHelper;
  }
}
