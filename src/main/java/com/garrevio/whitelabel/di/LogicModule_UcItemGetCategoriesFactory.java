/*
 * Produces UCItemGetCategories: get() fetches a UseCaseDependencies from depsProvider and hands
 * it, along with the held LogicModule, to the static builder, which null-checks the result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetCategories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCItemGetCategories, built by LogicModule.ucItemGetCategories.
 */
public final class LogicModule_UcItemGetCategoriesFactory implements Factory<UCItemGetCategories> {
  private final LogicModule module;

  /**
   * Resolved per get() call, not when the factory is built.
   */
  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcItemGetCategoriesFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  /**
   * No instance is kept; every call asks the module again.
   */
  @Override
  public UCItemGetCategories get() {
    return ucItemGetCategories(module, depsProvider.get());
  }

  public static LogicModule_UcItemGetCategoriesFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcItemGetCategoriesFactory(module, depsProvider);
  }

  /**
   * A null module result throws NullPointerException rather than reaching an injection site.
   */
  public static UCItemGetCategories ucItemGetCategories(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNullFromProvides(instance.ucItemGetCategories(deps));
  }
}
