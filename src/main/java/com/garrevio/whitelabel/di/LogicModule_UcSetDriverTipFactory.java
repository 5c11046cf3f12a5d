/*
 * Supplies UCSetDriverTip: get() takes a UseCaseDependencies from depsProvider and passes it with
 * the stored LogicModule to the static builder, which null-checks the result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.basket.UCSetDriverTip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCSetDriverTip, built by LogicModule.ucSetDriverTip.
 */
public final class LogicModule_UcSetDriverTipFactory implements Factory<UCSetDriverTip> {
  private final LogicModule module;

  /**
   * Consulted only inside get().
   */
  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcSetDriverTipFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  /**
   * No caching: every call invokes the module method again.
   */
  @Override
  public UCSetDriverTip get() {
    return ucSetDriverTip(module, depsProvider.get());
  }

  public static LogicModule_UcSetDriverTipFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcSetDriverTipFactory(module, depsProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null rather than injecting it.
   */
  public static UCSetDriverTip ucSetDriverTip(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNullFromProvides(instance.ucSetDriverTip(deps));
  }
}
