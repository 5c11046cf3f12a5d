/*
 * Fills the seven @Inject fields of UCGetNotificationAction from providers. The constructor, or
 * the static create factory, captures one Provider per field; injectMembers then calls get on each
 * in the order the fields are declared and hands each value to a static helper that assigns the
 * field directly. Because the helpers write the fields by plain assignment, those fields must stay
 * non-private and UCGetNotificationAction must stay in this package.
 */
package com.garrevio.whitelabel.logic.usecases.deeplink;

import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.deeplink.NotificationActionCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCGetNotificationAction_MembersInjector implements MembersInjector<UCGetNotificationAction> {
  /**
   * One provider per injected field, held without being resolved until injectMembers runs.
   */
  private final Provider<WhitelabelApp> appProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<ItemCache> itemCacheProvider;

  private final Provider<NotificationActionCache> notificationActionCacheProvider;

  /**
   * Only stores the providers, so no dependency is created or looked up while this injector is
   * built.
   */
  public UCGetNotificationAction_MembersInjector(
      Provider<WhitelabelApp> appProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<Basket> basketProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<ItemCache> itemCacheProvider,
      Provider<NotificationActionCache> notificationActionCacheProvider) {
    this.appProvider = appProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.basketProvider = basketProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.itemCacheProvider = itemCacheProvider;
    this.notificationActionCacheProvider = notificationActionCacheProvider;
  }

  /**
   * Static factory with the same provider order as the constructor.
   */
  public static MembersInjector<UCGetNotificationAction> create(
      Provider<WhitelabelApp> appProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<Basket> basketProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<ItemCache> itemCacheProvider,
      Provider<NotificationActionCache> notificationActionCacheProvider) {
    return new UCGetNotificationAction_MembersInjector(
        appProvider, userDetailsCacheProvider, basketProvider, storeCacheProvider, businessProfileProvider, itemCacheProvider, notificationActionCacheProvider);
  }

  /**
   * Calls get on every provider on each call, so whether an instance receives a shared or a fresh
   * object depends on each provider; if one get throws, the fields after it stay unset while
   * earlier ones are already assigned.
   */
  @Override
  public void injectMembers(UCGetNotificationAction instance) {
    injectApp(instance, appProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectBasket(instance, basketProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectItemCache(instance, itemCacheProvider.get());
    injectNotificationActionCache(instance, notificationActionCacheProvider.get());
  }

  /**
   * Each inject helper is a bare assignment with no null check, so a provider that yields null
   * leaves that field null.
   */
  public static void injectApp(UCGetNotificationAction instance, WhitelabelApp app) {
    instance.app = app;
  }

  public static void injectUserDetailsCache(UCGetNotificationAction instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectBasket(UCGetNotificationAction instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectStoreCache(UCGetNotificationAction instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectBusinessProfile(UCGetNotificationAction instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectItemCache(UCGetNotificationAction instance, ItemCache itemCache) {
    instance.itemCache = itemCache;
  }

  public static void injectNotificationActionCache(UCGetNotificationAction instance,
      NotificationActionCache notificationActionCache) {
    instance.notificationActionCache = notificationActionCache;
  }
}
