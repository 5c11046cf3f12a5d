/*
 * Produces UCUpdateDriverLocation on request: get() takes a UseCaseDependencies from depsProvider
 * and routes it, with the stored LogicModule, through the static builder, which rejects a null
 * result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverLocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCUpdateDriverLocation, built by LogicModule.ucUpdateDriverLocation.
 */
public final class LogicModule_UcUpdateDriverLocationFactory implements Factory<UCUpdateDriverLocation> {
  private final LogicModule module;

  /**
   * Read only inside get(), so the constructor resolves nothing.
   */
  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcUpdateDriverLocationFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  /**
   * Keeps no instance between calls; every call invokes the module method again.
   */
  @Override
  public UCUpdateDriverLocation get() {
    return ucUpdateDriverLocation(module, depsProvider.get());
  }

  public static LogicModule_UcUpdateDriverLocationFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcUpdateDriverLocationFactory(module, depsProvider);
  }

  /**
   * A null return from the module method throws NullPointerException instead of being injected.
   */
  public static UCUpdateDriverLocation ucUpdateDriverLocation(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNullFromProvides(instance.ucUpdateDriverLocation(deps));
  }
}
