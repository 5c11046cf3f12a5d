/*
 * Calls LogicModule's provides method on every get, with UseCaseDependencies fetched from the
 * provider each time, so any caching of UCSelectTable is left to whatever wraps this factory.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.UCSelectTable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCSelectTable, built by LogicModule.uCSelectTable.
 */
public final class LogicModule_UCSelectTableFactory implements Factory<UCSelectTable> {
  /**
   * The module instance whose uCSelectTable method does the actual building.
   */
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UCSelectTableFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCSelectTable get() {
    // depsProvider.get runs before the module call, so a failure building the dependencies
    // surfaces here.
    return uCSelectTable(module, depsProvider.get());
  }

  /**
   * Only stores the arguments; nothing is built until get is called.
   */
  public static LogicModule_UCSelectTableFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UCSelectTableFactory(module, depsProvider);
  }

  public static UCSelectTable uCSelectTable(LogicModule instance, UseCaseDependencies deps) {
    // Throws NullPointerException when the module method returns null, since this binding is not
    // marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.uCSelectTable(deps));
  }
}
