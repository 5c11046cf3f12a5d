/*
 * Wraps AppModule.appStyle() as a Factory so the component can obtain AppStyle, which
 * StyleConstants depends on.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.models.appstyle.AppStyle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_AppStyleFactory implements Factory<AppStyle> {
  private final AppModule module;

  public AppModule_AppStyleFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppStyle get() {
    return appStyle(module);
  }

  public static AppModule_AppStyleFactory create(AppModule module) {
    return new AppModule_AppStyleFactory(module);
  }

  /**
   * Each call asks the module for a new AppStyle and rejects a null result with
   * NullPointerException.
   */
  public static AppStyle appStyle(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.appStyle());
  }
}
