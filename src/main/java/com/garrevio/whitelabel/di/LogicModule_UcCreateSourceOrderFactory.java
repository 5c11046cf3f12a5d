/*
 * Creates UCCreateSourceOrder objects when asked. The factory holds one LogicModule and one
 * dependency provider. Every get() resolves the dependencies and delegates to the static
 * ucCreateSourceOrder, which invokes the module method and refuses null.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.orders.UCCreateSourceOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCCreateSourceOrder, built by LogicModule.ucCreateSourceOrder.
 */
public final class LogicModule_UcCreateSourceOrderFactory implements Factory<UCCreateSourceOrder> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcCreateSourceOrderFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCCreateSourceOrder get() {
    // No instance is kept, so two get() calls make two separate module calls.
    return ucCreateSourceOrder(module, depsProvider.get());
  }

  public static LogicModule_UcCreateSourceOrderFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcCreateSourceOrderFactory(module, depsProvider);
  }

  public static UCCreateSourceOrder ucCreateSourceOrder(LogicModule instance, UseCaseDependencies deps) {
    // A null return from the module method becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.ucCreateSourceOrder(deps));
  }
}
