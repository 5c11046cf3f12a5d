/*
 * Produces UCMyOrdersRepeatOrder: get() fetches a UseCaseDependencies from depsProvider and hands
 * it, with the held LogicModule, to the static builder, which null-checks the result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersRepeatOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCMyOrdersRepeatOrder, built by LogicModule.ucMyOrdersRepeatOrder.
 */
public final class LogicModule_UcMyOrdersRepeatOrderFactory implements Factory<UCMyOrdersRepeatOrder> {
  private final LogicModule module;

  /**
   * Resolved per get() call, never at construction time.
   */
  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcMyOrdersRepeatOrderFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  /**
   * Nothing is kept here; each call goes back to the module.
   */
  @Override
  public UCMyOrdersRepeatOrder get() {
    return ucMyOrdersRepeatOrder(module, depsProvider.get());
  }

  public static LogicModule_UcMyOrdersRepeatOrderFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcMyOrdersRepeatOrderFactory(module, depsProvider);
  }

  /**
   * A null return from the module method throws NullPointerException instead of being injected.
   */
  public static UCMyOrdersRepeatOrder ucMyOrdersRepeatOrder(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNullFromProvides(instance.ucMyOrdersRepeatOrder(deps));
  }
}
