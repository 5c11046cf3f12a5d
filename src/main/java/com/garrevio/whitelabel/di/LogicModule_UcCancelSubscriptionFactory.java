/*
 * Supplies UCCancelSubscription objects on request. get() resolves a UseCaseDependencies from
 * depsProvider and passes it, with the stored LogicModule, to the static ucCancelSubscription.
 * That method calls the module and rejects a null result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.subscription.UCCancelSubscription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCCancelSubscription, built by LogicModule.ucCancelSubscription.
 */
public final class LogicModule_UcCancelSubscriptionFactory implements Factory<UCCancelSubscription> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcCancelSubscriptionFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCCancelSubscription get() {
    // Nothing is cached here, so every get() resolves the dependencies again and calls the module
    // method again.
    return ucCancelSubscription(module, depsProvider.get());
  }

  public static LogicModule_UcCancelSubscriptionFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcCancelSubscriptionFactory(module, depsProvider);
  }

  public static UCCancelSubscription ucCancelSubscription(LogicModule instance, UseCaseDependencies deps) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null,
    // and otherwise returns the same object unchanged.
    return Preconditions.checkNotNullFromProvides(instance.ucCancelSubscription(deps));
  }
}
