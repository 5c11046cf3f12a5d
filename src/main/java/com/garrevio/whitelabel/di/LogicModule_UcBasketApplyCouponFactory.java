/*
 * Obtains UseCaseDependencies from the provider on every get and passes them to
 * LogicModule.ucBasketApplyCoupon, returning the result unchanged after a null check; nothing is
 * held between calls except the module and provider.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketApplyCoupon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCBasketApplyCoupon, built by LogicModule.ucBasketApplyCoupon.
 */
public final class LogicModule_UcBasketApplyCouponFactory implements Factory<UCBasketApplyCoupon> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcBasketApplyCouponFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCBasketApplyCoupon get() {
    // Dependencies are resolved first, so a failure there surfaces before the module method is
    // reached.
    return ucBasketApplyCoupon(module, depsProvider.get());
  }

  /**
   * Wraps the arguments in a new factory; nothing is built yet.
   */
  public static LogicModule_UcBasketApplyCouponFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcBasketApplyCouponFactory(module, depsProvider);
  }

  public static UCBasketApplyCoupon ucBasketApplyCoupon(LogicModule instance, UseCaseDependencies deps) {
    // A null from the module method is turned into a NullPointerException here because the binding
    // is not nullable.
    return Preconditions.checkNotNullFromProvides(instance.ucBasketApplyCoupon(deps));
  }
}
