/*
 * Supplies UCDeleteUserAddress objects on demand. The stored LogicModule and dependency provider
 * feed every get(). That call resolves the dependencies and delegates to the static
 * ucDeleteUserAddress, which invokes the module and null-checks the result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.addresses.UCDeleteUserAddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCDeleteUserAddress, built by LogicModule.ucDeleteUserAddress.
 */
public final class LogicModule_UcDeleteUserAddressFactory implements Factory<UCDeleteUserAddress> {
  /**
   * The same module instance serves every get() made on this factory.
   */
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcDeleteUserAddressFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCDeleteUserAddress get() {
    // Each call repeats the dependency lookup and the module call; nothing is reused between
    // calls.
    return ucDeleteUserAddress(module, depsProvider.get());
  }

  public static LogicModule_UcDeleteUserAddressFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcDeleteUserAddressFactory(module, depsProvider);
  }

  public static UCDeleteUserAddress ucDeleteUserAddress(LogicModule instance, UseCaseDependencies deps) {
    // A null from the module results in NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.ucDeleteUserAddress(deps));
  }
}
