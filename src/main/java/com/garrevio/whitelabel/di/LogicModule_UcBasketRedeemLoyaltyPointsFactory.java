/*
 * Builds UCBasketRedeemLoyaltyPoints through LogicModule on every get, after fetching
 * UseCaseDependencies from the provider; the static helper performs the same call and null check
 * for code that has the module and dependencies in hand.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRedeemLoyaltyPoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCBasketRedeemLoyaltyPoints, built by LogicModule.ucBasketRedeemLoyaltyPoints.
 */
public final class LogicModule_UcBasketRedeemLoyaltyPointsFactory implements Factory<UCBasketRedeemLoyaltyPoints> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcBasketRedeemLoyaltyPointsFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCBasketRedeemLoyaltyPoints get() {
    // Each call asks the provider again, so results may be built from different dependency
    // instances.
    return ucBasketRedeemLoyaltyPoints(module, depsProvider.get());
  }

  /**
   * Stores the arguments only; no dependency is resolved until get.
   */
  public static LogicModule_UcBasketRedeemLoyaltyPointsFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcBasketRedeemLoyaltyPointsFactory(module, depsProvider);
  }

  public static UCBasketRedeemLoyaltyPoints ucBasketRedeemLoyaltyPoints(LogicModule instance, UseCaseDependencies deps) {
    // Throws NullPointerException when the module method returns null, so a null use case never
    // reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.ucBasketRedeemLoyaltyPoints(deps));
  }
}
