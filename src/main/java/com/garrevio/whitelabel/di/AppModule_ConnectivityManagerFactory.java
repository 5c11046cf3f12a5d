/*
 * Gives the component the system ConnectivityManager through the Factory interface and leaves the
 * lookup to the module.
 */
package com.garrevio.whitelabel.di;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ConnectivityManagerFactory
    implements Factory<ConnectivityManager> {
  private final AppModule module;

  public AppModule_ConnectivityManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ConnectivityManager get() {
    return connectivityManager(module);
  }

  public static AppModule_ConnectivityManagerFactory create(AppModule module) {
    return new AppModule_ConnectivityManagerFactory(module);
  }

  /**
   * A null from the module's service lookup becomes a NullPointerException here rather than
   * reaching a consumer.
   */
  public static ConnectivityManager connectivityManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.connectivityManager());
  }
}
