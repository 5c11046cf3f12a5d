/*
 * Builds UCGetLanguage objects when requested. get() asks depsProvider for a UseCaseDependencies
 * and passes it with the stored LogicModule to the static ucGetLanguage. That method calls the
 * module and null-checks the result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.UCGetLanguage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCGetLanguage, built by LogicModule.ucGetLanguage.
 */
public final class LogicModule_UcGetLanguageFactory implements Factory<UCGetLanguage> {
  /**
   * The single module instance reused by every get() on this factory.
   */
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcGetLanguageFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCGetLanguage get() {
    // Dependencies are resolved on each call before the module is reached; nothing is cached.
    return ucGetLanguage(module, depsProvider.get());
  }

  public static LogicModule_UcGetLanguageFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcGetLanguageFactory(module, depsProvider);
  }

  public static UCGetLanguage ucGetLanguage(LogicModule instance, UseCaseDependencies deps) {
    // A null module result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.ucGetLanguage(deps));
  }
}
