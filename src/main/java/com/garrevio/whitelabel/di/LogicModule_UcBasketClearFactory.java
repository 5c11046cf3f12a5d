/*
 * Turns LogicModule.ucBasketClear into a provider: every get fetches UseCaseDependencies and calls
 * the module again, and the static helper offers the same call without a factory instance.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketClear;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCBasketClear, built by LogicModule.ucBasketClear.
 */
public final class LogicModule_UcBasketClearFactory implements Factory<UCBasketClear> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcBasketClearFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCBasketClear get() {
    // A failure while building the dependencies surfaces here, before the module method runs.
    return ucBasketClear(module, depsProvider.get());
  }

  /**
   * Holds the arguments only; construction does no work.
   */
  public static LogicModule_UcBasketClearFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcBasketClearFactory(module, depsProvider);
  }

  public static UCBasketClear ucBasketClear(LogicModule instance, UseCaseDependencies deps) {
    // Throws NullPointerException when the module method returns null, since the binding is not
    // nullable.
    return Preconditions.checkNotNullFromProvides(instance.ucBasketClear(deps));
  }
}
