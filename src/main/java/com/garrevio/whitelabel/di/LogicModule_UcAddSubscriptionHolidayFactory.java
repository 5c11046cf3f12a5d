/*
 * Produces a UCAddSubscriptionHoliday on each get by fetching UseCaseDependencies from the
 * provider and passing them to LogicModule's provides method; the static helper does the same work
 * without needing a factory object.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.subscription.UCAddSubscriptionHoliday;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCAddSubscriptionHoliday, built by LogicModule.ucAddSubscriptionHoliday.
 */
public final class LogicModule_UcAddSubscriptionHolidayFactory implements Factory<UCAddSubscriptionHoliday> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcAddSubscriptionHolidayFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCAddSubscriptionHoliday get() {
    // Dependencies are fetched first, so an error building them surfaces before the module method
    // runs.
    return ucAddSubscriptionHoliday(module, depsProvider.get());
  }

  /**
   * Keeps the module and provider without calling either.
   */
  public static LogicModule_UcAddSubscriptionHolidayFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcAddSubscriptionHolidayFactory(module, depsProvider);
  }

  public static UCAddSubscriptionHoliday ucAddSubscriptionHoliday(LogicModule instance, UseCaseDependencies deps) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.ucAddSubscriptionHoliday(deps));
  }
}
