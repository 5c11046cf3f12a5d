/*
 * Fills the injectable fields of a PrivacyDisclosureActivity from Dagger providers. The nine
 * providers are stored when the injector is built, through the constructor or the static create
 * method. Each injectMembers call pulls one value from every provider. The first three values go
 * to ActivityBase fields through ActivityBase_MembersInjector's static helpers, and the other six
 * are written straight into the activity's own fields. The static inject methods each set a single
 * field, so a caller can assign one dependency without going through providers.
 */
package com.garrevio.whitelabel.activities.privacy_disclosure;

import android.content.SharedPreferences;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.NetworkStateObservable;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.activities.ActivityBase_MembersInjector;
import com.garrevio.whitelabel.contextstack.ContextStack;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.logic.usecases.UCGetLanguage;
import com.garrevio.whitelabel.logic.usecases.UCGetVersionUrl;
import com.garrevio.whitelabel.logic.usecases.appstyle.UCAppStyleCheckUpdate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyDisclosureActivity_MembersInjector implements MembersInjector<PrivacyDisclosureActivity> {
  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<ContextStack<ActivityBase>> contextStackProvider;

  private final Provider<NetworkStateObservable> networkStateObservableProvider;

  private final Provider<Constants> constantsProvider;

  private final Provider<PrivacyPolicyFlags> privacyPolicyFlagsProvider;

  private final Provider<UCGetLanguage> useCaseGetLanguageProvider;

  private final Provider<UCGetVersionUrl> ucGetVersionUrlProvider;

  private final Provider<UCAppStyleCheckUpdate> ucGetAppStylesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector creates no
   * dependencies; values are fetched later in injectMembers.
   */
  public PrivacyDisclosureActivity_MembersInjector(
      Provider<ProgressStack> progressStackProvider,
      Provider<ContextStack<ActivityBase>> contextStackProvider,
      Provider<NetworkStateObservable> networkStateObservableProvider,
      Provider<Constants> constantsProvider,
      Provider<PrivacyPolicyFlags> privacyPolicyFlagsProvider,
      Provider<UCGetLanguage> useCaseGetLanguageProvider,
      Provider<UCGetVersionUrl> ucGetVersionUrlProvider,
      Provider<UCAppStyleCheckUpdate> ucGetAppStylesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.progressStackProvider = progressStackProvider;
    this.contextStackProvider = contextStackProvider;
    this.networkStateObservableProvider = networkStateObservableProvider;
    this.constantsProvider = constantsProvider;
    this.privacyPolicyFlagsProvider = privacyPolicyFlagsProvider;
    this.useCaseGetLanguageProvider = useCaseGetLanguageProvider;
    this.ucGetVersionUrlProvider = ucGetVersionUrlProvider;
    this.ucGetAppStylesProvider = ucGetAppStylesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type, so callers
   * need not refer to the concrete class.
   */
  public static MembersInjector<PrivacyDisclosureActivity> create(
      Provider<ProgressStack> progressStackProvider,
      Provider<ContextStack<ActivityBase>> contextStackProvider,
      Provider<NetworkStateObservable> networkStateObservableProvider,
      Provider<Constants> constantsProvider,
      Provider<PrivacyPolicyFlags> privacyPolicyFlagsProvider,
      Provider<UCGetLanguage> useCaseGetLanguageProvider,
      Provider<UCGetVersionUrl> ucGetVersionUrlProvider,
      Provider<UCAppStyleCheckUpdate> ucGetAppStylesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PrivacyDisclosureActivity_MembersInjector(
        progressStackProvider,
        contextStackProvider,
        networkStateObservableProvider,
        constantsProvider,
        privacyPolicyFlagsProvider,
        useCaseGetLanguageProvider,
        ucGetVersionUrlProvider,
        ucGetAppStylesProvider,
        sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(final PrivacyDisclosureActivity instance) {
    // Superclass fields are set first, through ActivityBase's own injector helpers. This puts the
    // progress stack, context stack and network observable in place on the base activity before
    // any subclass field is written.
    ActivityBase_MembersInjector.injectProgressStack(instance, progressStackProvider.get());
    ActivityBase_MembersInjector.injectContextStack(instance, contextStackProvider.get());
    ActivityBase_MembersInjector.injectNetworkStateObservable(
        instance, networkStateObservableProvider.get());
    // Each provider's get() runs once per injectMembers call. Whether it hands back a shared or a
    // new object depends on how that binding is scoped in Dagger, not on this class.
    instance.constants = constantsProvider.get();
    instance.privacyPolicyFlags = privacyPolicyFlagsProvider.get();
    instance.useCaseGetLanguage = useCaseGetLanguageProvider.get();
    instance.ucGetVersionUrl = ucGetVersionUrlProvider.get();
    instance.ucGetAppStyles = ucGetAppStylesProvider.get();
    // None of these six assignments reads another injected field, so their order among themselves
    // has no effect inside this class.
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  /**
   * Like the other static setters, this writes one field directly and involves no provider; a null
   * argument is stored as given.
   */
  public static void injectConstants(
      PrivacyDisclosureActivity instance, Constants constants) {
    instance.constants = constants;
  }

  public static void injectPrivacyPolicyFlags(
      PrivacyDisclosureActivity instance, PrivacyPolicyFlags privacyPolicyFlags) {
    instance.privacyPolicyFlags = privacyPolicyFlags;
  }

  public static void injectUseCaseGetLanguage(
      PrivacyDisclosureActivity instance, UCGetLanguage useCaseGetLanguage) {
    instance.useCaseGetLanguage = useCaseGetLanguage;
  }

  public static void injectUcGetVersionUrl(
      PrivacyDisclosureActivity instance, UCGetVersionUrl ucGetVersionUrl) {
    instance.ucGetVersionUrl = ucGetVersionUrl;
  }

  public static void injectUcGetAppStyles(
      PrivacyDisclosureActivity instance, UCAppStyleCheckUpdate ucGetAppStyles) {
    instance.ucGetAppStyles = ucGetAppStyles;
  }

  /**
   * Writes the same field that injectMembers fills from sharedPreferencesProvider, so calling it
   * after injection replaces that value.
   */
  public static void injectSharedPreferences(
      PrivacyDisclosureActivity instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
