/*
 * Supplies a GeocoderWrapper built by AppModule.geocoderWrapper from the WhitelabelApp. get()
 * resolves the app from its Provider first, then passes it to the static helper.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.util.GeocoderWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GeocoderWrapperFactory implements Factory<GeocoderWrapper> {
  private final AppModule module;

  /**
   * Resolved inside get(), so the app is looked up per request rather than when this factory is
   * built.
   */
  private final Provider<WhitelabelApp> appProvider;

  public AppModule_GeocoderWrapperFactory(AppModule module, Provider<WhitelabelApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public GeocoderWrapper get() {
    return geocoderWrapper(module, appProvider.get());
  }

  public static AppModule_GeocoderWrapperFactory create(AppModule module,
      Provider<WhitelabelApp> appProvider) {
    return new AppModule_GeocoderWrapperFactory(module, appProvider);
  }

  public static GeocoderWrapper geocoderWrapper(AppModule instance, WhitelabelApp app) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.geocoderWrapper(app));
  }
}
