/*
 * Creates StyleConstants through AppModule.styleConstants from two inputs, the WhitelabelApp and
 * the AppStyle, each taken from its own injected provider. The instance get() path and the static
 * helper share one route: resolve the inputs, call the module, reject null.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.models.appstyle.AppStyle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_StyleConstantsFactory implements Factory<StyleConstants> {
  private final AppModule module;

  private final Provider<WhitelabelApp> appProvider;

  private final Provider<AppStyle> appStyleProvider;

  public AppModule_StyleConstantsFactory(AppModule module,
      Provider<WhitelabelApp> appProvider,
      Provider<AppStyle> appStyleProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.appStyleProvider = appStyleProvider;
  }

  @Override
  public StyleConstants get() {
    // The app is obtained before the style because Java evaluates arguments left to right; both
    // lookups happen on every get().
    return styleConstants(module, appProvider.get(), appStyleProvider.get());
  }

  public static AppModule_StyleConstantsFactory create(AppModule module,
      Provider<WhitelabelApp> appProvider,
      Provider<AppStyle> appStyleProvider) {
    return new AppModule_StyleConstantsFactory(module, appProvider, appStyleProvider);
  }

  public static StyleConstants styleConstants(AppModule instance, WhitelabelApp app,
      AppStyle appStyle) {
    // A null from the module ends in NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.styleConstants(app, appStyle));
  }
}
