/*
 * Fills a StartActivity's injected fields from thirteen providers held since construction. create
 * and the constructor only store the providers, and no provider is asked for a value until
 * injectMembers runs. injectMembers then takes one value from each provider and assigns it. It
 * sets the three ActivityBase fields first, through ActivityBase_MembersInjector, and then the ten
 * StartActivity fields through this class's static inject methods. Those methods write the fields
 * directly, so StartActivity's fields must be visible from this package. Each method can also be
 * called alone to set a single field.
 */
package com.garrevio.whitelabel.activities.startactivity;

import android.content.SharedPreferences;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.NetworkStateObservable;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.activities.ActivityBase_MembersInjector;
import com.garrevio.whitelabel.contextstack.ContextStack;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.logic.usecases.user.UCUserRegisterFCM;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps only the final provider fields and no per-activity state, so one injector can be reused
 * for any number of StartActivity instances.
 */
public final class StartActivity_MembersInjector implements MembersInjector<StartActivity> {
  /**
   * Each provider is read only in injectMembers. Whether its get() hands back a fresh or a shared
   * object is decided by the provider, not by this class.
   */
  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<ContextStack<ActivityBase>> contextStackProvider;

  private final Provider<NetworkStateObservable> networkStateObservableProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Constants> constantsProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<StoreHelper> storeHelperProvider;

  private final Provider<AppStyle> appStyleProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<UCUserRegisterFCM> ucUserRegisterFCMProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Only stores the providers, with no null checks. A null provider is accepted here and surfaces
   * as a NullPointerException when injectMembers calls get() on it.
   */
  public StartActivity_MembersInjector(
      Provider<ProgressStack> progressStackProvider,
      Provider<ContextStack<ActivityBase>> contextStackProvider,
      Provider<NetworkStateObservable> networkStateObservableProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Constants> constantsProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<StoreHelper> storeHelperProvider,
      Provider<AppStyle> appStyleProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<UCUserRegisterFCM> ucUserRegisterFCMProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.progressStackProvider = progressStackProvider;
    this.contextStackProvider = contextStackProvider;
    this.networkStateObservableProvider = networkStateObservableProvider;
    this.analyticsProvider = analyticsProvider;
    this.constantsProvider = constantsProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.storeHelperProvider = storeHelperProvider;
    this.appStyleProvider = appStyleProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.ucUserRegisterFCMProvider = ucUserRegisterFCMProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Static factory that passes its arguments to the constructor in the same order and returns the
   * injector through the MembersInjector interface.
   */
  public static MembersInjector<StartActivity> create(
      Provider<ProgressStack> progressStackProvider,
      Provider<ContextStack<ActivityBase>> contextStackProvider,
      Provider<NetworkStateObservable> networkStateObservableProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Constants> constantsProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<StoreHelper> storeHelperProvider,
      Provider<AppStyle> appStyleProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<UCUserRegisterFCM> ucUserRegisterFCMProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new StartActivity_MembersInjector(
        progressStackProvider,
        contextStackProvider,
        networkStateObservableProvider,
        analyticsProvider,
        constantsProvider,
        businessProfileProvider,
        userDetailsCacheProvider,
        storeCacheProvider,
        storeHelperProvider,
        appStyleProvider,
        styleConstantsProvider,
        ucUserRegisterFCMProvider,
        sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(StartActivity instance) {
    // The ActivityBase fields are set before the StartActivity ones. Each provider's get() runs
    // once per injectMembers call, so injecting the same activity twice asks every provider again
    // and overwrites all thirteen fields.
    ActivityBase_MembersInjector.injectProgressStack(instance, progressStackProvider.get());
    ActivityBase_MembersInjector.injectContextStack(instance, contextStackProvider.get());
    ActivityBase_MembersInjector.injectNetworkStateObservable(
        instance, networkStateObservableProvider.get());
    // Values are assigned exactly as the providers return them, with no null check, so a provider
    // that yields null leaves that field null.
    injectAnalytics(instance, analyticsProvider.get());
    injectConstants(instance, constantsProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectStoreHelper(instance, storeHelperProvider.get());
    injectAppStyle(instance, appStyleProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectUcUserRegisterFCM(instance, ucUserRegisterFCMProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Each static inject method is a single field assignment that takes effect at once and
   * overwrites any earlier value. It does nothing else, so calling one alone sets only that field.
   */
  public static void injectAnalytics(StartActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectConstants(StartActivity instance, Constants constants) {
    instance.constants = constants;
  }

  public static void injectBusinessProfile(StartActivity instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectUserDetailsCache(StartActivity instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectStoreCache(StartActivity instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectStoreHelper(StartActivity instance, StoreHelper storeHelper) {
    instance.storeHelper = storeHelper;
  }

  public static void injectAppStyle(StartActivity instance, AppStyle appStyle) {
    instance.appStyle = appStyle;
  }

  public static void injectStyleConstants(StartActivity instance, StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectUcUserRegisterFCM(StartActivity instance,
      UCUserRegisterFCM ucUserRegisterFCM) {
    instance.ucUserRegisterFCM = ucUserRegisterFCM;
  }

  public static void injectSharedPreferences(StartActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
