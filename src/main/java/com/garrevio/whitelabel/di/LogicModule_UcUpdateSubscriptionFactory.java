/*
 * Creates UCUpdateSubscription values on demand, delegating construction to LogicModule with
 * dependencies drawn from a provider each time get runs. The static helper lets callers that
 * already hold the dependencies build the object without a Provider.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.subscription.UCUpdateSubscription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcUpdateSubscriptionFactory implements Factory<UCUpdateSubscription> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcUpdateSubscriptionFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCUpdateSubscription get() {
    // Each call repeats the module call, so two gets may return distinct objects unless the module
    // reuses one.
    return ucUpdateSubscription(module, depsProvider.get());
  }

  public static LogicModule_UcUpdateSubscriptionFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcUpdateSubscriptionFactory(module, depsProvider);
  }

  public static UCUpdateSubscription ucUpdateSubscription(LogicModule instance,
      UseCaseDependencies deps) {
    // Fails fast with a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.ucUpdateSubscription(deps));
  }
}
