/*
 * Supplies Dagger with a DeliveryLocationCache taken from AppModule.deliveryLocationCache(); get()
 * and the static helper share one path.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_DeliveryLocationCacheFactory implements Factory<DeliveryLocationCache> {
  private final AppModule module;

  public AppModule_DeliveryLocationCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DeliveryLocationCache get() {
    // Each call asks the module afresh, so this factory holds no instance of its own.
    return deliveryLocationCache(module);
  }

  public static AppModule_DeliveryLocationCacheFactory create(AppModule module) {
    return new AppModule_DeliveryLocationCacheFactory(module);
  }

  public static DeliveryLocationCache deliveryLocationCache(AppModule instance) {
    // A null from the module ends in NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.deliveryLocationCache());
  }
}
