/*
 * Assigns the three cache dependencies of UCGetDriverOrders from providers supplied at
 * construction. injectMembers asks each provider for a value on every call and writes the user
 * details, driver orders and store caches in that order. The static inject methods let a single
 * field be set directly. The fields they write are package-private, so this class has to stay in
 * the same package as the use case.
 */
package com.garrevio.whitelabel.logic.usecases.driver;

import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCGetDriverOrders_MembersInjector implements MembersInjector<UCGetDriverOrders> {
  private final Provider<UserDetailsCache> userDetailsCacheProvider;
  private final Provider<DriverOrdersCache> driverOrdersCacheProvider;
  private final Provider<StoreCache> storeCacheProvider;

  public UCGetDriverOrders_MembersInjector(
      Provider<UserDetailsCache> userDetailsCacheProvider, 
      Provider<DriverOrdersCache> driverOrdersCacheProvider, 
      Provider<StoreCache> storeCacheProvider) {
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.driverOrdersCacheProvider = driverOrdersCacheProvider;
    this.storeCacheProvider = storeCacheProvider;
  }

  /**
   * Works like the constructor: the providers are kept, not resolved, until injectMembers runs.
   */
  public static MembersInjector<UCGetDriverOrders> create(
      Provider<UserDetailsCache> userDetailsCacheProvider, 
      Provider<DriverOrdersCache> driverOrdersCacheProvider, 
      Provider<StoreCache> storeCacheProvider) {
    return new UCGetDriverOrders_MembersInjector(userDetailsCacheProvider, driverOrdersCacheProvider, storeCacheProvider);
  }

  /**
   * Calling this twice on one instance replaces each field with whatever its provider returns at
   * that time.
   */
  @Override
  public void injectMembers(UCGetDriverOrders instance) {
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
  }

  public static void injectUserDetailsCache(UCGetDriverOrders instance, UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectDriverOrdersCache(UCGetDriverOrders instance, DriverOrdersCache driverOrdersCache) {
    instance.driverOrdersCache = driverOrdersCache;
  }

  public static void injectStoreCache(UCGetDriverOrders instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}
