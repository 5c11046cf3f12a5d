/*
 * Adapts AppModule.ageProofCache() to the Factory interface so the component can request the cache
 * through get(); the module it calls is fixed at construction.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.youmesushistyling.models.AgeProofCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_AgeProofCacheFactory implements Factory<AgeProofCache> {
  private final AppModule module;

  public AppModule_AgeProofCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AgeProofCache get() {
    return ageProofCache(module);
  }

  public static AppModule_AgeProofCacheFactory create(AppModule module) {
    return new AppModule_AgeProofCacheFactory(module);
  }

  /**
   * Calls the module method directly and throws NullPointerException if it returned null; nothing
   * is kept, so each call builds a new cache.
   */
  public static AgeProofCache ageProofCache(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.ageProofCache());
  }
}
