/*
 * Builds UCGetPrimerClientToken instances for injection. The factory keeps a LogicModule and a
 * dependency provider from construction. Each get() resolves the dependencies first and then
 * delegates to the static helper, which calls the module method and rejects null.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.primer.UCGetPrimerClientToken;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCGetPrimerClientToken, built by LogicModule.ucGetPrimerClientToken.
 */
public final class LogicModule_UcGetPrimerClientTokenFactory implements Factory<UCGetPrimerClientToken> {
  private final LogicModule module;

  /**
   * Stays unresolved; each get() asks it for dependencies again.
   */
  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcGetPrimerClientTokenFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCGetPrimerClientToken get() {
    // If resolving the dependencies fails, the module method is not invoked.
    return ucGetPrimerClientToken(module, depsProvider.get());
  }

  public static LogicModule_UcGetPrimerClientTokenFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcGetPrimerClientTokenFactory(module, depsProvider);
  }

  public static UCGetPrimerClientToken ucGetPrimerClientToken(LogicModule instance, UseCaseDependencies deps) {
    // Returns the module result unchanged, or throws NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(instance.ucGetPrimerClientToken(deps));
  }
}
