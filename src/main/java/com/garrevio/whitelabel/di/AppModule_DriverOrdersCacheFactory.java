/*
 * Supplies a DriverOrdersCache by delegating to AppModule.driverOrdersCache() through a
 * null-checking static helper that get() also uses.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_DriverOrdersCacheFactory implements Factory<DriverOrdersCache> {
  private final AppModule module;

  public AppModule_DriverOrdersCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DriverOrdersCache get() {
    // A new module call per request; this class keeps no instance.
    return driverOrdersCache(module);
  }

  public static AppModule_DriverOrdersCacheFactory create(AppModule module) {
    return new AppModule_DriverOrdersCacheFactory(module);
  }

  public static DriverOrdersCache driverOrdersCache(AppModule instance) {
    // Null here throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.driverOrdersCache());
  }
}
