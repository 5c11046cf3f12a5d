/*
 * Produces UCUserPasswordReset objects by forwarding UseCaseDependencies from a provider to
 * LogicModule. Its static entry point also serves callers that already hold those dependencies and
 * want to skip the Provider.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.user.UCUserPasswordReset;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcUserPasswordResetFactory implements Factory<UCUserPasswordReset> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcUserPasswordResetFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCUserPasswordReset get() {
    // Reads the provider on each call, so nothing is retained between requests.
    return ucUserPasswordReset(module, depsProvider.get());
  }

  public static LogicModule_UcUserPasswordResetFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcUserPasswordResetFactory(module, depsProvider);
  }

  public static UCUserPasswordReset ucUserPasswordReset(LogicModule instance,
      UseCaseDependencies deps) {
    // Turns a null return from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.ucUserPasswordReset(deps));
  }
}
