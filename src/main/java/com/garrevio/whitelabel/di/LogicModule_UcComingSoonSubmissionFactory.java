/*
 * Produces UCComingSoonSubmission on demand. get() pulls a UseCaseDependencies from the stored
 * provider and forwards it, together with the LogicModule passed to the constructor, to the static
 * ucComingSoonSubmission. That method calls the module and null-checks what comes back.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.UCComingSoonSubmission;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCComingSoonSubmission, built by LogicModule.ucComingSoonSubmission.
 */
public final class LogicModule_UcComingSoonSubmissionFactory implements Factory<UCComingSoonSubmission> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcComingSoonSubmissionFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCComingSoonSubmission get() {
    // If depsProvider.get() throws, the module method is never called.
    return ucComingSoonSubmission(module, depsProvider.get());
  }

  public static LogicModule_UcComingSoonSubmissionFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcComingSoonSubmissionFactory(module, depsProvider);
  }

  /**
   * Static so the use case can be built from a module and dependencies without creating a factory
   * object.
   */
  public static UCComingSoonSubmission ucComingSoonSubmission(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNullFromProvides(instance.ucComingSoonSubmission(deps));
  }
}
