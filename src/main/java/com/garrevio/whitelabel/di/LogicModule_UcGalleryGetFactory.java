/*
 * Creates UCGalleryGet instances for injection. The factory keeps a LogicModule and a dependency
 * provider from construction. Each get() resolves the dependencies and lets the module method
 * build the use case, with a null check on the result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.UCGalleryGet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCGalleryGet, built by LogicModule.ucGalleryGet.
 */
public final class LogicModule_UcGalleryGetFactory implements Factory<UCGalleryGet> {
  private final LogicModule module;

  /**
   * Not resolved at construction; every get() asks it again.
   */
  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcGalleryGetFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCGalleryGet get() {
    // Because no result is cached, repeated calls may return distinct objects.
    return ucGalleryGet(module, depsProvider.get());
  }

  public static LogicModule_UcGalleryGetFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcGalleryGetFactory(module, depsProvider);
  }

  public static UCGalleryGet ucGalleryGet(LogicModule instance, UseCaseDependencies deps) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.ucGalleryGet(deps));
  }
}
