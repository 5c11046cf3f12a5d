/*
 * Produces UCRealexDeleteCard: get() reads a UseCaseDependencies from depsProvider and hands it,
 * with the held LogicModule, to the static builder, which null-checks the result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.realex.UCRealexDeleteCard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCRealexDeleteCard, built by LogicModule.ucRealexDeleteCard.
 */
public final class LogicModule_UcRealexDeleteCardFactory implements Factory<UCRealexDeleteCard> {
  private final LogicModule module;

  /**
   * Consulted per get() call, never during construction.
   */
  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcRealexDeleteCardFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  /**
   * No caching here; every call runs the module method anew.
   */
  @Override
  public UCRealexDeleteCard get() {
    return ucRealexDeleteCard(module, depsProvider.get());
  }

  public static LogicModule_UcRealexDeleteCardFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcRealexDeleteCardFactory(module, depsProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException here instead of an injected null.
   */
  public static UCRealexDeleteCard ucRealexDeleteCard(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNullFromProvides(instance.ucRealexDeleteCard(deps));
  }
}
