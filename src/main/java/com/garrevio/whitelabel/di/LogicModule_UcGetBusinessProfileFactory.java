/*
 * Builds UCGetBusinessProfile on demand. The module and dependency provider are fixed when the
 * factory is created. Every get() resolves the dependencies and routes them through the static
 * ucGetBusinessProfile, which calls the module method and null-checks its return.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.UCGetBusinessProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCGetBusinessProfile, built by LogicModule.ucGetBusinessProfile.
 */
public final class LogicModule_UcGetBusinessProfileFactory implements Factory<UCGetBusinessProfile> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcGetBusinessProfileFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCGetBusinessProfile get() {
    // Each call performs its own dependency lookup and module call, so no instance is shared by
    // this factory.
    return ucGetBusinessProfile(module, depsProvider.get());
  }

  public static LogicModule_UcGetBusinessProfileFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcGetBusinessProfileFactory(module, depsProvider);
  }

  public static UCGetBusinessProfile ucGetBusinessProfile(LogicModule instance, UseCaseDependencies deps) {
    // Throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.ucGetBusinessProfile(deps));
  }
}
