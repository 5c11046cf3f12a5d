/*
 * Dagger members injector for DriverOrderUpdatePresenter. It holds one Provider for each of the
 * presenter's five @Inject fields. injectMembers pulls a value from each provider and writes it
 * directly into the matching package-private field. The presenter's constructor triggers this
 * through the app component, so all five fields are set before any method of the presenter is
 * used.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver;

import com.garrevio.whitelabel.NetworkStateObservable;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverOrder;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.delayedorderupdate.DelayedDriverOrderUpdateProvider;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The type parameter ties this injector to the presenter, and the component uses it through the
 * MembersInjector interface.
 */
public final class DriverOrderUpdatePresenter_MembersInjector implements MembersInjector<DriverOrderUpdatePresenter> {
  private final Provider<UCUpdateDriverOrder> updateDriverOrderProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<NetworkStateObservable> networkStateObservableProvider;

  private final Provider<DelayedDriverOrderUpdateProvider> delayedDriverOrderUpdateProvider;

  private final Provider<DriverOrdersCache> driverOrdersCacheProvider;

  /**
   * The providers are stored, not resolved here. Values are fetched only when injectMembers runs.
   */
  public DriverOrderUpdatePresenter_MembersInjector(
      Provider<UCUpdateDriverOrder> updateDriverOrderProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<NetworkStateObservable> networkStateObservableProvider,
      Provider<DelayedDriverOrderUpdateProvider> delayedDriverOrderUpdateProvider,
      Provider<DriverOrdersCache> driverOrdersCacheProvider) {
    this.updateDriverOrderProvider = updateDriverOrderProvider;
    this.progressStackProvider = progressStackProvider;
    this.networkStateObservableProvider = networkStateObservableProvider;
    this.delayedDriverOrderUpdateProvider = delayedDriverOrderUpdateProvider;
    this.driverOrdersCacheProvider = driverOrdersCacheProvider;
  }

  /**
   * Static factory with the same argument order as the constructor. The component builder passes
   * its providers in this order.
   */
  public static MembersInjector<DriverOrderUpdatePresenter> create(
      Provider<UCUpdateDriverOrder> updateDriverOrderProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<NetworkStateObservable> networkStateObservableProvider,
      Provider<DelayedDriverOrderUpdateProvider> delayedDriverOrderUpdateProvider,
      Provider<DriverOrdersCache> driverOrdersCacheProvider) {
    return new DriverOrderUpdatePresenter_MembersInjector(updateDriverOrderProvider, progressStackProvider, networkStateObservableProvider, delayedDriverOrderUpdateProvider, driverOrdersCacheProvider);
  }

  @Override
  public void injectMembers(DriverOrderUpdatePresenter instance) {
    // The five injections are independent of each other. The order follows the field declarations
    // in the presenter, and none of these setters reads another field.
    injectUpdateDriverOrder(instance, updateDriverOrderProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectNetworkStateObservable(instance, networkStateObservableProvider.get());
    injectDelayedDriverOrderUpdateProvider(instance, delayedDriverOrderUpdateProvider.get());
    injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
  }

  /**
   * Each static setter writes a single field directly. They need the presenter's fields to stay
   * package-visible, in the same package as this class.
   */
  public static void injectUpdateDriverOrder(DriverOrderUpdatePresenter instance,
      UCUpdateDriverOrder updateDriverOrder) {
    instance.updateDriverOrder = updateDriverOrder;
  }

  public static void injectProgressStack(DriverOrderUpdatePresenter instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectNetworkStateObservable(DriverOrderUpdatePresenter instance,
      NetworkStateObservable networkStateObservable) {
    instance.networkStateObservable = networkStateObservable;
  }

  /**
   * The field of this injector holds a Provider even though its name has no Provider suffix. The
   * value written is the delayed update provider itself.
   */
  public static void injectDelayedDriverOrderUpdateProvider(DriverOrderUpdatePresenter instance,
      DelayedDriverOrderUpdateProvider delayedDriverOrderUpdateProvider) {
    instance.delayedDriverOrderUpdateProvider = delayedDriverOrderUpdateProvider;
  }

  public static void injectDriverOrdersCache(DriverOrderUpdatePresenter instance,
      DriverOrdersCache driverOrdersCache) {
    instance.driverOrdersCache = driverOrdersCache;
  }
}
