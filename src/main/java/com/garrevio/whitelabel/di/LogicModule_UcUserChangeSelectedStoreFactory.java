/*
 * Supplies UCUserChangeSelectedStore objects by forwarding provider-supplied UseCaseDependencies
 * to the matching LogicModule method. The factory holds only its module and provider, and nothing
 * is resolved until get is invoked.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcUserChangeSelectedStoreFactory implements Factory<UCUserChangeSelectedStore> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcUserChangeSelectedStoreFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCUserChangeSelectedStore get() {
    // Calls the provider each time, so repeated gets rebuild through the module rather than share
    // one result.
    return ucUserChangeSelectedStore(module, depsProvider.get());
  }

  public static LogicModule_UcUserChangeSelectedStoreFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcUserChangeSelectedStoreFactory(module, depsProvider);
  }

  public static UCUserChangeSelectedStore ucUserChangeSelectedStore(LogicModule instance,
      UseCaseDependencies deps) {
    // Guards the module's return value, throwing a NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(instance.ucUserChangeSelectedStore(deps));
  }
}
