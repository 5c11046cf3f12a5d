/*
 * Supplies UCGetRealexCards objects on request. get() resolves a UseCaseDependencies from the
 * stored provider and passes it with the LogicModule to the static ucGetRealexCards. That method
 * invokes the module and null-checks its return.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.realex.UCGetRealexCards;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCGetRealexCards, built by LogicModule.ucGetRealexCards.
 */
public final class LogicModule_UcGetRealexCardsFactory implements Factory<UCGetRealexCards> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcGetRealexCardsFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCGetRealexCards get() {
    // Dependencies are looked up again on every call, and no use case is cached.
    return ucGetRealexCards(module, depsProvider.get());
  }

  public static LogicModule_UcGetRealexCardsFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    // Stores the arguments only; the module is not called here.
    return new LogicModule_UcGetRealexCardsFactory(module, depsProvider);
  }

  public static UCGetRealexCards ucGetRealexCards(LogicModule instance, UseCaseDependencies deps) {
    // A null module result becomes NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.ucGetRealexCards(deps));
  }
}
