/*
 * Supplies Constants through the Factory interface: get() reads the app and the shared preferences
 * from their providers and hands both to AppModule.constants(). Basket, StoreCache and
 * UseCaseDependencies rely on this binding.
 */
package com.garrevio.whitelabel.di;

import android.content.SharedPreferences;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.WhitelabelApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ConstantsFactory implements Factory<Constants> {
  private final AppModule module;

  private final Provider<WhitelabelApp> appProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ConstantsFactory(
      AppModule module,
      Provider<WhitelabelApp> appProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public Constants get() {
    // The app is read before the preferences; nothing is stored here, so each call constructs a
    // new Constants from the module.
    return constants(module, appProvider.get(), sharedPreferencesProvider.get());
  }

  public static AppModule_ConstantsFactory create(
      AppModule module,
      Provider<WhitelabelApp> appProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ConstantsFactory(module, appProvider, sharedPreferencesProvider);
  }

  /**
   * Static variant for callers holding both arguments; a null from the module raises
   * NullPointerException.
   */
  public static Constants constants(
      AppModule instance, WhitelabelApp app, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.constants(app, sharedPreferences));
  }
}
