/*
 * Creates UCGetStoreTables instances when asked. get() pulls a UseCaseDependencies from
 * depsProvider and hands it, with the stored LogicModule, to the static ucGetStoreTables. That
 * method invokes the module and rejects a null result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.UCGetStoreTables;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCGetStoreTables, built by LogicModule.ucGetStoreTables.
 */
public final class LogicModule_UcGetStoreTablesFactory implements Factory<UCGetStoreTables> {
  /**
   * One module instance, reused for every get() on this factory.
   */
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcGetStoreTablesFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCGetStoreTables get() {
    // Nothing is cached; the dependencies and the module call are redone on each invocation.
    return ucGetStoreTables(module, depsProvider.get());
  }

  public static LogicModule_UcGetStoreTablesFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcGetStoreTablesFactory(module, depsProvider);
  }

  public static UCGetStoreTables ucGetStoreTables(LogicModule instance, UseCaseDependencies deps) {
    // A null from the module method raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.ucGetStoreTables(deps));
  }
}
