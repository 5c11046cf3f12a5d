/*
 * Injects the dependencies of a DriverUnableToDeliverFragment. Each dependency has a Provider, and
 * injectMembers takes one value from each provider and writes it into the fragment. The presenter
 * field is declared on the base fragment, so its base injector sets it. The four other fields are
 * set by the static inject methods here, which can also be called on their own. Because the fields
 * are assigned directly, they cannot be private, and injection has to finish before the fragment
 * reads any of them.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver;

import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverOrder;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.youmesushistyling.fragments.YMSFragmentBase_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fragment's injected fields, with the base fragment's presenter first.
 */
public final class DriverUnableToDeliverFragment_MembersInjector implements MembersInjector<DriverUnableToDeliverFragment> {
  private final Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider;

  private final Provider<DriverOrdersCache> driverOrdersCacheProvider;

  private final Provider<UserDetailsCache> userDetailsProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<UCUpdateDriverOrder> updateDriverOrderProvider;

  public DriverUnableToDeliverFragment_MembersInjector(
      Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider,
      Provider<DriverOrdersCache> driverOrdersCacheProvider,
      Provider<UserDetailsCache> userDetailsProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<UCUpdateDriverOrder> updateDriverOrderProvider) {
    this.mDriverOrderUpdatePresenterProvider = mDriverOrderUpdatePresenterProvider;
    this.driverOrdersCacheProvider = driverOrdersCacheProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.progressStackProvider = progressStackProvider;
    this.updateDriverOrderProvider = updateDriverOrderProvider;
  }

  /**
   * Only wraps the providers. No provider is called until injectMembers runs, so each injection
   * gets whatever the provider returns at that moment.
   */
  public static MembersInjector<DriverUnableToDeliverFragment> create(
      Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider,
      Provider<DriverOrdersCache> driverOrdersCacheProvider,
      Provider<UserDetailsCache> userDetailsProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<UCUpdateDriverOrder> updateDriverOrderProvider) {
    return new DriverUnableToDeliverFragment_MembersInjector(mDriverOrderUpdatePresenterProvider, driverOrdersCacheProvider, userDetailsProvider, progressStackProvider, updateDriverOrderProvider);
  }

  @Override
  public void injectMembers(DriverUnableToDeliverFragment instance) {
    // The presenter belongs to the base fragment, so the base injector sets it.
    YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance, mDriverOrderUpdatePresenterProvider.get());
    // Each get() is called once per injection, in the order written. Whether the value is a shared
    // instance or a new one depends on how the provider is bound.
    injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectUpdateDriverOrder(instance, updateDriverOrderProvider.get());
  }

  /**
   * A plain field write with no null check, so passing null leaves the fragment without a cache.
   */
  public static void injectDriverOrdersCache(DriverUnableToDeliverFragment instance,
      DriverOrdersCache driverOrdersCache) {
    instance.driverOrdersCache = driverOrdersCache;
  }

  public static void injectUserDetails(DriverUnableToDeliverFragment instance,
      UserDetailsCache userDetails) {
    instance.userDetails = userDetails;
  }

  public static void injectProgressStack(DriverUnableToDeliverFragment instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectUpdateDriverOrder(DriverUnableToDeliverFragment instance,
      UCUpdateDriverOrder updateDriverOrder) {
    instance.updateDriverOrder = updateDriverOrder;
  }
}
