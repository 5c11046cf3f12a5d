/*
 * Builds UCBasketToggleSurcharge through LogicModule each time get is called, after fetching
 * UseCaseDependencies from the provider; the static helper gives the same result for callers that
 * already hold the module and dependencies, and caching is left to the component.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketToggleSurcharge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCBasketToggleSurcharge, built by LogicModule.ucBasketToggleSurcharge.
 */
public final class LogicModule_UcBasketToggleSurchargeFactory implements Factory<UCBasketToggleSurcharge> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcBasketToggleSurchargeFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCBasketToggleSurcharge get() {
    // A failure building the dependencies surfaces here, before the module method is reached.
    return ucBasketToggleSurcharge(module, depsProvider.get());
  }

  /**
   * Only stores the module and provider; construction resolves nothing.
   */
  public static LogicModule_UcBasketToggleSurchargeFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcBasketToggleSurchargeFactory(module, depsProvider);
  }

  public static UCBasketToggleSurcharge ucBasketToggleSurcharge(LogicModule instance, UseCaseDependencies deps) {
    // Throws NullPointerException when the module method returns null, since the binding does not
    // allow null.
    return Preconditions.checkNotNullFromProvides(instance.ucBasketToggleSurcharge(deps));
  }
}
