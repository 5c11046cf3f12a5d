/*
 * Produces UCGetDriverOrders objects for injection. The stored LogicModule and dependency provider
 * drive each get(). That call resolves the dependencies first and then lets the static helper call
 * the module, with a null check on what comes back.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.driver.UCGetDriverOrders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCGetDriverOrders, built by LogicModule.ucGetDriverOrders.
 */
public final class LogicModule_UcGetDriverOrdersFactory implements Factory<UCGetDriverOrders> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcGetDriverOrdersFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCGetDriverOrders get() {
    // Nothing is cached, so each call builds through the module again.
    return ucGetDriverOrders(module, depsProvider.get());
  }

  public static LogicModule_UcGetDriverOrdersFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcGetDriverOrdersFactory(module, depsProvider);
  }

  /**
   * Static so a caller holding a module and dependencies can build the use case directly, with the
   * same null check.
   */
  public static UCGetDriverOrders ucGetDriverOrders(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNullFromProvides(instance.ucGetDriverOrders(deps));
  }
}
