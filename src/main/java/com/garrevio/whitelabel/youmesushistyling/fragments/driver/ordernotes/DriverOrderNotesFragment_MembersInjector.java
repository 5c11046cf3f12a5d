/*
 * Fills the dependency fields of a DriverOrderNotesFragment from eight Dagger providers. The
 * constructor or create stores the providers. Each call to injectMembers then asks every provider
 * for a value with get() and writes it into the fragment: the presenter through the base-class
 * injector, and the rest through the static inject methods here. The fields are assigned directly,
 * so they must stay non-private in the fragment, and they are only set once injectMembers has run.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes;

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

public final class DriverOrderNotesFragment_MembersInjector implements MembersInjector<DriverOrderNotesFragment> {
  /**
   * The presenter field is declared on the base fragment type, which is why its provider is used
   * through YMSFragmentBase_MembersInjector.
   */
  private final Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider;

  private final Provider<DriverOrdersCache> driverOrdersCacheProvider;

  private final Provider<DriverOrderNotesCache> driverOrderNotesCacheProvider;

  private final Provider<DriverAppSettingsCache> driverAppSettingsCacheProvider;

  private final Provider<UserDetailsCache> userDetailsProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<UCUpdateDriverOrder> updateDriverOrderProvider;

  private final Provider<AgeProofCache> ageProofCacheProvider;

  /**
   * Only stores the providers; no provider is called until injectMembers.
   */
  public DriverOrderNotesFragment_MembersInjector(
      Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider,
      Provider<DriverOrdersCache> driverOrdersCacheProvider,
      Provider<DriverOrderNotesCache> driverOrderNotesCacheProvider,
      Provider<DriverAppSettingsCache> driverAppSettingsCacheProvider,
      Provider<UserDetailsCache> userDetailsProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<UCUpdateDriverOrder> updateDriverOrderProvider,
      Provider<AgeProofCache> ageProofCacheProvider) {
    this.mDriverOrderUpdatePresenterProvider = mDriverOrderUpdatePresenterProvider;
    this.driverOrdersCacheProvider = driverOrdersCacheProvider;
    this.driverOrderNotesCacheProvider = driverOrderNotesCacheProvider;
    this.driverAppSettingsCacheProvider = driverAppSettingsCacheProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.progressStackProvider = progressStackProvider;
    this.updateDriverOrderProvider = updateDriverOrderProvider;
    this.ageProofCacheProvider = ageProofCacheProvider;
  }

  /**
   * Static factory taking the same parameters in the same order as the constructor, and passing
   * them through unchanged.
   */
  public static MembersInjector<DriverOrderNotesFragment> create(
      Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider,
      Provider<DriverOrdersCache> driverOrdersCacheProvider,
      Provider<DriverOrderNotesCache> driverOrderNotesCacheProvider,
      Provider<DriverAppSettingsCache> driverAppSettingsCacheProvider,
      Provider<UserDetailsCache> userDetailsProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<UCUpdateDriverOrder> updateDriverOrderProvider,
      Provider<AgeProofCache> ageProofCacheProvider) {
    return new DriverOrderNotesFragment_MembersInjector(mDriverOrderUpdatePresenterProvider, driverOrdersCacheProvider, driverOrderNotesCacheProvider, driverAppSettingsCacheProvider, userDetailsProvider, progressStackProvider, updateDriverOrderProvider, ageProofCacheProvider);
  }

  /**
   * Calls get() on each provider once per injection, in the order listed. Whether two fragments
   * share an instance therefore depends on how each provider is bound. If a provider throws, the
   * fields after it stay unset.
   */
  @Override
  public void injectMembers(DriverOrderNotesFragment instance) {
    // Sets the presenter first, through the injector of YMSFragmentBase, where that field lives.
    YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance, mDriverOrderUpdatePresenterProvider.get());
    injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
    injectDriverOrderNotesCache(instance, driverOrderNotesCacheProvider.get());
    injectDriverAppSettingsCache(instance, driverAppSettingsCacheProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectUpdateDriverOrder(instance, updateDriverOrderProvider.get());
    injectAgeProofCache(instance, ageProofCacheProvider.get());
  }

  /**
   * Each static inject method writes one field and can be called on its own to set just that
   * dependency.
   */
  public static void injectDriverOrdersCache(DriverOrderNotesFragment instance,
      DriverOrdersCache driverOrdersCache) {
    instance.driverOrdersCache = driverOrdersCache;
  }

  /**
   * If this provider is bound to a shared instance, other injected objects see the same unsaved
   * edits as this fragment.
   */
  public static void injectDriverOrderNotesCache(DriverOrderNotesFragment instance,
      DriverOrderNotesCache driverOrderNotesCache) {
    instance.driverOrderNotesCache = driverOrderNotesCache;
  }

  public static void injectDriverAppSettingsCache(DriverOrderNotesFragment instance,
      DriverAppSettingsCache driverAppSettingsCache) {
    instance.driverAppSettingsCache = driverAppSettingsCache;
  }

  public static void injectUserDetails(DriverOrderNotesFragment instance,
      UserDetailsCache userDetails) {
    instance.userDetails = userDetails;
  }

  public static void injectProgressStack(DriverOrderNotesFragment instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectUpdateDriverOrder(DriverOrderNotesFragment instance,
      UCUpdateDriverOrder updateDriverOrder) {
    instance.updateDriverOrder = updateDriverOrder;
  }

  public static void injectAgeProofCache(DriverOrderNotesFragment instance,
      AgeProofCache ageProofCache) {
    instance.ageProofCache = ageProofCache;
  }
}
