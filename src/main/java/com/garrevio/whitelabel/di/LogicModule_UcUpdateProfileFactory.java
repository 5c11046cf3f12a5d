/*
 * Supplies UCUpdateProfile: get() takes a UseCaseDependencies from depsProvider and passes it with
 * the stored LogicModule to the static builder, which null-checks the result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.user.UCUpdateProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCUpdateProfile, built by LogicModule.ucUpdateProfile.
 */
public final class LogicModule_UcUpdateProfileFactory implements Factory<UCUpdateProfile> {
  private final LogicModule module;

  /**
   * Consulted lazily inside get() only.
   */
  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcUpdateProfileFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  /**
   * Nothing is cached; every call runs the module method afresh.
   */
  @Override
  public UCUpdateProfile get() {
    return ucUpdateProfile(module, depsProvider.get());
  }

  public static LogicModule_UcUpdateProfileFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcUpdateProfileFactory(module, depsProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null, so null is never injected.
   */
  public static UCUpdateProfile ucUpdateProfile(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNullFromProvides(instance.ucUpdateProfile(deps));
  }
}
