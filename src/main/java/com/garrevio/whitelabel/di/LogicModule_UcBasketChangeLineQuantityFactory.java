/*
 * Each get fetches UseCaseDependencies from the provider and passes them to
 * LogicModule.ucBasketChangeLineQuantity; the result is null-checked and returned, and the factory
 * keeps no built instance between calls, so sharing one depends on how the component wraps it.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeLineQuantity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCBasketChangeLineQuantity, built by LogicModule.ucBasketChangeLineQuantity.
 */
public final class LogicModule_UcBasketChangeLineQuantityFactory implements Factory<UCBasketChangeLineQuantity> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcBasketChangeLineQuantityFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCBasketChangeLineQuantity get() {
    // Delegates to the static helper so both routes share one null check.
    return ucBasketChangeLineQuantity(module, depsProvider.get());
  }

  /**
   * Nothing is resolved at creation; the provider is first asked in get.
   */
  public static LogicModule_UcBasketChangeLineQuantityFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcBasketChangeLineQuantityFactory(module, depsProvider);
  }

  public static UCBasketChangeLineQuantity ucBasketChangeLineQuantity(LogicModule instance, UseCaseDependencies deps) {
    // A null result from the module method ends in NullPointerException rather than a null use
    // case.
    return Preconditions.checkNotNullFromProvides(instance.ucBasketChangeLineQuantity(deps));
  }
}
