/*
 * Supplies UCBasketGet by calling LogicModule's provides method with UseCaseDependencies fetched
 * on every get; no instance is kept here, so reuse is up to the component.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCBasketGet, built by LogicModule.ucBasketGet.
 */
public final class LogicModule_UcBasketGetFactory implements Factory<UCBasketGet> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcBasketGetFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCBasketGet get() {
    // Dependencies come from the provider first, then the module builds the use case from them.
    return ucBasketGet(module, depsProvider.get());
  }

  /**
   * Creating the factory asks the provider for nothing.
   */
  public static LogicModule_UcBasketGetFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcBasketGetFactory(module, depsProvider);
  }

  public static UCBasketGet ucBasketGet(LogicModule instance, UseCaseDependencies deps) {
    // A null from the module method is rejected with NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.ucBasketGet(deps));
  }
}
