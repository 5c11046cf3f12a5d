/*
 * Provides UCGetPastOrder when asked. get() fetches a UseCaseDependencies from depsProvider and
 * forwards it with the stored LogicModule to the static ucGetPastOrder. That method calls the
 * module and null-checks the result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetPastOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCGetPastOrder, built by LogicModule.ucGetPastOrder.
 */
public final class LogicModule_UcGetPastOrderFactory implements Factory<UCGetPastOrder> {
  /**
   * The same module instance is used for every get() call.
   */
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcGetPastOrderFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCGetPastOrder get() {
    // No result is cached, so each call goes through the module again.
    return ucGetPastOrder(module, depsProvider.get());
  }

  public static LogicModule_UcGetPastOrderFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcGetPastOrderFactory(module, depsProvider);
  }

  public static UCGetPastOrder ucGetPastOrder(LogicModule instance, UseCaseDependencies deps) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.ucGetPastOrder(deps));
  }
}
