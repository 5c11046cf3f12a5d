/*
 * Every get fetches UseCaseDependencies and passes them to LogicModule.ucBasketRemoveCoupon,
 * returning the built use case after a null check; the factory holds only the module and provider,
 * so any single shared instance comes from how the component wraps it.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveCoupon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCBasketRemoveCoupon, built by LogicModule.ucBasketRemoveCoupon.
 */
public final class LogicModule_UcBasketRemoveCouponFactory implements Factory<UCBasketRemoveCoupon> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcBasketRemoveCouponFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCBasketRemoveCoupon get() {
    // Routes through the static helper so both ways of building apply the same check.
    return ucBasketRemoveCoupon(module, depsProvider.get());
  }

  /**
   * Only wraps the arguments; nothing is built until get is called.
   */
  public static LogicModule_UcBasketRemoveCouponFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcBasketRemoveCouponFactory(module, depsProvider);
  }

  public static UCBasketRemoveCoupon ucBasketRemoveCoupon(LogicModule instance, UseCaseDependencies deps) {
    // A null from the module method becomes a NullPointerException instead of a null binding.
    return Preconditions.checkNotNullFromProvides(instance.ucBasketRemoveCoupon(deps));
  }
}
