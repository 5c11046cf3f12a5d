/*
 * Supplies Dagger with a DriverLocationUpdatesCache obtained from
 * AppModule.driverLocationUpdatesCache(). The static helper can be used without a factory object.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.youmesushistyling.models.DriverLocationUpdatesCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_DriverLocationUpdatesCacheFactory implements Factory<DriverLocationUpdatesCache> {
  private final AppModule module;

  public AppModule_DriverLocationUpdatesCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DriverLocationUpdatesCache get() {
    // No instance is kept here; each get() calls the module method again.
    return driverLocationUpdatesCache(module);
  }

  public static AppModule_DriverLocationUpdatesCacheFactory create(AppModule module) {
    return new AppModule_DriverLocationUpdatesCacheFactory(module);
  }

  public static DriverLocationUpdatesCache driverLocationUpdatesCache(AppModule instance) {
    // A null module result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.driverLocationUpdatesCache());
  }
}
