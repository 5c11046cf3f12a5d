/*
 * Supplies Gson from NetworkingModule with no further inputs, null-checking whatever the module
 * returns.
 */
package com.garrevio.whitelabel.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkingModule_ProvideGsonFactory implements Factory<Gson> {
  private final NetworkingModule module;

  public NetworkingModule_ProvideGsonFactory(NetworkingModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // Calls the module each time, so any sharing of one Gson depends on the module.
    return provideGson(module);
  }

  public static NetworkingModule_ProvideGsonFactory create(NetworkingModule module) {
    return new NetworkingModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(NetworkingModule instance) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
