/*
 * Supplies a StoreHelper from AppModule.storeHelper with no further inputs.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.fragments.StoreHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_StoreHelperFactory implements Factory<StoreHelper> {
  private final AppModule module;

  public AppModule_StoreHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public StoreHelper get() {
    // Runs the module method again each time; nothing is stored.
    return storeHelper(module);
  }

  public static AppModule_StoreHelperFactory create(AppModule module) {
    return new AppModule_StoreHelperFactory(module);
  }

  public static StoreHelper storeHelper(AppModule instance) {
    // A null return raises NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.storeHelper());
  }
}
