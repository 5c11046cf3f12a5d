/*
 * Builds the Session through AppModule.session, handing it the SharedPreferences produced by an
 * injected provider.
 */
package com.garrevio.whitelabel.di;

import android.content.SharedPreferences;

import com.garrevio.whitelabel.models.Session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_SessionFactory implements Factory<Session> {
  private final AppModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public AppModule_SessionFactory(AppModule module, Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Session get() {
    // Preferences are fetched first, then passed with the module to the static helper; this runs
    // on every get() because the factory caches nothing.
    return session(module, prefsProvider.get());
  }

  public static AppModule_SessionFactory create(AppModule module,
      Provider<SharedPreferences> prefsProvider) {
    return new AppModule_SessionFactory(module, prefsProvider);
  }

  public static Session session(AppModule instance, SharedPreferences prefs) {
    // A null Session throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.session(prefs));
  }
}
