/*
 * Supplies a DriverNotificationCache by calling AppModule.driverNotificationCache(); get(),
 * create() and the static helper form one delegation path.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverNotificationCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_DriverNotificationCacheFactory implements Factory<DriverNotificationCache> {
  private final AppModule module;

  public AppModule_DriverNotificationCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DriverNotificationCache get() {
    return driverNotificationCache(module);
  }

  public static AppModule_DriverNotificationCacheFactory create(AppModule module) {
    // Same as the constructor; gives callers a static entry point.
    return new AppModule_DriverNotificationCacheFactory(module);
  }

  public static DriverNotificationCache driverNotificationCache(AppModule instance) {
    // Null from the module surfaces here as a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.driverNotificationCache());
  }
}
