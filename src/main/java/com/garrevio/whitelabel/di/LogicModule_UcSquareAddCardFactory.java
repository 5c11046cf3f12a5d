/*
 * Supplies UCSquareAddCard: get() reads a UseCaseDependencies from depsProvider and feeds it, with
 * the stored LogicModule, to the static builder, which null-checks the result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.square.UCSquareAddCard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCSquareAddCard, built by LogicModule.ucSquareAddCard.
 */
public final class LogicModule_UcSquareAddCardFactory implements Factory<UCSquareAddCard> {
  private final LogicModule module;

  /**
   * Resolved only when get() runs.
   */
  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcSquareAddCardFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  /**
   * Holds no instance between calls; each call asks the module again.
   */
  @Override
  public UCSquareAddCard get() {
    return ucSquareAddCard(module, depsProvider.get());
  }

  public static LogicModule_UcSquareAddCardFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcSquareAddCardFactory(module, depsProvider);
  }

  /**
   * Throws NullPointerException when the module method returns null, rather than injecting null.
   */
  public static UCSquareAddCard ucSquareAddCard(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNullFromProvides(instance.ucSquareAddCard(deps));
  }
}
