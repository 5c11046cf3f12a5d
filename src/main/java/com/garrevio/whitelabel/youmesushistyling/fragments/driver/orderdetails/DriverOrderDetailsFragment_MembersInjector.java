/*
 * Fills the dependency fields of a DriverOrderDetailsFragment from seven Providers that are stored
 * when the injector is built. Through Dagger's MembersInjector interface, injectMembers asks each
 * provider for a value and writes it into the fragment. The order presenter goes through
 * YMSFragmentBase_MembersInjector, and the other six go through the static inject methods of this
 * class. Those static methods are plain field writes, so they can also set one field on its own,
 * outside injectMembers.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderdetails;

import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.models.driverappsettings.DriverAppSettingsCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.youmesushistyling.fragments.YMSFragmentBase_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverOrderUpdatePresenter;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes.DriverOrderNotesCache;
import com.garrevio.whitelabel.youmesushistyling.models.AgeProofCache;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverOrderDetailsFragment_MembersInjector implements MembersInjector<DriverOrderDetailsFragment> {
  /**
   * Each provider's get is called on every injectMembers call. Whether two fragments end up
   * sharing one cache or presenter instance therefore depends on how the provider is bound, not on
   * this class.
   */
  private final Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider;

  private final Provider<DriverOrdersCache> driverOrdersCacheProvider;

  private final Provider<DriverAppSettingsCache> driverAppSettingsCacheProvider;

  /**
   * This provider feeds the fragment field named userDetails, whose type is UserDetailsCache.
   */
  private final Provider<UserDetailsCache> userDetailsProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<AgeProofCache> ageProofCacheProvider;

  private final Provider<DriverOrderNotesCache> driverOrderNotesCacheProvider;

  public DriverOrderDetailsFragment_MembersInjector(
      Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider,
      Provider<DriverOrdersCache> driverOrdersCacheProvider,
      Provider<DriverAppSettingsCache> driverAppSettingsCacheProvider,
      Provider<UserDetailsCache> userDetailsProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<AgeProofCache> ageProofCacheProvider,
      Provider<DriverOrderNotesCache> driverOrderNotesCacheProvider) {
    this.mDriverOrderUpdatePresenterProvider = mDriverOrderUpdatePresenterProvider;
    this.driverOrdersCacheProvider = driverOrdersCacheProvider;
    this.driverAppSettingsCacheProvider = driverAppSettingsCacheProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.progressStackProvider = progressStackProvider;
    this.ageProofCacheProvider = ageProofCacheProvider;
    this.driverOrderNotesCacheProvider = driverOrderNotesCacheProvider;
  }

  /**
   * Static factory that only forwards to the constructor. Providers are not checked here, so a
   * null provider only fails, with a NullPointerException, when injectMembers calls get on it.
   */
  public static MembersInjector<DriverOrderDetailsFragment> create(
      Provider<DriverOrderUpdatePresenter> mDriverOrderUpdatePresenterProvider,
      Provider<DriverOrdersCache> driverOrdersCacheProvider,
      Provider<DriverAppSettingsCache> driverAppSettingsCacheProvider,
      Provider<UserDetailsCache> userDetailsProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<AgeProofCache> ageProofCacheProvider,
      Provider<DriverOrderNotesCache> driverOrderNotesCacheProvider) {  
      return new DriverOrderDetailsFragment_MembersInjector(mDriverOrderUpdatePresenterProvider, driverOrdersCacheProvider, driverAppSettingsCacheProvider, userDetailsProvider, progressStackProvider, ageProofCacheProvider, driverOrderNotesCacheProvider);
  }

  @Override
  public void injectMembers(DriverOrderDetailsFragment instance) {
    // The presenter is written through the base-class injector's static method rather than a
    // method of this class. The six calls after it use the setters below.
    YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance, mDriverOrderUpdatePresenterProvider.get());
    // Each get runs just before its own assignment. If a provider throws partway, the fields
    // before it are already set and the ones after it keep their previous values.
    injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
    injectDriverAppSettingsCache(instance, driverAppSettingsCacheProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectAgeProofCache(instance, ageProofCacheProvider.get());
    injectDriverOrderNotesCache(instance, driverOrderNotesCacheProvider.get());
  }

  /**
   * Direct assignment with no null check: passing null clears the fragment's field. The other
   * static inject methods below follow the same pattern for their fields.
   */
  public static void injectDriverOrdersCache(
      DriverOrderDetailsFragment instance, DriverOrdersCache driverOrdersCache) {
    instance.driverOrdersCache = driverOrdersCache;
  }

  public static void injectDriverAppSettingsCache(
      DriverOrderDetailsFragment instance, DriverAppSettingsCache driverAppSettingsCache) {
    instance.driverAppSettingsCache = driverAppSettingsCache;
  }

  public static void injectUserDetails(
      DriverOrderDetailsFragment instance, UserDetailsCache userDetails) {
    instance.userDetails = userDetails;
  }

  public static void injectProgressStack(
      DriverOrderDetailsFragment instance, ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectAgeProofCache(
      DriverOrderDetailsFragment instance, AgeProofCache ageProofCache) {
    instance.ageProofCache = ageProofCache;
  }

  public static void injectDriverOrderNotesCache(
      DriverOrderDetailsFragment instance, DriverOrderNotesCache driverOrderNotesCache) {
    instance.driverOrderNotesCache = driverOrderNotesCache;
  }
}
