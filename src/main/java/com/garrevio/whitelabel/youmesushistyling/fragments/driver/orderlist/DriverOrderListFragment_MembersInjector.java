/*
 * Supplies the dependencies of DriverOrderListFragment. It holds one Provider per dependency, and
 * in injectMembers takes a value from each and writes it into the fragment's fields. The presenter
 * field belongs to YMSFragmentBase, so it is set through that class's injector. The other eight
 * are set by the static inject methods here, which can also be called alone to set a single field.
 * The class sits in the fragment's package, which lets it assign the package-private @Inject
 * fields directly.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderlist;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.logic.usecases.driver.UCEndDriverShift;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverOrder;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.youmesushistyling.fragments.YMSFragmentBase_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverNotificationCache;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverOrderUpdatePresenter;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverOrderListFragment_MembersInjector implements MembersInjector<DriverOrderListFragment> {
  /**
   * Providers are stored rather than their values, so each injectMembers call asks them again.
   * Whether that yields a shared or a new object depends on how each is bound.
   */
  private final Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<DriverOrdersCache> driverOrdersCacheProvider;

  private final Provider<DriverNotificationCache> driverNotificationCacheProvider;

  private final Provider<UserDetailsCache> userDetailsProvider;

  private final Provider<UCUserLogout> ucUserLogoutProvider;

  private final Provider<UCUpdateDriverOrder> updateDriverOrderProvider;

  private final Provider<UCEndDriverShift> ucEndDriverShiftProvider;

  private final Provider<Constants> constantsProvider;

  /**
   * Stores the nine providers unchanged; nothing is resolved until injectMembers runs.
   */
  public DriverOrderListFragment_MembersInjector(
      Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<DriverOrdersCache> driverOrdersCacheProvider,
      Provider<DriverNotificationCache> driverNotificationCacheProvider,
      Provider<UserDetailsCache> userDetailsProvider,
      Provider<UCUserLogout> ucUserLogoutProvider,
      Provider<UCUpdateDriverOrder> updateDriverOrderProvider,
      Provider<UCEndDriverShift> ucEndDriverShiftProvider,
      Provider<Constants> constantsProvider) {
    this.mDriverOrderUpdatePresenterProvider = mDriverOrderUpdatePresenterProvider;
    this.progressStackProvider = progressStackProvider;
    this.driverOrdersCacheProvider = driverOrdersCacheProvider;
    this.driverNotificationCacheProvider = driverNotificationCacheProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.ucUserLogoutProvider = ucUserLogoutProvider;
    this.updateDriverOrderProvider = updateDriverOrderProvider;
    this.ucEndDriverShiftProvider = ucEndDriverShiftProvider;
    this.constantsProvider = constantsProvider;
  }

  /**
   * Static factory taking the same nine providers in the same order as the constructor.
   */
  public static MembersInjector<DriverOrderListFragment> create(
      Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<DriverOrdersCache> driverOrdersCacheProvider,
      Provider<DriverNotificationCache> driverNotificationCacheProvider,
      Provider<UserDetailsCache> userDetailsProvider,
      Provider<UCUserLogout> ucUserLogoutProvider,
      Provider<UCUpdateDriverOrder> updateDriverOrderProvider,
      Provider<UCEndDriverShift> ucEndDriverShiftProvider,
      Provider<Constants> constantsProvider) {
    return new DriverOrderListFragment_MembersInjector(mDriverOrderUpdatePresenterProvider, progressStackProvider, driverOrdersCacheProvider, driverNotificationCacheProvider, userDetailsProvider, ucUserLogoutProvider, updateDriverOrderProvider, ucEndDriverShiftProvider, constantsProvider);
  }

  @Override
  public void injectMembers(DriverOrderListFragment instance) {
    // The base-class field is set first, then the fragment's own fields in declaration order, with
    // one get() per provider on each injection.
    YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance, mDriverOrderUpdatePresenterProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
    injectDriverNotificationCache(instance, driverNotificationCacheProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
    injectUcUserLogout(instance, ucUserLogoutProvider.get());
    injectUpdateDriverOrder(instance, updateDriverOrderProvider.get());
    injectUcEndDriverShift(instance, ucEndDriverShiftProvider.get());
    injectConstants(instance, constantsProvider.get());
  }

  /**
   * Each static setter writes one field without checks, so a null argument leaves that field null.
   */
  public static void injectProgressStack(DriverOrderListFragment instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectDriverOrdersCache(DriverOrderListFragment instance,
      DriverOrdersCache driverOrdersCache) {
    instance.driverOrdersCache = driverOrdersCache;
  }

  public static void injectDriverNotificationCache(DriverOrderListFragment instance,
      DriverNotificationCache driverNotificationCache) {
    instance.driverNotificationCache = driverNotificationCache;
  }

  public static void injectUserDetails(DriverOrderListFragment instance, UserDetailsCache userDetails) {
    instance.userDetails = userDetails;
  }

  public static void injectUcUserLogout(DriverOrderListFragment instance, UCUserLogout ucUserLogout) {
    instance.ucUserLogout = ucUserLogout;
  }

  public static void injectUpdateDriverOrder(DriverOrderListFragment instance,
      UCUpdateDriverOrder updateDriverOrder) {
    instance.updateDriverOrder = updateDriverOrder;
  }

  public static void injectUcEndDriverShift(DriverOrderListFragment instance,
      UCEndDriverShift ucEndDriverShift) {
    instance.ucEndDriverShift = ucEndDriverShift;
  }

  public static void injectConstants(DriverOrderListFragment instance, Constants constants) {
    instance.constants = constants;
  }
}
