/*
 * Builds UCAppStyleCheckUpdate through LogicModule each time get is called, fetching
 * UseCaseDependencies from the provider first; the static helper lets generated code call the
 * module without creating this factory.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.appstyle.UCAppStyleCheckUpdate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCAppStyleCheckUpdate, built by LogicModule.ucAppStyleCheckUpdate.
 */
public final class LogicModule_UcAppStyleCheckUpdateFactory implements Factory<UCAppStyleCheckUpdate> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcAppStyleCheckUpdateFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCAppStyleCheckUpdate get() {
    // The provider is asked on every call, so each result may be built from a different
    // dependencies instance.
    return ucAppStyleCheckUpdate(module, depsProvider.get());
  }

  /**
   * Stores the arguments only; no dependency is resolved until get runs.
   */
  public static LogicModule_UcAppStyleCheckUpdateFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcAppStyleCheckUpdateFactory(module, depsProvider);
  }

  public static UCAppStyleCheckUpdate ucAppStyleCheckUpdate(LogicModule instance, UseCaseDependencies deps) {
    // Throws NullPointerException when the module method returns null, so callers never receive a
    // null use case.
    return Preconditions.checkNotNullFromProvides(instance.ucAppStyleCheckUpdate(deps));
  }
}
