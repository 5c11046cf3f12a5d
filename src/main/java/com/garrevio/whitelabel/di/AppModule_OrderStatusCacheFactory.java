/*
 * Supplies an OrderStatusCache from AppModule.orderStatusCache(), with get() forwarding to a
 * static helper that rejects null.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.youmesushistyling.models.OrderStatusCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_OrderStatusCacheFactory implements Factory<OrderStatusCache> {
  private final AppModule module;

  public AppModule_OrderStatusCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OrderStatusCache get() {
    // Holds no instance; each call asks the module again.
    return orderStatusCache(module);
  }

  public static AppModule_OrderStatusCacheFactory create(AppModule module) {
    return new AppModule_OrderStatusCacheFactory(module);
  }

  public static OrderStatusCache orderStatusCache(AppModule instance) {
    // NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.orderStatusCache());
  }
}
