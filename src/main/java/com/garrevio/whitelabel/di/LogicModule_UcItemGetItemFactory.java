/*
 * Supplies UCItemGetItem: get() takes a UseCaseDependencies from depsProvider and passes it with
 * the stored LogicModule to the static builder, which null-checks the result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCItemGetItem, built by LogicModule.ucItemGetItem.
 */
public final class LogicModule_UcItemGetItemFactory implements Factory<UCItemGetItem> {
  private final LogicModule module;

  /**
   * Only read inside get(), so construction resolves nothing.
   */
  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcItemGetItemFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  /**
   * Nothing cached; every call goes through the module again.
   */
  @Override
  public UCItemGetItem get() {
    return ucItemGetItem(module, depsProvider.get());
  }

  public static LogicModule_UcItemGetItemFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcItemGetItemFactory(module, depsProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static UCItemGetItem ucItemGetItem(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNullFromProvides(instance.ucItemGetItem(deps));
  }
}
