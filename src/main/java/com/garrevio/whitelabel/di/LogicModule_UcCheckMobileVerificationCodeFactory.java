/*
 * Builds UCCheckMobileVerificationCode instances for injection. The LogicModule and the dependency
 * provider are fixed at construction. Each get() resolves the dependencies first, then lets the
 * module method create the use case, with a null check on the way out.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.refer.UCCheckMobileVerificationCode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCCheckMobileVerificationCode, built by LogicModule.ucCheckMobileVerificationCode.
 */
public final class LogicModule_UcCheckMobileVerificationCodeFactory implements Factory<UCCheckMobileVerificationCode> {
  private final LogicModule module;

  /**
   * Held as a provider rather than a resolved value, so the dependencies are looked up at get()
   * time, not at construction.
   */
  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcCheckMobileVerificationCodeFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCCheckMobileVerificationCode get() {
    return ucCheckMobileVerificationCode(module, depsProvider.get());
  }

  public static LogicModule_UcCheckMobileVerificationCodeFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcCheckMobileVerificationCodeFactory(module, depsProvider);
  }

  public static UCCheckMobileVerificationCode ucCheckMobileVerificationCode(LogicModule instance, UseCaseDependencies deps) {
    // A null from the module method ends in NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.ucCheckMobileVerificationCode(deps));
  }
}
