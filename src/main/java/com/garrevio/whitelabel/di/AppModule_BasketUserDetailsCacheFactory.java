/*
 * Lets the component obtain BasketUserDetailsCache through the Factory interface; the basket's
 * factory receives it as one of its providers.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_BasketUserDetailsCacheFactory
    implements Factory<BasketUserDetailsCache> {
  private final AppModule module;

  public AppModule_BasketUserDetailsCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BasketUserDetailsCache get() {
    return basketUserDetailsCache(module);
  }

  public static AppModule_BasketUserDetailsCacheFactory create(AppModule module) {
    return new AppModule_BasketUserDetailsCacheFactory(module);
  }

  /**
   * Forwards to the module's no-argument method and throws NullPointerException on a null result;
   * each call returns a new cache object from the module.
   */
  public static BasketUserDetailsCache basketUserDetailsCache(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.basketUserDetailsCache());
  }
}
