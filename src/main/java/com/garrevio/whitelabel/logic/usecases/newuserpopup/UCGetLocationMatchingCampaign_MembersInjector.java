/*
 * Fills all eight injected fields of UCGetLocationMatchingCampaign, from the app object through
 * the user, store, item and notification caches and the basket to the source of dismissed campaign
 * ids. One provider is stored per field. injectMembers asks each provider for a value in a fixed
 * order and passes it to a static setter that assigns the matching field on the instance.
 * UCGetLocationMatchingCampaign reads userDetailsCache and dismissedCampaignProvider inside
 * requestRaw, so injection has to finish before any request is made.
 */
package com.garrevio.whitelabel.logic.usecases.newuserpopup;

import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.fragments.deeplink.DismissedCampaignProvider;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.deeplink.NotificationActionCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The setters assign the target's fields directly, so those fields must stay non-private and in
 * this package.
 */
public final class UCGetLocationMatchingCampaign_MembersInjector implements MembersInjector<UCGetLocationMatchingCampaign> {
  private final Provider<WhitelabelApp> appProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<ItemCache> itemCacheProvider;

  private final Provider<NotificationActionCache> notificationActionCacheProvider;

  /**
   * Unlike its neighbours, this field's name is the same as the target field it fills, but it
   * holds a provider of DismissedCampaignProvider, not the object itself.
   */
  private final Provider<DismissedCampaignProvider> dismissedCampaignProvider;

  /**
   * The parameters follow the field order of the target. All eight have distinct types, so a call
   * with the arguments in the wrong order fails to compile instead of wiring a value into the
   * wrong field.
   */
  public UCGetLocationMatchingCampaign_MembersInjector(Provider<WhitelabelApp> appProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider, Provider<Basket> basketProvider,
      Provider<StoreCache> storeCacheProvider, Provider<BusinessProfile> businessProfileProvider,
      Provider<ItemCache> itemCacheProvider,
      Provider<NotificationActionCache> notificationActionCacheProvider,
      Provider<DismissedCampaignProvider> dismissedCampaignProvider) {
    this.appProvider = appProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.basketProvider = basketProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.itemCacheProvider = itemCacheProvider;
    this.notificationActionCacheProvider = notificationActionCacheProvider;
    this.dismissedCampaignProvider = dismissedCampaignProvider;
  }

  /**
   * Takes the same eight arguments in the same order as the constructor and only forwards them to
   * it.
   */
  public static MembersInjector<UCGetLocationMatchingCampaign> create(
      Provider<WhitelabelApp> appProvider, Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<Basket> basketProvider, Provider<StoreCache> storeCacheProvider,
      Provider<BusinessProfile> businessProfileProvider, Provider<ItemCache> itemCacheProvider,
      Provider<NotificationActionCache> notificationActionCacheProvider,
      Provider<DismissedCampaignProvider> dismissedCampaignProvider) {
    return new UCGetLocationMatchingCampaign_MembersInjector(appProvider, userDetailsCacheProvider, basketProvider, storeCacheProvider, businessProfileProvider, itemCacheProvider, notificationActionCacheProvider, dismissedCampaignProvider);
  }

  /**
   * Values are fetched in declaration order and get() is called on every provider for each
   * instance. If one provider throws, the fields before it remain assigned and the fields after it
   * stay unset. Whether the instance shares cache objects with other use cases depends on how each
   * provider is scoped.
   */
  @Override
  public void injectMembers(UCGetLocationMatchingCampaign instance) {
    injectApp(instance, appProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectBasket(instance, basketProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectItemCache(instance, itemCacheProvider.get());
    injectNotificationActionCache(instance, notificationActionCacheProvider.get());
    injectDismissedCampaignProvider(instance, dismissedCampaignProvider.get());
  }

  /**
   * Each static setter assigns one field without using a provider, so a caller can set a single
   * dependency directly.
   */
  public static void injectApp(UCGetLocationMatchingCampaign instance, WhitelabelApp app) {
    instance.app = app;
  }

  public static void injectUserDetailsCache(UCGetLocationMatchingCampaign instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectBasket(UCGetLocationMatchingCampaign instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectStoreCache(UCGetLocationMatchingCampaign instance,
      StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectBusinessProfile(UCGetLocationMatchingCampaign instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectItemCache(UCGetLocationMatchingCampaign instance,
      ItemCache itemCache) {
    instance.itemCache = itemCache;
  }

  public static void injectNotificationActionCache(UCGetLocationMatchingCampaign instance,
      NotificationActionCache notificationActionCache) {
    instance.notificationActionCache = notificationActionCache;
  }

  /**
   * Takes the DismissedCampaignProvider object itself, not a provider of it, and writes it to the
   * field of the same name.
   */
  public static void injectDismissedCampaignProvider(UCGetLocationMatchingCampaign instance,
      DismissedCampaignProvider dismissedCampaignProvider) {
    instance.dismissedCampaignProvider = dismissedCampaignProvider;
  }
}
