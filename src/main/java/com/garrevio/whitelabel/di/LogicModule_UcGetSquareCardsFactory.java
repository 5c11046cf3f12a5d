/*
 * Produces UCGetSquareCards on demand. The module and dependency provider are fixed when the
 * factory is made. Each get() resolves the dependencies and routes them through the static
 * ucGetSquareCards, which calls the module and refuses null.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.square.UCGetSquareCards;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCGetSquareCards, built by LogicModule.ucGetSquareCards.
 */
public final class LogicModule_UcGetSquareCardsFactory implements Factory<UCGetSquareCards> {
  private final LogicModule module;

  /**
   * Resolved at each get() rather than held as a value.
   */
  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcGetSquareCardsFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCGetSquareCards get() {
    // Each call repeats the lookup and the module call, so separate calls may yield separate
    // objects.
    return ucGetSquareCards(module, depsProvider.get());
  }

  public static LogicModule_UcGetSquareCardsFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcGetSquareCardsFactory(module, depsProvider);
  }

  public static UCGetSquareCards ucGetSquareCards(LogicModule instance, UseCaseDependencies deps) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.ucGetSquareCards(deps));
  }
}
