/*
 * Hands out UCUpdateUserAddress instances by calling LogicModule with dependencies obtained from a
 * provider. Construction stores references only, and each get performs the full build path again.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.addresses.UCUpdateUserAddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcUpdateUserAddressFactory implements Factory<UCUpdateUserAddress> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcUpdateUserAddressFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCUpdateUserAddress get() {
    // Dependencies are resolved per call, so this factory keeps no instance between requests.
    return ucUpdateUserAddress(module, depsProvider.get());
  }

  public static LogicModule_UcUpdateUserAddressFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcUpdateUserAddressFactory(module, depsProvider);
  }

  public static UCUpdateUserAddress ucUpdateUserAddress(LogicModule instance,
      UseCaseDependencies deps) {
    // A null module result throws a NullPointerException instead of propagating.
    return Preconditions.checkNotNullFromProvides(instance.ucUpdateUserAddress(deps));
  }
}
