/*
 * Produces UCRequestVerificationCode: get() pulls a UseCaseDependencies from depsProvider and
 * routes it, together with the stored LogicModule, through the static builder, which null-checks
 * the result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.refer.UCRequestVerificationCode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCRequestVerificationCode, built by LogicModule.ucRequestVerificationCode.
 */
public final class LogicModule_UcRequestVerificationCodeFactory implements Factory<UCRequestVerificationCode> {
  private final LogicModule module;

  /**
   * Read only inside get(), so the constructor resolves no dependencies.
   */
  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcRequestVerificationCodeFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  /**
   * Nothing is cached between calls; each call invokes the module method again.
   */
  @Override
  public UCRequestVerificationCode get() {
    return ucRequestVerificationCode(module, depsProvider.get());
  }

  public static LogicModule_UcRequestVerificationCodeFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcRequestVerificationCodeFactory(module, depsProvider);
  }

  /**
   * A null return from the module method throws NullPointerException instead of reaching an
   * injection site.
   */
  public static UCRequestVerificationCode ucRequestVerificationCode(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNullFromProvides(instance.ucRequestVerificationCode(deps));
  }
}
