/*
 * Supplies UCBasketSetAddress by calling LogicModule's provides method with UseCaseDependencies
 * fetched from the provider on every get; the factory stores no result, so sharing one instance is
 * up to the component.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketSetAddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCBasketSetAddress, built by LogicModule.ucBasketSetAddress.
 */
public final class LogicModule_UcBasketSetAddressFactory implements Factory<UCBasketSetAddress> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcBasketSetAddressFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCBasketSetAddress get() {
    // Uses the static helper so both routes share the same null check.
    return ucBasketSetAddress(module, depsProvider.get());
  }

  /**
   * Holds the arguments only; the provider is first asked in get.
   */
  public static LogicModule_UcBasketSetAddressFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcBasketSetAddressFactory(module, depsProvider);
  }

  public static UCBasketSetAddress ucBasketSetAddress(LogicModule instance, UseCaseDependencies deps) {
    // A null from the module method ends in NullPointerException rather than a null use case
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.ucBasketSetAddress(deps));
  }
}
