/*
 * Supplies UCUserLogout instances by calling the LogicModule provider method with dependencies
 * pulled from a Provider. The factory adds no caching, so each get repeats the whole build.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcUserLogoutFactory implements Factory<UCUserLogout> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcUserLogoutFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCUserLogout get() {
    // Dependencies are fetched at call time instead of at construction.
    return ucUserLogout(module, depsProvider.get());
  }

  public static LogicModule_UcUserLogoutFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcUserLogoutFactory(module, depsProvider);
  }

  public static UCUserLogout ucUserLogout(LogicModule instance, UseCaseDependencies deps) {
    // Stops a null module result with a NullPointerException before it reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.ucUserLogout(deps));
  }
}
