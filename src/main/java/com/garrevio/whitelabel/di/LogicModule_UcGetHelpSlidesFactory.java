/*
 * Provides UCGetHelpSlides instances on demand. The factory holds one module and one dependency
 * provider. Each get() resolves the dependencies and delegates to the static ucGetHelpSlides,
 * which invokes the module method and rejects a null return.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.UCGetHelpSlides;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCGetHelpSlides, built by LogicModule.ucGetHelpSlides.
 */
public final class LogicModule_UcGetHelpSlidesFactory implements Factory<UCGetHelpSlides> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcGetHelpSlidesFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCGetHelpSlides get() {
    // No result is stored, so each get() calls the module again.
    return ucGetHelpSlides(module, depsProvider.get());
  }

  public static LogicModule_UcGetHelpSlidesFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    // Stores the arguments only; resolution waits for get().
    return new LogicModule_UcGetHelpSlidesFactory(module, depsProvider);
  }

  public static UCGetHelpSlides ucGetHelpSlides(LogicModule instance, UseCaseDependencies deps) {
    // Throws NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.ucGetHelpSlides(deps));
  }
}
