/*
 * Builds UCUpdateStripeSource objects for injection by forwarding UseCaseDependencies from a
 * provider to LogicModule.ucUpdateStripeSource. The module and provider are fixed at construction,
 * and each get call resolves the dependencies afresh.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.stripe.UCUpdateStripeSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcUpdateStripeSourceFactory implements Factory<UCUpdateStripeSource> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcUpdateStripeSourceFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCUpdateStripeSource get() {
    // Dependencies are fetched lazily at call time, not when the factory is built.
    return ucUpdateStripeSource(module, depsProvider.get());
  }

  public static LogicModule_UcUpdateStripeSourceFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcUpdateStripeSourceFactory(module, depsProvider);
  }

  public static UCUpdateStripeSource ucUpdateStripeSource(LogicModule instance,
      UseCaseDependencies deps) {
    // Rejects a null result with a NullPointerException, so callers always receive a built use
    // case.
    return Preconditions.checkNotNullFromProvides(instance.ucUpdateStripeSource(deps));
  }
}
