/*
 * Dagger members injector that fills the six @Inject fields of UCBasketApplyCoupon from providers.
 * It keeps one Provider per field, and injectMembers calls get on each of them once, then assigns
 * the result directly. The fields are package-private, so this class must stay in the same package
 * for the assignments to compile. Whether an instance is new or shared depends on how each
 * provider is bound, not on this class.
 */
package com.garrevio.whitelabel.logic.usecases.basket;

import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCBasketApplyCoupon_MembersInjector
    implements MembersInjector<UCBasketApplyCoupon> {
  /**
   * Each provider is held, not its value, so each injectMembers call fetches values at that
   * moment.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<com.garrevio.whitelabel.models.basket.Basket> basketProvider;

  private final Provider<com.garrevio.whitelabel.WhitelabelApp> appProvider;

  private final Provider<com.garrevio.whitelabel.models.user.StoreCache> storeCacheProvider;

  private final Provider<com.garrevio.whitelabel.models.business.BusinessProfile>
      businessProfileProvider;

  private final Provider<com.garrevio.whitelabel.models.user.UserDetailsCache>
      userDetailsCacheProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public UCBasketApplyCoupon_MembersInjector(
      Provider<Session> sessionProvider,
      Provider<com.garrevio.whitelabel.models.basket.Basket> basketProvider,
      Provider<com.garrevio.whitelabel.WhitelabelApp> appProvider,
      Provider<com.garrevio.whitelabel.models.user.StoreCache> storeCacheProvider,
      Provider<com.garrevio.whitelabel.models.business.BusinessProfile> businessProfileProvider,
      Provider<com.garrevio.whitelabel.models.user.UserDetailsCache> userDetailsCacheProvider) {
    this.sessionProvider = sessionProvider;
    this.basketProvider = basketProvider;
    this.appProvider = appProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
  }

  /**
   * Static factory that forwards its arguments in the same order to the constructor.
   */
  public static MembersInjector<UCBasketApplyCoupon> create(
      Provider<Session> sessionProvider,
      Provider<com.garrevio.whitelabel.models.basket.Basket> basketProvider,
      Provider<com.garrevio.whitelabel.WhitelabelApp> appProvider,
      Provider<com.garrevio.whitelabel.models.user.StoreCache> storeCacheProvider,
      Provider<com.garrevio.whitelabel.models.business.BusinessProfile> businessProfileProvider,
      Provider<com.garrevio.whitelabel.models.user.UserDetailsCache> userDetailsCacheProvider) {
    return new UCBasketApplyCoupon_MembersInjector(
        sessionProvider,
        basketProvider,
        appProvider,
        storeCacheProvider,
        businessProfileProvider,
        userDetailsCacheProvider);
  }

  @Override
  public void injectMembers(UCBasketApplyCoupon instance) {
    injectSession(instance, sessionProvider.get());
    injectBasket(instance, basketProvider.get());
    injectApp(instance, appProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
  }

  /**
   * Static setters let a component assign a single field without building an injector instance.
   */
  public static void injectSession(UCBasketApplyCoupon instance, Session session) {
    instance.session = session;
  }

  public static void injectBasket(UCBasketApplyCoupon instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectApp(UCBasketApplyCoupon instance, WhitelabelApp app) {
    instance.app = app;
  }

  public static void injectStoreCache(UCBasketApplyCoupon instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectBusinessProfile(
      UCBasketApplyCoupon instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectUserDetailsCache(
      UCBasketApplyCoupon instance, UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }
}
