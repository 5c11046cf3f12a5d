/*
 * Creates UCGetGlobalSearchDetails on request. get() pulls a UseCaseDependencies from the provider
 * and forwards it, with the LogicModule given at construction, to the static
 * ucGetGlobalSearchDetails. That method calls the module and refuses null.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.items.UCGetGlobalSearchDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCGetGlobalSearchDetails, built by LogicModule.ucGetGlobalSearchDetails.
 */
public final class LogicModule_UcGetGlobalSearchDetailsFactory implements Factory<UCGetGlobalSearchDetails> {
  private final LogicModule module;

  /**
   * Kept as a provider so resolution happens at each get(), not when the factory is built.
   */
  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcGetGlobalSearchDetailsFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCGetGlobalSearchDetails get() {
    // Both the dependency lookup and the module call are repeated on every call.
    return ucGetGlobalSearchDetails(module, depsProvider.get());
  }

  public static LogicModule_UcGetGlobalSearchDetailsFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcGetGlobalSearchDetailsFactory(module, depsProvider);
  }

  public static UCGetGlobalSearchDetails ucGetGlobalSearchDetails(LogicModule instance, UseCaseDependencies deps) {
    // A null from the module method leads to NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.ucGetGlobalSearchDetails(deps));
  }
}
