/*
 * Supplies UCUpdateDriverOrder: get() pulls a UseCaseDependencies from depsProvider and hands it,
 * with the held LogicModule, to the static builder, which null-checks the result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCUpdateDriverOrder, built by LogicModule.ucUpdateDriverOrder.
 */
public final class LogicModule_UcUpdateDriverOrderFactory implements Factory<UCUpdateDriverOrder> {
  private final LogicModule module;

  /**
   * Resolved per get() call, not when the factory is built.
   */
  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcUpdateDriverOrderFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  /**
   * No caching: each call goes back to the module.
   */
  @Override
  public UCUpdateDriverOrder get() {
    return ucUpdateDriverOrder(module, depsProvider.get());
  }

  public static LogicModule_UcUpdateDriverOrderFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcUpdateDriverOrderFactory(module, depsProvider);
  }

  /**
   * Throws NullPointerException when the module method returns null rather than letting it be
   * injected.
   */
  public static UCUpdateDriverOrder ucUpdateDriverOrder(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNullFromProvides(instance.ucUpdateDriverOrder(deps));
  }
}
