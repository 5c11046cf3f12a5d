/*
 * Supplies UCGetVersionUrl: get() reads a UseCaseDependencies from depsProvider and passes it with
 * the stored LogicModule to the static builder, which null-checks what comes back.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.UCGetVersionUrl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCGetVersionUrl, built by LogicModule.ucGetVersionUrl.
 */
public final class LogicModule_UcGetVersionUrlFactory implements Factory<UCGetVersionUrl> {
  private final LogicModule module;

  /**
   * Resolved only when get() runs.
   */
  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcGetVersionUrlFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  /**
   * No caching: every call invokes the module method afresh.
   */
  @Override
  public UCGetVersionUrl get() {
    return ucGetVersionUrl(module, depsProvider.get());
  }

  public static LogicModule_UcGetVersionUrlFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcGetVersionUrlFactory(module, depsProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException here, never an injected null.
   */
  public static UCGetVersionUrl ucGetVersionUrl(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNullFromProvides(instance.ucGetVersionUrl(deps));
  }
}
