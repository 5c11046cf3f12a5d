/*
 * Builds UCBasketRemoveLoyaltyPoints on every get from UseCaseDependencies fetched from the
 * provider, via LogicModule's provides method; the static helper does the same without a factory
 * object, and any reuse of one instance is left to the component that wraps this factory.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveLoyaltyPoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCBasketRemoveLoyaltyPoints, built by LogicModule.ucBasketRemoveLoyaltyPoints.
 */
public final class LogicModule_UcBasketRemoveLoyaltyPointsFactory implements Factory<UCBasketRemoveLoyaltyPoints> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcBasketRemoveLoyaltyPointsFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCBasketRemoveLoyaltyPoints get() {
    // Dependencies are resolved on every call, never kept between calls.
    return ucBasketRemoveLoyaltyPoints(module, depsProvider.get());
  }

  /**
   * Creation is cheap: the provider is not asked until get.
   */
  public static LogicModule_UcBasketRemoveLoyaltyPointsFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcBasketRemoveLoyaltyPointsFactory(module, depsProvider);
  }

  public static UCBasketRemoveLoyaltyPoints ucBasketRemoveLoyaltyPoints(LogicModule instance, UseCaseDependencies deps) {
    // A null result from the module method is rejected with NullPointerException, so no null use
    // case enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.ucBasketRemoveLoyaltyPoints(deps));
  }
}
