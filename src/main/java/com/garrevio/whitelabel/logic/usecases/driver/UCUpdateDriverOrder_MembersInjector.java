/*
 * Sets the user details cache and order cache fields of UCUpdateDriverOrder from two providers
 * stored at construction. injectMembers resolves both providers on every call and assigns them in
 * that order through the static inject methods, which can also set a single field. The fields are
 * package-private, so this class must share the use case's package.
 */
package com.garrevio.whitelabel.logic.usecases.driver;

import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCUpdateDriverOrder_MembersInjector implements MembersInjector<UCUpdateDriverOrder> {
  private final Provider<UserDetailsCache> userDetailsProvider;
  private final Provider<DriverOrdersCache> driverOrdersCacheProvider;

  public UCUpdateDriverOrder_MembersInjector(
      Provider<UserDetailsCache> userDetailsProvider, 
      Provider<DriverOrdersCache> driverOrdersCacheProvider) {
    this.userDetailsProvider = userDetailsProvider;
    this.driverOrdersCacheProvider = driverOrdersCacheProvider;
  }

  public static MembersInjector<UCUpdateDriverOrder> create(
      Provider<UserDetailsCache> userDetailsProvider, 
      Provider<DriverOrdersCache> driverOrdersCacheProvider) {
    return new UCUpdateDriverOrder_MembersInjector(userDetailsProvider, driverOrdersCacheProvider);
  }

  /**
   * Running this again on the same instance overwrites both fields with the providers' current
   * values.
   */
  @Override
  public void injectMembers(UCUpdateDriverOrder instance) {
    injectUserDetails(instance, userDetailsProvider.get());
    injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
  }

  public static void injectUserDetails(UCUpdateDriverOrder instance, UserDetailsCache userDetails) {
    instance.userDetails = userDetails;
  }

  public static void injectDriverOrdersCache(UCUpdateDriverOrder instance, DriverOrdersCache driverOrdersCache) {
    instance.driverOrdersCache = driverOrdersCache;
  }
}
