/*
 * Hands out UCUserSendPasswordResetCode instances by calling LogicModule with UseCaseDependencies
 * obtained from a provider. The constructor and create only store references, and the static
 * helper gives the same build path to callers that supply the dependencies directly.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSendPasswordResetCode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcUserSendPasswordResetCodeFactory implements Factory<UCUserSendPasswordResetCode> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcUserSendPasswordResetCodeFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCUserSendPasswordResetCode get() {
    // Dependencies are fetched per call rather than captured once.
    return ucUserSendPasswordResetCode(module, depsProvider.get());
  }

  public static LogicModule_UcUserSendPasswordResetCodeFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcUserSendPasswordResetCodeFactory(module, depsProvider);
  }

  public static UCUserSendPasswordResetCode ucUserSendPasswordResetCode(LogicModule instance,
      UseCaseDependencies deps) {
    // Converts a null module result into a NullPointerException so it is never returned.
    return Preconditions.checkNotNullFromProvides(instance.ucUserSendPasswordResetCode(deps));
  }
}
