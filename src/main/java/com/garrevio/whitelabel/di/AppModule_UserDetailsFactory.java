/*
 * Supplies the UserDetailsCache via AppModule.userDetails, passing the SharedPreferences from an
 * injected provider.
 */
package com.garrevio.whitelabel.di;

import android.content.SharedPreferences;

import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_UserDetailsFactory implements Factory<UserDetailsCache> {
  private final AppModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public AppModule_UserDetailsFactory(AppModule module,
      Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public UserDetailsCache get() {
    // Preferences are resolved on each call, and the module method runs again every time; this
    // factory keeps no cached instance of its own.
    return userDetails(module, prefsProvider.get());
  }

  public static AppModule_UserDetailsFactory create(AppModule module,
      Provider<SharedPreferences> prefsProvider) {
    return new AppModule_UserDetailsFactory(module, prefsProvider);
  }

  public static UserDetailsCache userDetails(AppModule instance, SharedPreferences prefs) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.userDetails(prefs));
  }
}
