/*
 * Provides UCAppStyleGet objects on request. get() fetches a UseCaseDependencies from the stored
 * provider and hands it with the LogicModule to the static ucGetAppStyle. That method calls the
 * module and refuses null.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.appstyle.UCAppStyleGet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCAppStyleGet, built by LogicModule.ucGetAppStyle.
 */
public final class LogicModule_UcGetAppStyleFactory implements Factory<UCAppStyleGet> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcGetAppStyleFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCAppStyleGet get() {
    // Resolves the dependencies fresh on each call and caches nothing.
    return ucGetAppStyle(module, depsProvider.get());
  }

  public static LogicModule_UcGetAppStyleFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    // Only stores the arguments; no dependency is resolved here.
    return new LogicModule_UcGetAppStyleFactory(module, depsProvider);
  }

  public static UCAppStyleGet ucGetAppStyle(LogicModule instance, UseCaseDependencies deps) {
    // A null from the module method surfaces as NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.ucGetAppStyle(deps));
  }
}
