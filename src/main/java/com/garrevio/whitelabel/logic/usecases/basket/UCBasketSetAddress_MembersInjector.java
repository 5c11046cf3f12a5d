/*
 * Assigns the six injected fields of UCBasketSetAddress from Dagger providers. The constructor, or
 * create, keeps one provider per dependency. injectMembers then asks each provider for a value and
 * writes it through the matching static inject method, in the order session, basket, basket
 * details cache, user details cache, business profile, app. The static methods can also be called
 * alone to set a single field, because the target fields have package access.
 */
package com.garrevio.whitelabel.logic.usecases.basket;

import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCBasketSetAddress_MembersInjector implements
        MembersInjector<UCBasketSetAddress> {
  /**
   * Held for the injector's lifetime; each injectMembers call invokes get again, so whether the
   * same instances recur depends on how each provider is scoped.
   */
  private final Provider<Session> sessionProvider;
  private final Provider<Basket> basketProvider;
  private final Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;
  private final Provider<UserDetailsCache> userDetailsCacheProvider;
  private final Provider<BusinessProfile> businessProfileProvider;
  private final Provider<WhitelabelApp> appProvider;

  public UCBasketSetAddress_MembersInjector(
      Provider<Session> sessionProvider,
      Provider<Basket> basketProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<WhitelabelApp> appProvider) {  
    this.sessionProvider = sessionProvider;
    this.basketProvider = basketProvider;
    this.basketUserDetailsCacheProvider = basketUserDetailsCacheProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.appProvider = appProvider;
  }

  /**
   * Factory returning the MembersInjector interface type; the arguments go straight to the
   * constructor unchanged.
   */
  public static MembersInjector<UCBasketSetAddress> create(
      Provider<Session> sessionProvider,
      Provider<Basket> basketProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<WhitelabelApp> appProvider) {  
    return new UCBasketSetAddress_MembersInjector(
        sessionProvider,
        basketProvider,
        basketUserDetailsCacheProvider,
        userDetailsCacheProvider,
        businessProfileProvider,
        appProvider);
  }

  @Override
  public void injectMembers(UCBasketSetAddress instance) {  
    // If any get throws, injection stops there and later fields, such as app, are left unassigned.
    injectSession(instance, sessionProvider.get());
    injectBasket(instance, basketProvider.get());
    injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectApp(instance, appProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null value is stored as given.
   */
  public static void injectSession(UCBasketSetAddress instance, Session session) {
    instance.session = session;
  }

  public static void injectBasket(UCBasketSetAddress instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectBasketUserDetailsCache(UCBasketSetAddress instance, BasketUserDetailsCache basketUserDetailsCache) {
    instance.basketUserDetailsCache = basketUserDetailsCache;
  }

  public static void injectUserDetailsCache(UCBasketSetAddress instance, UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectBusinessProfile(UCBasketSetAddress instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectApp(UCBasketSetAddress instance, WhitelabelApp app) {
    instance.app = app;
  }
}
