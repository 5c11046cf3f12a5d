/*
 * Produces UCGetMemberDeliveryAddresses instances on request. get() resolves a UseCaseDependencies
 * from the stored provider and hands it, with the LogicModule, to the static
 * ucGetMemberDeliveryAddresses. That method invokes the module and rejects null.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.addresses.UCGetMemberDeliveryAddresses;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCGetMemberDeliveryAddresses, built by LogicModule.ucGetMemberDeliveryAddresses.
 */
public final class LogicModule_UcGetMemberDeliveryAddressesFactory implements Factory<UCGetMemberDeliveryAddresses> {
  private final LogicModule module;

  /**
   * Not resolved until get(), and resolved again on each call.
   */
  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcGetMemberDeliveryAddressesFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCGetMemberDeliveryAddresses get() {
    // Every call repeats both steps, so this factory does not reuse any instance.
    return ucGetMemberDeliveryAddresses(module, depsProvider.get());
  }

  public static LogicModule_UcGetMemberDeliveryAddressesFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcGetMemberDeliveryAddressesFactory(module, depsProvider);
  }

  public static UCGetMemberDeliveryAddresses ucGetMemberDeliveryAddresses(LogicModule instance, UseCaseDependencies deps) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.ucGetMemberDeliveryAddresses(deps));
  }
}
