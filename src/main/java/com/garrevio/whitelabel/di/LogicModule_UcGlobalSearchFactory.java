/*
 * Supplies UCGlobalSearch: get() takes a UseCaseDependencies from depsProvider and feeds it, with
 * the stored LogicModule, to the static builder, which null-checks the result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.items.UCGlobalSearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCGlobalSearch, built by LogicModule.ucGlobalSearch.
 */
public final class LogicModule_UcGlobalSearchFactory implements Factory<UCGlobalSearch> {
  private final LogicModule module;

  /**
   * Consulted inside get() only, never by the constructor.
   */
  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcGlobalSearchFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  /**
   * Each call rebuilds through the module; nothing is held here.
   */
  @Override
  public UCGlobalSearch get() {
    return ucGlobalSearch(module, depsProvider.get());
  }

  public static LogicModule_UcGlobalSearchFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcGlobalSearchFactory(module, depsProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static UCGlobalSearch ucGlobalSearch(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNullFromProvides(instance.ucGlobalSearch(deps));
  }
}
