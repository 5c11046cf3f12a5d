/*
 * Produces UCEndDriverShift when requested. get() resolves a UseCaseDependencies from
 * depsProvider, then the static ucEndDriverShift passes it to the stored LogicModule. A null
 * result from the module is rejected.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.driver.UCEndDriverShift;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCEndDriverShift, built by LogicModule.ucEndDriverShift.
 */
public final class LogicModule_UcEndDriverShiftFactory implements Factory<UCEndDriverShift> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcEndDriverShiftFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCEndDriverShift get() {
    // Dependencies are fetched before the module method runs, so a failing provider stops the call
    // before the module is reached.
    return ucEndDriverShift(module, depsProvider.get());
  }

  public static LogicModule_UcEndDriverShiftFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcEndDriverShiftFactory(module, depsProvider);
  }

  public static UCEndDriverShift ucEndDriverShift(LogicModule instance, UseCaseDependencies deps) {
    // Returns the module's object unchanged unless it is null, in which case it throws.
    return Preconditions.checkNotNullFromProvides(instance.ucEndDriverShift(deps));
  }
}
