/*
 * Produces UCMarkPrimerOrderAsPaid on request: get() pulls a UseCaseDependencies from depsProvider
 * and sends it, with the stored LogicModule, through the static builder, which rejects a null
 * result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.primer.UCMarkPrimerOrderAsPaid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCMarkPrimerOrderAsPaid, built by LogicModule.ucMarkPrimerOrderAsPaid.
 */
public final class LogicModule_UcMarkPrimerOrderAsPaidFactory implements Factory<UCMarkPrimerOrderAsPaid> {
  private final LogicModule module;

  /**
   * Resolved lazily, once for each get() call.
   */
  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcMarkPrimerOrderAsPaidFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  /**
   * Holds no instance between calls; each call invokes the module method again.
   */
  @Override
  public UCMarkPrimerOrderAsPaid get() {
    return ucMarkPrimerOrderAsPaid(module, depsProvider.get());
  }

  public static LogicModule_UcMarkPrimerOrderAsPaidFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcMarkPrimerOrderAsPaidFactory(module, depsProvider);
  }

  /**
   * Converts a null module result into a NullPointerException so null is never injected.
   */
  public static UCMarkPrimerOrderAsPaid ucMarkPrimerOrderAsPaid(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNullFromProvides(instance.ucMarkPrimerOrderAsPaid(deps));
  }
}
