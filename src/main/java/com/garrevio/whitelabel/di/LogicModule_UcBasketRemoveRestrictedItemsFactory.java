/*
 * Each get asks the provider for UseCaseDependencies and passes them to
 * LogicModule.ucBasketRemoveRestrictedItems, returning the result after a null check; the factory
 * keeps no built instance, so whether callers share one depends on how the component wraps it.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveRestrictedItems;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCBasketRemoveRestrictedItems, built by LogicModule.ucBasketRemoveRestrictedItems.
 */
public final class LogicModule_UcBasketRemoveRestrictedItemsFactory implements Factory<UCBasketRemoveRestrictedItems> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcBasketRemoveRestrictedItemsFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCBasketRemoveRestrictedItems get() {
    // The module method runs only after depsProvider.get has returned.
    return ucBasketRemoveRestrictedItems(module, depsProvider.get());
  }

  /**
   * Wraps the arguments in a new factory; no dependency is resolved here.
   */
  public static LogicModule_UcBasketRemoveRestrictedItemsFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcBasketRemoveRestrictedItemsFactory(module, depsProvider);
  }

  public static UCBasketRemoveRestrictedItems ucBasketRemoveRestrictedItems(LogicModule instance, UseCaseDependencies deps) {
    // Throws NullPointerException when the module method returns null, because the binding is not
    // marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.ucBasketRemoveRestrictedItems(deps));
  }
}
