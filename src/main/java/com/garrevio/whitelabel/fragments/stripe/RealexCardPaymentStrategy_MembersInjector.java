/*
 * Fills the nine injected fields of a RealexCardPaymentStrategy from Dagger providers. The
 * constructor, or the equivalent static create factory, stores one Provider per field.
 * injectMembers then asks each provider for a value and assigns it, in field declaration order.
 * Each static inject method writes a single field directly, which works only because those fields
 * in the strategy are package-private. Whether a provider hands back a shared or a fresh object
 * depends on how its binding is scoped elsewhere.
 */
package com.garrevio.whitelabel.fragments.stripe;

import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.logic.usecases.orders.UCOrderVerifyPayment;
import com.garrevio.whitelabel.logic.usecases.realex.UCRealexAddCard;
import com.garrevio.whitelabel.logic.usecases.stripe.UCUpdateStripeSource;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealexCardPaymentStrategy_MembersInjector implements MembersInjector<RealexCardPaymentStrategy> {
  /**
   * Providers are stored instead of values, so each injectMembers call fetches its dependencies at
   * that moment rather than when the injector is built.
   */
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;

  private final Provider<UCUpdateStripeSource> ucUpdateStripeSourceProvider;

  private final Provider<OrdersCache> ordersCacheProvider;

  private final Provider<UCOrderVerifyPayment> ucOrderVerifyPaymentProvider;

  private final Provider<UCRealexAddCard> ucRealexAddCardProvider;

  /**
   * Only stores the providers; nothing is fetched here, so building the injector has no effect on
   * any strategy.
   */
  public RealexCardPaymentStrategy_MembersInjector(
      Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider,
      Provider<Basket> basketProvider, Provider<ProgressStack> progressStackProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
      Provider<UCUpdateStripeSource> ucUpdateStripeSourceProvider,
      Provider<OrdersCache> ordersCacheProvider,
      Provider<UCOrderVerifyPayment> ucOrderVerifyPaymentProvider,
      Provider<UCRealexAddCard> ucRealexAddCardProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.basketProvider = basketProvider;
    this.progressStackProvider = progressStackProvider;
    this.basketUserDetailsCacheProvider = basketUserDetailsCacheProvider;
    this.ucUpdateStripeSourceProvider = ucUpdateStripeSourceProvider;
    this.ordersCacheProvider = ordersCacheProvider;
    this.ucOrderVerifyPaymentProvider = ucOrderVerifyPaymentProvider;
    this.ucRealexAddCardProvider = ucRealexAddCardProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor, and returns a new injector on
   * every call.
   */
  public static MembersInjector<RealexCardPaymentStrategy> create(
      Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider,
      Provider<Basket> basketProvider, Provider<ProgressStack> progressStackProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
      Provider<UCUpdateStripeSource> ucUpdateStripeSourceProvider,
      Provider<OrdersCache> ordersCacheProvider,
      Provider<UCOrderVerifyPayment> ucOrderVerifyPaymentProvider,
      Provider<UCRealexAddCard> ucRealexAddCardProvider) {
    return new RealexCardPaymentStrategy_MembersInjector(businessProfileProvider, storeCacheProvider, basketProvider, progressStackProvider, basketUserDetailsCacheProvider, ucUpdateStripeSourceProvider, ordersCacheProvider, ucOrderVerifyPaymentProvider, ucRealexAddCardProvider);
  }

  /**
   * Each call invokes get on all nine providers, so two strategies injected one after another may
   * receive distinct objects wherever a binding is unscoped.
   */
  @Override
  public void injectMembers(RealexCardPaymentStrategy instance) {
    // Assignments follow field declaration order. Each get runs before its field is written, so a
    // provider that throws leaves the later fields at their previous values.
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectBasket(instance, basketProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
    injectUcUpdateStripeSource(instance, ucUpdateStripeSourceProvider.get());
    injectOrdersCache(instance, ordersCacheProvider.get());
    injectUcOrderVerifyPayment(instance, ucOrderVerifyPaymentProvider.get());
    injectUcRealexAddCard(instance, ucRealexAddCardProvider.get());
  }

  /**
   * These public static setters can overwrite a single dependency on an already-built strategy
   * without going through injectMembers.
   */
  public static void injectBusinessProfile(RealexCardPaymentStrategy instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStoreCache(RealexCardPaymentStrategy instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  /**
   * The strategy reads this basket for every surcharge lookup, so the object injected here decides
   * the amount sent with each payment.
   */
  public static void injectBasket(RealexCardPaymentStrategy instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectProgressStack(RealexCardPaymentStrategy instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectBasketUserDetailsCache(RealexCardPaymentStrategy instance,
      BasketUserDetailsCache basketUserDetailsCache) {
    instance.basketUserDetailsCache = basketUserDetailsCache;
  }

  public static void injectUcUpdateStripeSource(RealexCardPaymentStrategy instance,
      UCUpdateStripeSource ucUpdateStripeSource) {
    instance.ucUpdateStripeSource = ucUpdateStripeSource;
  }

  public static void injectOrdersCache(RealexCardPaymentStrategy instance,
      OrdersCache ordersCache) {
    // The strategy reads freshOrderId from this cache at each payment, so replacing the cache
    // changes which order gets paid.
    instance.ordersCache = ordersCache;
  }

  public static void injectUcOrderVerifyPayment(RealexCardPaymentStrategy instance,
      UCOrderVerifyPayment ucOrderVerifyPayment) {
    instance.ucOrderVerifyPayment = ucOrderVerifyPayment;
  }

  /**
   * Last field in the injection order; it is written only after the other eight providers have
   * succeeded.
   */
  public static void injectUcRealexAddCard(RealexCardPaymentStrategy instance,
      UCRealexAddCard ucRealexAddCard) {
    instance.ucRealexAddCard = ucRealexAddCard;
  }
}
