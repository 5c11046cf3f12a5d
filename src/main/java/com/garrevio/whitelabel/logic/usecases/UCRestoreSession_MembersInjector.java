/*
 * Fills the six injected fields of UCRestoreSession: the basket, the business profile, the basket
 * user details cache, the user details cache, the driver app settings cache and the store cache.
 * Each injectMembers call asks every provider once and assigns the results in that fixed order.
 * Each static inject method assigns a single package-private field, so these methods work only
 * from this package and can also be called on their own.
 */
package com.garrevio.whitelabel.logic.usecases;

import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.driverappsettings.DriverAppSettingsCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCRestoreSession_MembersInjector implements MembersInjector<UCRestoreSession> {
  private final Provider<Basket> basketProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<DriverAppSettingsCache> driverAppSettingsCacheProvider;

  private final Provider<StoreCache> storeCacheProvider;

  /**
   * Only stores the providers. Nothing is fetched until injectMembers runs, so creating the
   * dependencies waits until injection time.
   */
  public UCRestoreSession_MembersInjector(Provider<Basket> basketProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<DriverAppSettingsCache> driverAppSettingsCacheProvider,
      Provider<StoreCache> storeCacheProvider) {
    this.basketProvider = basketProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.basketUserDetailsCacheProvider = basketUserDetailsCacheProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.driverAppSettingsCacheProvider = driverAppSettingsCacheProvider;
    this.storeCacheProvider = storeCacheProvider;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static MembersInjector<UCRestoreSession> create(Provider<Basket> basketProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<DriverAppSettingsCache> driverAppSettingsCacheProvider,
      Provider<StoreCache> storeCacheProvider) {
    return new UCRestoreSession_MembersInjector(basketProvider, businessProfileProvider, basketUserDetailsCacheProvider, userDetailsCacheProvider, driverAppSettingsCacheProvider, storeCacheProvider);
  }

  @Override
  public void injectMembers(UCRestoreSession instance) {
    // Calls each provider's get once per injection, so an unscoped provider supplies a new object
    // each time and a scoped one supplies its shared instance. All six fields are set before this
    // method returns.
    injectBasket(instance, basketProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectDriverAppSettingsCache(instance, driverAppSettingsCacheProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
  }

  /**
   * A plain field write with no null check, so a null from the provider is stored as it is.
   */
  public static void injectBasket(UCRestoreSession instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectBusinessProfile(UCRestoreSession instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectBasketUserDetailsCache(UCRestoreSession instance, BasketUserDetailsCache basketUserDetailsCache) {
    instance.basketUserDetailsCache = basketUserDetailsCache;
  }

  /**
   * This is the cache that requestRaw reads credentials from and that it clears for anonymous
   * sessions.
   */
  public static void injectUserDetailsCache(UCRestoreSession instance, UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  /**
   * This cache receives the driverAppSettings array after a successful restore.
   */
  public static void injectDriverAppSettingsCache(UCRestoreSession instance, DriverAppSettingsCache driverAppSettingsCache) {
    instance.driverAppSettingsCache = driverAppSettingsCache;
  }

  /**
   * This cache is updated with the returned store profile and is read for the radius flag.
   */
  public static void injectStoreCache(UCRestoreSession instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}
