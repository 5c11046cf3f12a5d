/*
 * Fills a DriverActivity's dependencies from eleven providers through Dagger's MembersInjector
 * interface. The providers are stored once, by the constructor or by create, and are not called
 * until injectMembers runs. Each injectMembers call asks every provider for a value and writes it
 * into the activity. The three fields declared on ActivityBase are filled first, through
 * ActivityBase_MembersInjector, and then the eight fields that DriverActivity declares itself. The
 * static inject methods each set one field and can also be called on their own by code that
 * already holds the value.
 */
package com.garrevio.whitelabel.youmesushistyling.activities;

import com.garrevio.whitelabel.NetworkStateObservable;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.activities.ActivityBase_MembersInjector;
import com.garrevio.whitelabel.contextstack.ContextStack;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.logic.usecases.UCRestoreSession;
import com.garrevio.whitelabel.logic.usecases.driver.UCGetDriverOrders;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverNotificationCache;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverOrderUpdatePresenter;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute.EnRouteOrderCheckPresenter;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * One injector serves any number of activities, because it keeps no per-activity state beyond the
 * providers.
 */
public final class DriverActivity_MembersInjector implements MembersInjector<DriverActivity> {
  /**
   * This provider and the next two feed fields that ActivityBase declares, so injectMembers hands
   * their values to ActivityBase_MembersInjector rather than setting them here.
   */
  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<ContextStack<ActivityBase>> contextStackProvider;

  private final Provider<NetworkStateObservable> networkStateObservableProvider;

  private final Provider<UserDetailsCache> userDetailsProvider;

  private final Provider<DriverOrdersCache> driverOrdersCacheProvider;

  private final Provider<DriverNotificationCache> driverNotificationCacheProvider;

  private final Provider<UCGetDriverOrders> ucGetDriverOrdersProvider;

  private final Provider<UCRestoreSession> ucRestoreSessionProvider;

  /**
   * A second provider of the same NetworkStateObservable type, kept apart from the first because
   * it fills the field declared on DriverActivity rather than the one on ActivityBase; each of
   * those fields receives whatever its own provider returns.
   */
  private final Provider<NetworkStateObservable> networkStateObservableProvider2;

  private final Provider<DriverOrderUpdatePresenter> driverOrderUpdatePresenterProvider;

  private final Provider<EnRouteOrderCheckPresenter> enRouteOrderCheckPresenterProvider;

