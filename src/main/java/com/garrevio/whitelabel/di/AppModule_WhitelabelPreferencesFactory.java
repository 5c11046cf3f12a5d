/*
 * Produces SharedPreferences by calling AppModule.whitelabelPreferences with the WhitelabelApp
 * from an injected provider. SharedPreferences is also the input the Session and UserDetailsCache
 * factories take through their providers.
 */
package com.garrevio.whitelabel.di;

import android.content.SharedPreferences;

import com.garrevio.whitelabel.WhitelabelApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_WhitelabelPreferencesFactory
    implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<WhitelabelApp> appProvider;

  public AppModule_WhitelabelPreferencesFactory(AppModule module,
      Provider<WhitelabelApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    // The app is resolved on every get(), then handed to the static helper.
    return whitelabelPreferences(module, appProvider.get());
  }

  public static AppModule_WhitelabelPreferencesFactory create(AppModule module,
      Provider<WhitelabelApp> appProvider) {
    return new AppModule_WhitelabelPreferencesFactory(module, appProvider);
  }

  public static SharedPreferences whitelabelPreferences(AppModule instance, WhitelabelApp app) {
    // A null from the module yields NullPointerException.
    return Preconditions
        .checkNotNullFromProvides(instance.whitelabelPreferences(app));
  }
}
