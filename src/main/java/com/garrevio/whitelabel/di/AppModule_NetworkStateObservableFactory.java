/*
 * Supplies a NetworkStateObservable from AppModule.networkStateObservable(), forwarding get() to a
 * static helper that null-checks it.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.NetworkStateObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_NetworkStateObservableFactory implements Factory<NetworkStateObservable> {
  private final AppModule module;

  public AppModule_NetworkStateObservableFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NetworkStateObservable get() {
    // No instance is cached here; repeated calls invoke the module again.
    return networkStateObservable(module);
  }

  public static AppModule_NetworkStateObservableFactory create(AppModule module) {
    return new AppModule_NetworkStateObservableFactory(module);
  }

  public static NetworkStateObservable networkStateObservable(AppModule instance) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.networkStateObservable());
  }
}
