/*
 * Supplies UCRealexAddCard: get() takes a UseCaseDependencies from depsProvider and feeds it, with
 * the stored LogicModule, to the static builder, which null-checks the result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.realex.UCRealexAddCard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCRealexAddCard, built by LogicModule.ucRealexAddCard.
 */
public final class LogicModule_UcRealexAddCardFactory implements Factory<UCRealexAddCard> {
  private final LogicModule module;

  /**
   * Resolved only when get() is called.
   */
  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcRealexAddCardFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  /**
   * Keeps nothing between calls; each call asks the module again.
   */
  @Override
  public UCRealexAddCard get() {
    return ucRealexAddCard(module, depsProvider.get());
  }

  public static LogicModule_UcRealexAddCardFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcRealexAddCardFactory(module, depsProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null, rather than injecting null.
   */
  public static UCRealexAddCard ucRealexAddCard(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNullFromProvides(instance.ucRealexAddCard(deps));
  }
}
