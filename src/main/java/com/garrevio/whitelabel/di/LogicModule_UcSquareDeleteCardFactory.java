/*
 * Produces UCSquareDeleteCard: get() pulls a UseCaseDependencies from depsProvider and hands it,
 * with the held LogicModule, to the static builder, which null-checks the result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.square.UCSquareDeleteCard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCSquareDeleteCard, built by LogicModule.ucSquareDeleteCard.
 */
public final class LogicModule_UcSquareDeleteCardFactory implements Factory<UCSquareDeleteCard> {
  private final LogicModule module;

  /**
   * Resolved per get() call, never during construction.
   */
  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcSquareDeleteCardFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  /**
   * Nothing is cached here; every call runs the module method anew.
   */
  @Override
  public UCSquareDeleteCard get() {
    return ucSquareDeleteCard(module, depsProvider.get());
  }

  public static LogicModule_UcSquareDeleteCardFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcSquareDeleteCardFactory(module, depsProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException here instead of an injected null.
   */
  public static UCSquareDeleteCard ucSquareDeleteCard(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNullFromProvides(instance.ucSquareDeleteCard(deps));
  }
}
