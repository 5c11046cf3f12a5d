/*
 * Supplies the eight dependencies of a RealexHPPFragment from stored providers. The constructor or
 * create keeps the providers, and each injectMembers call asks every provider once. The first two
 * values are passed to FragmentBase_MembersInjector; the other six are written to the fragment's
 * package-visible fields by the static methods below.
 */
package com.garrevio.whitelabel.fragments.realex;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealexHPPFragment_MembersInjector implements MembersInjector<RealexHPPFragment> {
  /**
   * bProfileProvider and businessProfileProvider share a type and are read separately, so whether
   * the two BusinessProfile values are one object depends on the providers.
   */
  private final Provider<BusinessProfile> bProfileProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Constants> constantsProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<OrdersCache> ordersCacheProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<StoreCache> storeCacheProvider;

  /**
   * Providers are stored unchecked, so a null one fails only later in injectMembers. Swapping the
   * first and fourth arguments compiles but fills the wrong fields.
   */
  public RealexHPPFragment_MembersInjector(Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Constants> constantsProvider, Provider<BusinessProfile> businessProfileProvider,
      Provider<OrdersCache> ordersCacheProvider, Provider<Session> sessionProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<StoreCache> storeCacheProvider) {
    this.bProfileProvider = bProfileProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.constantsProvider = constantsProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.ordersCacheProvider = ordersCacheProvider;
    this.sessionProvider = sessionProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.storeCacheProvider = storeCacheProvider;
  }

  /**
   * Same result as calling the constructor with the same arguments in the same order.
   */
  public static MembersInjector<RealexHPPFragment> create(
      Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Constants> constantsProvider, Provider<BusinessProfile> businessProfileProvider,
      Provider<OrdersCache> ordersCacheProvider, Provider<Session> sessionProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<StoreCache> storeCacheProvider) {
    return new RealexHPPFragment_MembersInjector(bProfileProvider, viewModelFactoryProvider, constantsProvider, businessProfileProvider, ordersCacheProvider, sessionProvider, userDetailsCacheProvider, storeCacheProvider);
  }

  @Override
  public void injectMembers(RealexHPPFragment instance) {
    // RealexHPPFragment.onCreate reads constants and storeCache, and the result callback reads the
    // other four, so all must be set before those run. An exception from any get() leaves the
    // fields after it unassigned.
    FragmentBase_MembersInjector.injectBProfile(instance, bProfileProvider.get());
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectConstants(instance, constantsProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectOrdersCache(instance, ordersCacheProvider.get());
    injectSession(instance, sessionProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
  }

  /**
   * Each setter writes one field directly, so that field must stay non-private in this package;
   * any setter can also be called alone to replace a single dependency.
   */
  public static void injectConstants(RealexHPPFragment instance, Constants constants) {
    instance.constants = constants;
  }

  public static void injectBusinessProfile(RealexHPPFragment instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectOrdersCache(RealexHPPFragment instance, OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }

  public static void injectSession(RealexHPPFragment instance, Session session) {
    instance.session = session;
  }

  public static void injectUserDetailsCache(RealexHPPFragment instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectStoreCache(RealexHPPFragment instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }
}
