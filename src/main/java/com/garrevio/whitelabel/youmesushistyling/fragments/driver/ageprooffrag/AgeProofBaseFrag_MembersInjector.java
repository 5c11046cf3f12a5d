/*
 * Fills the injected fields of AgeProofBaseFrag from providers, implementing Dagger's
 * MembersInjector. The component calls injectMembers, which first sets the presenter declared in
 * YMSFragmentBase and then each of the six fields of this class. Each field gets its own
 * Provider.get() call, so whether instances are shared depends on how each provider is scoped. The
 * static inject methods each write one field directly, which works because the fields are
 * package-private in the same package.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag;

import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverOrder;
import com.garrevio.whitelabel.models.driverappsettings.DriverAppSettingsCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.youmesushistyling.fragments.YMSFragmentBase_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverOrderUpdatePresenter;
import com.garrevio.whitelabel.youmesushistyling.models.AgeProofCache;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgeProofBaseFrag_MembersInjector implements MembersInjector<AgeProofBaseFrag> {
  /**
   * Provider for the presenter field that lives in the parent fragment class; its value is passed
   * to the parent's injector rather than assigned here.
   */
  private final Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider;

  private final Provider<DriverOrdersCache> driverOrdersCacheProvider;

  private final Provider<DriverAppSettingsCache> driverAppSettingsCacheProvider;

  private final Provider<UserDetailsCache> userDetailsProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<UCUpdateDriverOrder> updateDriverOrderProvider;

  private final Provider<AgeProofCache> ageProofCacheProvider;

  /**
   * Stores the seven providers in the same order that create receives them; none is called until
   * injectMembers runs.
   */
  public AgeProofBaseFrag_MembersInjector(
      Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider,
      Provider<DriverOrdersCache> driverOrdersCacheProvider,
      Provider<DriverAppSettingsCache> driverAppSettingsCacheProvider,
      Provider<UserDetailsCache> userDetailsProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<UCUpdateDriverOrder> updateDriverOrderProvider,
      Provider<AgeProofCache> ageProofCacheProvider) {
    this.mDriverOrderUpdatePresenterProvider = mDriverOrderUpdatePresenterProvider;
    this.driverOrdersCacheProvider = driverOrdersCacheProvider;
    this.driverAppSettingsCacheProvider = driverAppSettingsCacheProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.progressStackProvider = progressStackProvider;
    this.updateDriverOrderProvider = updateDriverOrderProvider;
    this.ageProofCacheProvider = ageProofCacheProvider;
  }

  /**
   * Static factory that does the same as calling the constructor with the providers in the same
   * order.
   */
  public static MembersInjector<AgeProofBaseFrag> create(
      Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider,
      Provider<DriverOrdersCache> driverOrdersCacheProvider,
      Provider<DriverAppSettingsCache> driverAppSettingsCacheProvider,
      Provider<UserDetailsCache> userDetailsProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<UCUpdateDriverOrder> updateDriverOrderProvider,
      Provider<AgeProofCache> ageProofCacheProvider) {
    return new AgeProofBaseFrag_MembersInjector(mDriverOrderUpdatePresenterProvider, driverOrdersCacheProvider, driverAppSettingsCacheProvider, userDetailsProvider, progressStackProvider, updateDriverOrderProvider, ageProofCacheProvider);
  }

  @Override
  public void injectMembers(AgeProofBaseFrag instance) {
    // The parent's field is set first, so the presenter is present before any of this class's
    // fields; the rest are plain assignments that do not depend on each other.
    YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance, mDriverOrderUpdatePresenterProvider.get());
    injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
    injectDriverAppSettingsCache(instance, driverAppSettingsCacheProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectUpdateDriverOrder(instance, updateDriverOrderProvider.get());
    injectAgeProofCache(instance, ageProofCacheProvider.get());
  }

  /**
   * Each public static setter lets a caller set one field without building this injector; there is
   * no null check, so a null from a provider is stored as is.
   */
  public static void injectDriverOrdersCache(AgeProofBaseFrag instance,
      DriverOrdersCache driverOrdersCache) {
    instance.driverOrdersCache = driverOrdersCache;
  }

  public static void injectDriverAppSettingsCache(AgeProofBaseFrag instance,
      DriverAppSettingsCache driverAppSettingsCache) {
    instance.driverAppSettingsCache = driverAppSettingsCache;
  }

  public static void injectUserDetails(AgeProofBaseFrag instance, UserDetailsCache userDetails) {
    instance.userDetails = userDetails;
  }

  public static void injectProgressStack(AgeProofBaseFrag instance, ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectUpdateDriverOrder(AgeProofBaseFrag instance,
      UCUpdateDriverOrder updateDriverOrder) {
    instance.updateDriverOrder = updateDriverOrder;
  }

  public static void injectAgeProofCache(AgeProofBaseFrag instance, AgeProofCache ageProofCache) {
    instance.ageProofCache = ageProofCache;
  }
}
