/*
 * Supplies UCGetStripeCustomer: get() takes a UseCaseDependencies from depsProvider and passes it,
 * with the stored LogicModule, to the static builder, which null-checks the result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.stripe.UCGetStripeCustomer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCGetStripeCustomer, built by LogicModule.ucGetStripeCustomer.
 */
public final class LogicModule_UcGetStripeCustomerFactory implements Factory<UCGetStripeCustomer> {
  private final LogicModule module;

  /**
   * Resolved only inside get(), so building the factory fetches no dependencies.
   */
  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcGetStripeCustomerFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  /**
   * Nothing is cached here; every call runs the module method again.
   */
  @Override
  public UCGetStripeCustomer get() {
    return ucGetStripeCustomer(module, depsProvider.get());
  }

  public static LogicModule_UcGetStripeCustomerFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcGetStripeCustomerFactory(module, depsProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null, so null is never injected.
   */
  public static UCGetStripeCustomer ucGetStripeCustomer(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNullFromProvides(instance.ucGetStripeCustomer(deps));
  }
}
