/*
 * Supplies a DriverOrderNotesCache by calling AppModule.driverOrderNotesCache(). The module method
 * takes no arguments, so the factory needs no other providers.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes.DriverOrderNotesCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_DriverOrderNotesCacheFactory implements Factory<DriverOrderNotesCache> {
  private final AppModule module;

  public AppModule_DriverOrderNotesCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DriverOrderNotesCache get() {
    // Delegates to the static helper; nothing is cached between calls.
    return driverOrderNotesCache(module);
  }

  public static AppModule_DriverOrderNotesCacheFactory create(AppModule module) {
    return new AppModule_DriverOrderNotesCacheFactory(module);
  }

  public static DriverOrderNotesCache driverOrderNotesCache(AppModule instance) {
    // Fails with NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.driverOrderNotesCache());
  }
}
