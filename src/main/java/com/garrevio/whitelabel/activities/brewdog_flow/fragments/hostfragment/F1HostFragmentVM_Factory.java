/*
 * Builds F1HostFragmentVM objects from ten providers that are fixed when the factory is made
 * through create or the constructor. Each get() call fetches UCGetBusinessProfile, Analytics and
 * SharedPreferences at once and wraps the other seven providers in DoubleCheck.lazy handles. It
 * then hands all ten to newInstance, which passes them to the view model constructor in the same
 * order. The providers are the only state kept between calls, so every get() yields a separate
 * view model with its own Lazy handles.
 */
package com.garrevio.whitelabel.activities.brewdog_flow.fragments.hostfragment;

import android.content.SharedPreferences;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.logic.usecases.UCGalleryGet;
import com.garrevio.whitelabel.logic.usecases.UCGetBusinessProfile;
import com.garrevio.whitelabel.logic.usecases.UCGetVersionUrl;
import com.garrevio.whitelabel.logic.usecases.UCRestoreSession;
import com.garrevio.whitelabel.logic.usecases.appstyle.UCAppStyleCheckUpdate;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetCategories;
import com.garrevio.whitelabel.logic.usecases.user.UCUserRegisterFCM;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class F1HostFragmentVM_Factory implements Factory<F1HostFragmentVM> {
  /**
   * get() wraps this in DoubleCheck.lazy, so the business profile is only fetched when the view
   * model first asks its Lazy for it. That handle then caches the value, and later reads through
   * it return the same object.
   */
  private final Provider<BusinessProfile> businessProfileLazyProvider;

  /**
   * This is one of only three providers that get() calls directly, so its use case exists as soon
   * as the view model is built.
   */
  private final Provider<UCGetBusinessProfile> ucGetBusinessProfileProvider;

  private final Provider<UCAppStyleCheckUpdate> ucAppStyleCheckUpdateLazyProvider;

  private final Provider<UCRestoreSession> ucRestoreSessionLazyProvider;

  private final Provider<UCItemGetCategories> ucItemGetCategoriesLazyProvider;

  private final Provider<UCGalleryGet> ucGalleryGetLazyProvider;

  /**
   * Its name has no Lazy suffix, but get() still wraps it in DoubleCheck.lazy, so FCM registration
   * is only resolved on first use.
   */
  private final Provider<UCUserRegisterFCM> ucUserRegisterFCMProvider;

  private final Provider<UCGetVersionUrl> ucGetVersionUrlLazyProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Providers are stored exactly as given and nothing is fetched here. Any failure inside a
   * provider only shows up in get() for the three direct values, or later, on a Lazy's first read,
   * for the rest.
   */
  public F1HostFragmentVM_Factory(Provider<BusinessProfile> businessProfileLazyProvider,
      Provider<UCGetBusinessProfile> ucGetBusinessProfileProvider,
      Provider<UCAppStyleCheckUpdate> ucAppStyleCheckUpdateLazyProvider,
      Provider<UCRestoreSession> ucRestoreSessionLazyProvider,
      Provider<UCItemGetCategories> ucItemGetCategoriesLazyProvider,
      Provider<UCGalleryGet> ucGalleryGetLazyProvider,
      Provider<UCUserRegisterFCM> ucUserRegisterFCMProvider,
      Provider<UCGetVersionUrl> ucGetVersionUrlLazyProvider, Provider<Analytics> analyticsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.businessProfileLazyProvider = businessProfileLazyProvider;
    this.ucGetBusinessProfileProvider = ucGetBusinessProfileProvider;
    this.ucAppStyleCheckUpdateLazyProvider = ucAppStyleCheckUpdateLazyProvider;
    this.ucRestoreSessionLazyProvider = ucRestoreSessionLazyProvider;
    this.ucItemGetCategoriesLazyProvider = ucItemGetCategoriesLazyProvider;
    this.ucGalleryGetLazyProvider = ucGalleryGetLazyProvider;
    this.ucUserRegisterFCMProvider = ucUserRegisterFCMProvider;
    this.ucGetVersionUrlLazyProvider = ucGetVersionUrlLazyProvider;
    this.analyticsProvider = analyticsProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public F1HostFragmentVM get() {
    return newInstance(DoubleCheck.lazy(businessProfileLazyProvider), ucGetBusinessProfileProvider.get(), DoubleCheck.lazy(ucAppStyleCheckUpdateLazyProvider), DoubleCheck.lazy(ucRestoreSessionLazyProvider), DoubleCheck.lazy(ucItemGetCategoriesLazyProvider), DoubleCheck.lazy(ucGalleryGetLazyProvider), DoubleCheck.lazy(ucUserRegisterFCMProvider), DoubleCheck.lazy(ucGetVersionUrlLazyProvider), analyticsProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Static entry point with the same parameter order as the constructor. It only keeps the
   * providers and builds no view model.
   */
  public static F1HostFragmentVM_Factory create(
      Provider<BusinessProfile> businessProfileLazyProvider,
      Provider<UCGetBusinessProfile> ucGetBusinessProfileProvider,
      Provider<UCAppStyleCheckUpdate> ucAppStyleCheckUpdateLazyProvider,
      Provider<UCRestoreSession> ucRestoreSessionLazyProvider,
      Provider<UCItemGetCategories> ucItemGetCategoriesLazyProvider,
      Provider<UCGalleryGet> ucGalleryGetLazyProvider,
      Provider<UCUserRegisterFCM> ucUserRegisterFCMProvider,
      Provider<UCGetVersionUrl> ucGetVersionUrlLazyProvider, Provider<Analytics> analyticsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new F1HostFragmentVM_Factory(businessProfileLazyProvider, ucGetBusinessProfileProvider, ucAppStyleCheckUpdateLazyProvider, ucRestoreSessionLazyProvider, ucItemGetCategoriesLazyProvider, ucGalleryGetLazyProvider, ucUserRegisterFCMProvider, ucGetVersionUrlLazyProvider, analyticsProvider, sharedPreferencesProvider);
  }

  /**
   * Builds the view model from values already resolved and from Lazy handles, without going
   * through providers. Callers that already hold these objects can use it, and it is the single
   * place where get() reaches the constructor.
   */
  public static F1HostFragmentVM newInstance(Lazy<BusinessProfile> businessProfileLazy,
      UCGetBusinessProfile ucGetBusinessProfile,
      Lazy<UCAppStyleCheckUpdate> ucAppStyleCheckUpdateLazy,
      Lazy<UCRestoreSession> ucRestoreSessionLazy,
      Lazy<UCItemGetCategories> ucItemGetCategoriesLazy,
      Lazy<UCGalleryGet> ucGalleryGetLazy, Lazy<UCUserRegisterFCM> ucUserRegisterFCMLazy,
      Lazy<UCGetVersionUrl> ucGetVersionUrlLazy, Analytics analytics,
      SharedPreferences sharedPreferences) {
    return new F1HostFragmentVM(businessProfileLazy, ucGetBusinessProfile, ucAppStyleCheckUpdateLazy, ucRestoreSessionLazy, ucItemGetCategoriesLazy, ucGalleryGetLazy, ucUserRegisterFCMLazy, ucGetVersionUrlLazy, analytics, sharedPreferences);
  }
}
