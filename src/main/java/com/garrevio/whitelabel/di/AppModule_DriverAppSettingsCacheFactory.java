/*
 * Supplies a DriverAppSettingsCache from AppModule.driverAppSettingsCache, which needs the
 * WhitelabelApp. The app is pulled from its Provider on each get() and passed straight to the
 * module.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.models.driverappsettings.DriverAppSettingsCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_DriverAppSettingsCacheFactory implements Factory<DriverAppSettingsCache> {
  private final AppModule module;

  /**
   * Held as a Provider rather than an instance, so the app is resolved only when get() runs, not
   * at construction.
   */
  private final Provider<WhitelabelApp> appProvider;

  public AppModule_DriverAppSettingsCacheFactory(AppModule module,
      Provider<WhitelabelApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public DriverAppSettingsCache get() {
    return driverAppSettingsCache(module, appProvider.get());
  }

  public static AppModule_DriverAppSettingsCacheFactory create(AppModule module,
      Provider<WhitelabelApp> appProvider) {
    return new AppModule_DriverAppSettingsCacheFactory(module, appProvider);
  }

  public static DriverAppSettingsCache driverAppSettingsCache(AppModule instance,
      WhitelabelApp app) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.driverAppSettingsCache(app));
  }
}
