/*
 * Supplies UCGetDriverLocationForOrder instances when asked. get() resolves a UseCaseDependencies
 * from depsProvider and passes it, with the stored LogicModule, to the static
 * ucGetDriverLocationForOrder. That method invokes the module and rejects a null result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCGetDriverLocationForOrder, built by LogicModule.ucGetDriverLocationForOrder.
 */
public final class LogicModule_UcGetDriverLocationForOrderFactory implements Factory<UCGetDriverLocationForOrder> {
  private final LogicModule module;

  /**
   * Resolved lazily, once per get(), rather than once for the factory's lifetime.
   */
  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcGetDriverLocationForOrderFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCGetDriverLocationForOrder get() {
    // If the provider throws, the exception propagates and the module method is skipped.
    return ucGetDriverLocationForOrder(module, depsProvider.get());
  }

  public static LogicModule_UcGetDriverLocationForOrderFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcGetDriverLocationForOrderFactory(module, depsProvider);
  }

  public static UCGetDriverLocationForOrder ucGetDriverLocationForOrder(LogicModule instance, UseCaseDependencies deps) {
    // Returns the module's result unless it is null, which raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.ucGetDriverLocationForOrder(deps));
  }
}
