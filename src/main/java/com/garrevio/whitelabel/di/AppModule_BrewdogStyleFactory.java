/*
 * Builds the app-aware style object through the Factory interface: it reads the application from
 * its provider and passes it to the module method.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.models.appstyle.BrewdogStyle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_BrewdogStyleFactory implements Factory<BrewdogStyle> {
  private final AppModule module;

  private final Provider<WhitelabelApp> appProvider;

  public AppModule_BrewdogStyleFactory(
      AppModule module, Provider<WhitelabelApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public BrewdogStyle get() {
    // The app provider is read on each get(), so the module method gets the root instance every
    // time and this factory keeps no style object.
    return brewdogStyle(module, appProvider.get());
  }

  public static AppModule_BrewdogStyleFactory create(
      AppModule module, Provider<WhitelabelApp> appProvider) {
    return new AppModule_BrewdogStyleFactory(module, appProvider);
  }

  /**
   * Static form that takes the app directly; a null from the module throws NullPointerException.
   */
  public static BrewdogStyle brewdogStyle(AppModule instance, WhitelabelApp app) {
    return Preconditions.checkNotNullFromProvides(instance.brewdogStyle(app));
  }
}
