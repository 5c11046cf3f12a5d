/*
 * Creates UCUserGetMemberSummary instances on request by passing dependencies from a provider into
 * LogicModule. The static method offers the same build path to code that already has a
 * UseCaseDependencies value in hand.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.user.UCUserGetMemberSummary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_UcUserGetMemberSummaryFactory implements Factory<UCUserGetMemberSummary> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcUserGetMemberSummaryFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCUserGetMemberSummary get() {
    // The provider is read fresh on each call; this class stores no result between calls.
    return ucUserGetMemberSummary(module, depsProvider.get());
  }

  public static LogicModule_UcUserGetMemberSummaryFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcUserGetMemberSummaryFactory(module, depsProvider);
  }

  public static UCUserGetMemberSummary ucUserGetMemberSummary(LogicModule instance,
      UseCaseDependencies deps) {
    // The module method must not return null, or a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.ucUserGetMemberSummary(deps));
  }
}
