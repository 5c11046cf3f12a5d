/*
 * Produces UCRevertToCurrentSubscription on demand: get() fetches a UseCaseDependencies from
 * depsProvider and hands it, with the held LogicModule, to the static builder, which rejects a
 * null result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.subscription.UCRevertToCurrentSubscription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCRevertToCurrentSubscription, built by LogicModule.ucRevertToCurrentSubscription.
 */
public final class LogicModule_UcRevertToCurrentSubscriptionFactory implements Factory<UCRevertToCurrentSubscription> {
  private final LogicModule module;

  /**
   * Queried lazily inside each get() call, never by the constructor.
   */
  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcRevertToCurrentSubscriptionFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  /**
   * Keeps nothing between calls; every call runs the module method afresh.
   */
  @Override
  public UCRevertToCurrentSubscription get() {
    return ucRevertToCurrentSubscription(module, depsProvider.get());
  }

  public static LogicModule_UcRevertToCurrentSubscriptionFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcRevertToCurrentSubscriptionFactory(module, depsProvider);
  }

  /**
   * Converts a null module result into a NullPointerException so that null is never injected
   * anywhere.
   */
  public static UCRevertToCurrentSubscription ucRevertToCurrentSubscription(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNullFromProvides(instance.ucRevertToCurrentSubscription(deps));
  }
}
