/*
 * Provides UCGetStoreTimeSlots for injection. The LogicModule and dependency provider are given at
 * construction. Each get() resolves the dependencies and passes them through the static
 * ucGetStoreTimeSlots to the module method, whose result must not be null.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.UCGetStoreTimeSlots;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCGetStoreTimeSlots, built by LogicModule.ucGetStoreTimeSlots.
 */
public final class LogicModule_UcGetStoreTimeSlotsFactory implements Factory<UCGetStoreTimeSlots> {
  private final LogicModule module;

  /**
   * Asked anew on every get(); no resolved dependencies are stored.
   */
  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcGetStoreTimeSlotsFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCGetStoreTimeSlots get() {
    // A failing provider stops the call before the module method runs.
    return ucGetStoreTimeSlots(module, depsProvider.get());
  }

  public static LogicModule_UcGetStoreTimeSlotsFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcGetStoreTimeSlotsFactory(module, depsProvider);
  }

  /**
   * Static so a module and dependencies already at hand can build the use case without a factory
   * instance.
   */
  public static UCGetStoreTimeSlots ucGetStoreTimeSlots(LogicModule instance, UseCaseDependencies deps) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.ucGetStoreTimeSlots(deps));
  }
}
