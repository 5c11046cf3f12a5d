/*
 * Each get fetches UseCaseDependencies from the provider and hands them to
 * LogicModule.ucAddressLookUp, returning whatever that method builds; this factory caches nothing,
 * so scoping is left to the component.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.addresses.UCAddressLookUp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCAddressLookUp, built by LogicModule.ucAddressLookUp.
 */
public final class LogicModule_UcAddressLookUpFactory implements Factory<UCAddressLookUp> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcAddressLookUpFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCAddressLookUp get() {
    // Goes through the static helper, so both routes apply the same null check.
    return ucAddressLookUp(module, depsProvider.get());
  }

  /**
   * Creation is cheap: the provider is not asked for anything until get.
   */
  public static LogicModule_UcAddressLookUpFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcAddressLookUpFactory(module, depsProvider);
  }

  public static UCAddressLookUp ucAddressLookUp(LogicModule instance, UseCaseDependencies deps) {
    // Rejects a null result with NullPointerException, since the binding does not allow null.
    return Preconditions.checkNotNullFromProvides(instance.ucAddressLookUp(deps));
  }
}
