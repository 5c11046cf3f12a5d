/*
 * Supplies an EstimoteWrapper from AppModule.estimoteWrapper(), forwarding each get() to a
 * null-checking static helper.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.estimote.EstimoteWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_EstimoteWrapperFactory implements Factory<EstimoteWrapper> {
  private final AppModule module;

  public AppModule_EstimoteWrapperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public EstimoteWrapper get() {
    // No caching; each call invokes the module again.
    return estimoteWrapper(module);
  }

  public static AppModule_EstimoteWrapperFactory create(AppModule module) {
    return new AppModule_EstimoteWrapperFactory(module);
  }

  public static EstimoteWrapper estimoteWrapper(AppModule instance) {
    // NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.estimoteWrapper());
  }
}
