/*
 * Produces UCBasketRemoveLine by fetching UseCaseDependencies from the provider and calling
 * LogicModule's provides method on each get; nothing is cached here, so the component decides
 * whether callers share one instance.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveLine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCBasketRemoveLine, built by LogicModule.ucBasketRemoveLine.
 */
public final class LogicModule_UcBasketRemoveLineFactory implements Factory<UCBasketRemoveLine> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcBasketRemoveLineFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCBasketRemoveLine get() {
    // The provider is asked first, so an error building the dependencies appears before the module
    // method runs.
    return ucBasketRemoveLine(module, depsProvider.get());
  }

  /**
   * Stores the module and provider without calling either.
   */
  public static LogicModule_UcBasketRemoveLineFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcBasketRemoveLineFactory(module, depsProvider);
  }

  public static UCBasketRemoveLine ucBasketRemoveLine(LogicModule instance, UseCaseDependencies deps) {
    // Throws NullPointerException when the module method returns null, since this binding does not
    // allow null.
    return Preconditions.checkNotNullFromProvides(instance.ucBasketRemoveLine(deps));
  }
}