  /**
   * Only stores the providers without calling any of them, so a provider that cannot supply its
   * value fails later in injectMembers, not here.
   */
  public DriverActivity_MembersInjector(Provider<ProgressStack> progressStackProvider,
      Provider<ContextStack<ActivityBase>> contextStackProvider,
      Provider<NetworkStateObservable> networkStateObservableProvider,
      Provider<UserDetailsCache> userDetailsProvider,
      Provider<DriverOrdersCache> driverOrdersCacheProvider,
      Provider<DriverNotificationCache> driverNotificationCacheProvider,
      Provider<UCGetDriverOrders> ucGetDriverOrdersProvider,
      Provider<UCRestoreSession> ucRestoreSessionProvider,
      Provider<NetworkStateObservable> networkStateObservableProvider2,
      Provider<DriverOrderUpdatePresenter> driverOrderUpdatePresenterProvider,
      Provider<EnRouteOrderCheckPresenter> enRouteOrderCheckPresenterProvider) {
    this.progressStackProvider = progressStackProvider;
    this.contextStackProvider = contextStackProvider;
    this.networkStateObservableProvider = networkStateObservableProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.driverOrdersCacheProvider = driverOrdersCacheProvider;
    this.driverNotificationCacheProvider = driverNotificationCacheProvider;
    this.ucGetDriverOrdersProvider = ucGetDriverOrdersProvider;
    this.ucRestoreSessionProvider = ucRestoreSessionProvider;
    this.networkStateObservableProvider2 = networkStateObservableProvider2;
    this.driverOrderUpdatePresenterProvider = driverOrderUpdatePresenterProvider;
    this.enRouteOrderCheckPresenterProvider = enRouteOrderCheckPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor, typed as the MembersInjector interface
   * so callers need not name this class.
   */
  public static MembersInjector<DriverActivity> create(
      Provider<ProgressStack> progressStackProvider,
      Provider<ContextStack<ActivityBase>> contextStackProvider,
      Provider<NetworkStateObservable> networkStateObservableProvider,
      Provider<UserDetailsCache> userDetailsProvider,
      Provider<DriverOrdersCache> driverOrdersCacheProvider,
      Provider<DriverNotificationCache> driverNotificationCacheProvider,
      Provider<UCGetDriverOrders> ucGetDriverOrdersProvider,
      Provider<UCRestoreSession> ucRestoreSessionProvider,
      Provider<NetworkStateObservable> networkStateObservableProvider2,
      Provider<DriverOrderUpdatePresenter> driverOrderUpdatePresenterProvider,
      Provider<EnRouteOrderCheckPresenter> enRouteOrderCheckPresenterProvider) {
    return new DriverActivity_MembersInjector(progressStackProvider, contextStackProvider, networkStateObservableProvider, userDetailsProvider, driverOrdersCacheProvider, driverNotificationCacheProvider, ucGetDriverOrdersProvider, ucRestoreSessionProvider, networkStateObservableProvider2, driverOrderUpdatePresenterProvider, enRouteOrderCheckPresenterProvider);
  }

  @Override
  public void injectMembers(DriverActivity instance) {
    ActivityBase_MembersInjector.injectProgressStack(instance, progressStackProvider.get());
    ActivityBase_MembersInjector.injectContextStack(instance, contextStackProvider.get());
    ActivityBase_MembersInjector.injectNetworkStateObservable(instance, networkStateObservableProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
    injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
    injectDriverNotificationCache(instance, driverNotificationCacheProvider.get());
    injectUcGetDriverOrders(instance, ucGetDriverOrdersProvider.get());
    injectUcRestoreSession(instance, ucRestoreSessionProvider.get());
    // Writes DriverActivity's own networkStateObservable field, which is separate from the
    // ActivityBase field set three lines above.
    injectNetworkStateObservable(instance, networkStateObservableProvider2.get());
    injectDriverOrderUpdatePresenter(instance, driverOrderUpdatePresenterProvider.get());
    injectEnRouteOrderCheckPresenter(instance, enRouteOrderCheckPresenterProvider.get());
  }

  /**
   * Plain assignment that overwrites any earlier value, null included, without checks; it needs
   * the field on DriverActivity to be visible from this package, so that field cannot be private.
   */
  public static void injectUserDetails(DriverActivity instance, UserDetailsCache userDetails) {
    instance.userDetails = userDetails;
  }

  public static void injectDriverOrdersCache(DriverActivity instance,
      DriverOrdersCache driverOrdersCache) {
    instance.driverOrdersCache = driverOrdersCache;
  }

  public static void injectDriverNotificationCache(DriverActivity instance,
      DriverNotificationCache driverNotificationCache) {
    instance.driverNotificationCache = driverNotificationCache;
  }

  public static void injectUcGetDriverOrders(DriverActivity instance,
      UCGetDriverOrders ucGetDriverOrders) {
    instance.ucGetDriverOrders = ucGetDriverOrders;
  }

  public static void injectUcRestoreSession(DriverActivity instance,
      UCRestoreSession ucRestoreSession) {
    instance.ucRestoreSession = ucRestoreSession;
  }

  /**
   * Shares its name with the ActivityBase setter but writes the field declared on DriverActivity;
   * which field a call reaches depends on the class the call names.
   */
  public static void injectNetworkStateObservable(DriverActivity instance,
      NetworkStateObservable networkStateObservable) {
    instance.networkStateObservable = networkStateObservable;
  }

  public static void injectDriverOrderUpdatePresenter(DriverActivity instance,
      DriverOrderUpdatePresenter driverOrderUpdatePresenter) {
    instance.driverOrderUpdatePresenter = driverOrderUpdatePresenter;
  }

  public static void injectEnRouteOrderCheckPresenter(DriverActivity instance,
      EnRouteOrderCheckPresenter enRouteOrderCheckPresenter) {
    instance.enRouteOrderCheckPresenter = enRouteOrderCheckPresenter;
  }
}
