/*
 * Builds UCBasketChangeItemQuantity on every get by asking the provider for UseCaseDependencies
 * and calling LogicModule's provides method with them; the factory itself keeps no built instance,
 * so whether callers share one depends on how the component wraps it.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeItemQuantity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCBasketChangeItemQuantity, built by LogicModule.ucBasketChangeItemQuantity.
 */
public final class LogicModule_UcBasketChangeItemQuantityFactory implements Factory<UCBasketChangeItemQuantity> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcBasketChangeItemQuantityFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCBasketChangeItemQuantity get() {
    // The module call happens only after depsProvider.get returns.
    return ucBasketChangeItemQuantity(module, depsProvider.get());
  }

  /**
   * Only stores the module and provider, so creating the factory resolves no dependencies.
   */
  public static LogicModule_UcBasketChangeItemQuantityFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcBasketChangeItemQuantityFactory(module, depsProvider);
  }

  public static UCBasketChangeItemQuantity ucBasketChangeItemQuantity(LogicModule instance, UseCaseDependencies deps) {
    // Throws NullPointerException when the module returns null, keeping null out of the object
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.ucBasketChangeItemQuantity(deps));
  }
}
