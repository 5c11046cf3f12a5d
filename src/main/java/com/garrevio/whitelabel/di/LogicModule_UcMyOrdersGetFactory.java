/*
 * Supplies UCMyOrdersGet: get() takes a UseCaseDependencies from depsProvider and passes it with
 * the stored LogicModule to the static builder, which null-checks the result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCMyOrdersGet, built by LogicModule.ucMyOrdersGet.
 */
public final class LogicModule_UcMyOrdersGetFactory implements Factory<UCMyOrdersGet> {
  private final LogicModule module;

  /**
   * Consulted only inside get().
   */
  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcMyOrdersGetFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  /**
   * No caching: every call runs the module method afresh.
   */
  @Override
  public UCMyOrdersGet get() {
    return ucMyOrdersGet(module, depsProvider.get());
  }

  public static LogicModule_UcMyOrdersGetFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcMyOrdersGetFactory(module, depsProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null rather than injecting it.
   */
  public static UCMyOrdersGet ucMyOrdersGet(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNullFromProvides(instance.ucMyOrdersGet(deps));
  }
}
