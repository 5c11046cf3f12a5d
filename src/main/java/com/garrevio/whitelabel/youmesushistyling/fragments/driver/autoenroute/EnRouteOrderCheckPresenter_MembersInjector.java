/*
 * Fills the four @Inject fields of EnRouteOrderCheckPresenter from Dagger providers. create builds
 * an injector holding one Provider per field. injectMembers calls each provider's get once and
 * assigns the result through the matching static inject method. These methods assign the
 * presenter's package-visible fields directly, so this class must stay in the presenter's package.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute;

import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnRouteOrderCheckPresenter_MembersInjector implements MembersInjector<EnRouteOrderCheckPresenter> {
  private final Provider<EnRouteOrderCheckProvider> enRouteOrderCheckProvider;

  private final Provider<DriverOrdersCache> driverOrdersCacheProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  public EnRouteOrderCheckPresenter_MembersInjector(
      Provider<EnRouteOrderCheckProvider> enRouteOrderCheckProvider,
      Provider<DriverOrdersCache> driverOrdersCacheProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider) {
    this.enRouteOrderCheckProvider = enRouteOrderCheckProvider;
    this.driverOrdersCacheProvider = driverOrdersCacheProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
  }

  public static MembersInjector<EnRouteOrderCheckPresenter> create(
      Provider<EnRouteOrderCheckProvider> enRouteOrderCheckProvider,
      Provider<DriverOrdersCache> driverOrdersCacheProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider) {
    return new EnRouteOrderCheckPresenter_MembersInjector(enRouteOrderCheckProvider, driverOrdersCacheProvider, storeCacheProvider, userDetailsCacheProvider);
  }

  /**
   * get is called on each injection. Whether the presenter receives a shared or a fresh instance
   * of each dependency depends on how that binding is scoped in the component.
   */
  @Override
  public void injectMembers(EnRouteOrderCheckPresenter instance) {
    injectEnRouteOrderCheckProvider(instance, enRouteOrderCheckProvider.get());
    injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
  }

  /**
   * Each public static setter assigns one field on its own, with no Provider involved, so a single
   * dependency can be set without the others.
   */
  public static void injectEnRouteOrderCheckProvider(EnRouteOrderCheckPresenter instance,
      EnRouteOrderCheckProvider enRouteOrderCheckProvider) {
    instance.enRouteOrderCheckProvider = enRouteOrderCheckProvider;
  }

  public static void injectDriverOrdersCache(EnRouteOrderCheckPresenter instance,
      DriverOrdersCache driverOrdersCache) {
    instance.driverOrdersCache = driverOrdersCache;
  }

  public static void injectStoreCache(EnRouteOrderCheckPresenter instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectUserDetailsCache(EnRouteOrderCheckPresenter instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }
}
