/*
 * Sets every injected field of a WebViewWrappedPaymentGateways from twelve providers held since
 * construction. injectMembers first fills the two fields the fragment base class declares, through
 * FragmentBase_MembersInjector. It then fills the fragment's own fields in a fixed order, each
 * through a static setter on this class. Nothing is fetched until injectMembers runs. Each run
 * calls get() on every provider again, so the instances the fragment receives depend on each
 * provider's scope, not on this class.
 */
package com.garrevio.whitelabel.fragments.checkout;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet;
import com.garrevio.whitelabel.logic.usecases.orders.UCOrderVerifyPayment;
import com.garrevio.whitelabel.logic.usecases.paypal.UCConfirmPayPalPayment;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of WebViewWrappedPaymentGateways, the base-class fields first.
 */
public final class WebViewWrappedPaymentGateways_MembersInjector implements MembersInjector<WebViewWrappedPaymentGateways> {
  /**
   * Feeds the base class's bProfile field. businessProfileProvider below has the same type but
   * feeds this fragment's own businessProfile field, so the two are told apart only by their
   * position in the parameter lists.
   */
  private final Provider<BusinessProfile> bProfileProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<OrdersCache> ordersCacheProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<UCBasketGet> ucBasketGetProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<UCConfirmPayPalPayment> ucConfirmPayPalPaymentProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;

  private final Provider<UCOrderVerifyPayment> ucOrderVerifyPaymentProvider;

  /**
   * The providers are stored as given, with no checks. Because two of them share a type, callers
   * must pass them in exactly this order.
   */
  public WebViewWrappedPaymentGateways_MembersInjector(
      Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<Basket> basketProvider,
      Provider<OrdersCache> ordersCacheProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<UCBasketGet> ucBasketGetProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UCConfirmPayPalPayment> ucConfirmPayPalPaymentProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
      Provider<UCOrderVerifyPayment> ucOrderVerifyPaymentProvider) {
    this.bProfileProvider = bProfileProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.basketProvider = basketProvider;
    this.ordersCacheProvider = ordersCacheProvider;
    this.progressStackProvider = progressStackProvider;
    this.ucBasketGetProvider = ucBasketGetProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.ucConfirmPayPalPaymentProvider = ucConfirmPayPalPaymentProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.basketUserDetailsCacheProvider = basketUserDetailsCacheProvider;
    this.ucOrderVerifyPaymentProvider = ucOrderVerifyPaymentProvider;
  }

  /**
   * Static factory that does the same as the constructor, taking the providers in the same order.
   */
  public static MembersInjector<WebViewWrappedPaymentGateways> create(
      Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<Basket> basketProvider,
      Provider<OrdersCache> ordersCacheProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<UCBasketGet> ucBasketGetProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UCConfirmPayPalPayment> ucConfirmPayPalPaymentProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
      Provider<UCOrderVerifyPayment> ucOrderVerifyPaymentProvider) {
    return new WebViewWrappedPaymentGateways_MembersInjector(bProfileProvider, viewModelFactoryProvider, storeCacheProvider, basketProvider, ordersCacheProvider, progressStackProvider, ucBasketGetProvider, businessProfileProvider, ucConfirmPayPalPaymentProvider, userDetailsCacheProvider, basketUserDetailsCacheProvider, ucOrderVerifyPaymentProvider);
  }

  /**
   * Called with an existing instance. It replaces whatever those fields held before, and each
   * field gets whatever its provider returns, null included, with no error.
   */
  @Override
  public void injectMembers(WebViewWrappedPaymentGateways instance) {
    // The base-class fields are set first, so they are in place before any of the fragment's own
    // fields are assigned.
    FragmentBase_MembersInjector.injectBProfile(instance, bProfileProvider.get());
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectBasket(instance, basketProvider.get());
    injectOrdersCache(instance, ordersCacheProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectUcBasketGet(instance, ucBasketGetProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectUcConfirmPayPalPayment(instance, ucConfirmPayPalPaymentProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
    injectUcOrderVerifyPayment(instance, ucOrderVerifyPaymentProvider.get());
  }

  /**
   * Each static setter only assigns a field directly. The target fields must therefore stay
   * visible to this package, or these setters stop compiling.
   */
  public static void injectStoreCache(WebViewWrappedPaymentGateways instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectBasket(WebViewWrappedPaymentGateways instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectOrdersCache(WebViewWrappedPaymentGateways instance, OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }

  public static void injectProgressStack(WebViewWrappedPaymentGateways instance, ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectUcBasketGet(WebViewWrappedPaymentGateways instance, UCBasketGet ucBasketGet) {
    instance.ucBasketGet = ucBasketGet;
  }

  public static void injectBusinessProfile(WebViewWrappedPaymentGateways instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectUcConfirmPayPalPayment(WebViewWrappedPaymentGateways instance, UCConfirmPayPalPayment ucConfirmPayPalPayment) {
    instance.ucConfirmPayPalPayment = ucConfirmPayPalPayment;
  }

  public static void injectUserDetailsCache(WebViewWrappedPaymentGateways instance, UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectBasketUserDetailsCache(WebViewWrappedPaymentGateways instance, BasketUserDetailsCache basketUserDetailsCache) {
    instance.basketUserDetailsCache = basketUserDetailsCache;
  }

  public static void injectUcOrderVerifyPayment(WebViewWrappedPaymentGateways instance, UCOrderVerifyPayment ucOrderVerifyPayment) {
    instance.ucOrderVerifyPayment = ucOrderVerifyPayment;
  }
}
