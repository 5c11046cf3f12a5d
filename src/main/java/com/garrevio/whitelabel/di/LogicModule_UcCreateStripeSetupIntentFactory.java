/*
 * Provides UCCreateStripeSetupIntent on request. get() asks depsProvider for a UseCaseDependencies
 * and hands it with the stored LogicModule to the static ucCreateStripeSetupIntent. That method
 * calls the module and fails fast on a null result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.stripe.UCCreateStripeSetupIntent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCCreateStripeSetupIntent, built by LogicModule.ucCreateStripeSetupIntent.
 */
public final class LogicModule_UcCreateStripeSetupIntentFactory implements Factory<UCCreateStripeSetupIntent> {
  private final LogicModule module;

  /**
   * Kept unresolved, so each get() receives whatever the provider yields at that moment.
   */
  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcCreateStripeSetupIntentFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCCreateStripeSetupIntent get() {
    return ucCreateStripeSetupIntent(module, depsProvider.get());
  }

  public static LogicModule_UcCreateStripeSetupIntentFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    // Performs no work beyond storing both arguments; nothing is resolved until get().
    return new LogicModule_UcCreateStripeSetupIntentFactory(module, depsProvider);
  }

  public static UCCreateStripeSetupIntent ucCreateStripeSetupIntent(LogicModule instance, UseCaseDependencies deps) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.ucCreateStripeSetupIntent(deps));
  }
}
