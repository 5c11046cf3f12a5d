/*
 * Supplies an OrdersCache by calling AppModule.myOrdersData(); the factory and its helper take the
 * method's name, not the type's.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.models.orders.OrdersCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_MyOrdersDataFactory implements Factory<OrdersCache> {
  private final AppModule module;

  public AppModule_MyOrdersDataFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OrdersCache get() {
    // Each call reaches the module again.
    return myOrdersData(module);
  }

  public static AppModule_MyOrdersDataFactory create(AppModule module) {
    return new AppModule_MyOrdersDataFactory(module);
  }

  public static OrdersCache myOrdersData(AppModule instance) {
    // Throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.myOrdersData());
  }
}
