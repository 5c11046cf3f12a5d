/*
 * Supplies UCUserSetLocation objects through LogicModule, drawing UseCaseDependencies from a
 * provider every time get runs. Only the module and provider are kept, and no instance is stored.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSetLocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcUserSetLocationFactory implements Factory<UCUserSetLocation> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcUserSetLocationFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCUserSetLocation get() {
    // Each call repeats the provider lookup and the module call.
    return ucUserSetLocation(module, depsProvider.get());
  }

  public static LogicModule_UcUserSetLocationFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcUserSetLocationFactory(module, depsProvider);
  }

  public static UCUserSetLocation ucUserSetLocation(LogicModule instance,
      UseCaseDependencies deps) {
    // The module must return a value, or a NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(instance.ucUserSetLocation(deps));
  }
}
