/*
 * Supplies UCRestoreSession: get() takes a UseCaseDependencies from depsProvider and passes it
 * with the stored LogicModule to the static builder, which null-checks the result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.UCRestoreSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCRestoreSession, built by LogicModule.ucRestoreSession.
 */
public final class LogicModule_UcRestoreSessionFactory implements Factory<UCRestoreSession> {
  private final LogicModule module;

  /**
   * Resolved per get() call, not at construction.
   */
  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcRestoreSessionFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  /**
   * No instance is kept; every call goes back to the module.
   */
  @Override
  public UCRestoreSession get() {
    return ucRestoreSession(module, depsProvider.get());
  }

  public static LogicModule_UcRestoreSessionFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcRestoreSessionFactory(module, depsProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null, rather than injecting it.
   */
  public static UCRestoreSession ucRestoreSession(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNullFromProvides(instance.ucRestoreSession(deps));
  }
}
