/*
 * Builds UCDeleteSubscriptionHoliday instances for injection. The module and the dependency
 * provider are supplied once, at construction. On each get() the dependencies are resolved first,
 * then passed to the module method through the static helper, which rejects a null result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.subscription.UCDeleteSubscriptionHoliday;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCDeleteSubscriptionHoliday, built by LogicModule.ucDeleteSubscriptionHoliday.
 */
public final class LogicModule_UcDeleteSubscriptionHolidayFactory implements Factory<UCDeleteSubscriptionHoliday> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcDeleteSubscriptionHolidayFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCDeleteSubscriptionHoliday get() {
    // The dependencies are resolved anew on every call, and no result is cached.
    return ucDeleteSubscriptionHoliday(module, depsProvider.get());
  }

  public static LogicModule_UcDeleteSubscriptionHolidayFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcDeleteSubscriptionHolidayFactory(module, depsProvider);
  }

  /**
   * Callable without a factory instance when a module and dependencies are already at hand; it
   * applies the same null check.
   */
  public static UCDeleteSubscriptionHoliday ucDeleteSubscriptionHoliday(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNullFromProvides(instance.ucDeleteSubscriptionHoliday(deps));
  }
}
