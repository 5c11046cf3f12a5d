/*
 * Produces UCGetSubscriptionHolidays on demand: get() pulls a UseCaseDependencies from
 * depsProvider and routes it, with the held LogicModule, through the static builder, which rejects
 * a null result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.subscription.UCGetSubscriptionHolidays;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCGetSubscriptionHolidays, built by LogicModule.ucGetSubscriptionHolidays.
 */
public final class LogicModule_UcGetSubscriptionHolidaysFactory implements Factory<UCGetSubscriptionHolidays> {
  private final LogicModule module;

  /**
   * Queried lazily, once per get() call, never at construction.
   */
  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcGetSubscriptionHolidaysFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  /**
   * Keeps no instance between calls; each call goes back to the module.
   */
  @Override
  public UCGetSubscriptionHolidays get() {
    return ucGetSubscriptionHolidays(module, depsProvider.get());
  }

  public static LogicModule_UcGetSubscriptionHolidaysFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcGetSubscriptionHolidaysFactory(module, depsProvider);
  }

  /**
   * Throws NullPointerException when the module method returns null instead of letting it be
   * injected.
   */
  public static UCGetSubscriptionHolidays ucGetSubscriptionHolidays(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNullFromProvides(instance.ucGetSubscriptionHolidays(deps));
  }
}
