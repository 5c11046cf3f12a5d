/*
 * Builds UCUserLogin objects through LogicModule using UseCaseDependencies fetched from a provider
 * whenever get is called. The stored module and provider are never replaced after construction.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcUserLoginFactory implements Factory<UCUserLogin> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcUserLoginFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCUserLogin get() {
    // Every call goes through the provider and module again, so any instance reuse is the module's
    // concern.
    return ucUserLogin(module, depsProvider.get());
  }

  public static LogicModule_UcUserLoginFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcUserLoginFactory(module, depsProvider);
  }

  public static UCUserLogin ucUserLogin(LogicModule instance, UseCaseDependencies deps) {
    // Raises a NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.ucUserLogin(deps));
  }
}
