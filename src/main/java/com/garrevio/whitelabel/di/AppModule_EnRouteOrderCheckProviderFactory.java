/*
 * Supplies an EnRouteOrderCheckProvider by calling AppModule.enRouteOrderCheckProvider(), with
 * get() and the static helper sharing one path and one null check.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute.EnRouteOrderCheckProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_EnRouteOrderCheckProviderFactory implements Factory<EnRouteOrderCheckProvider> {
  /**
   * Set once in the constructor and used on each get().
   */
  private final AppModule module;

  public AppModule_EnRouteOrderCheckProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public EnRouteOrderCheckProvider get() {
    return enRouteOrderCheckProvider(module);
  }

  public static AppModule_EnRouteOrderCheckProviderFactory create(AppModule module) {
    return new AppModule_EnRouteOrderCheckProviderFactory(module);
  }

  public static EnRouteOrderCheckProvider enRouteOrderCheckProvider(AppModule instance) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.enRouteOrderCheckProvider());
  }
}
