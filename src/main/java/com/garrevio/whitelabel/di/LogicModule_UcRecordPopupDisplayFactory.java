/*
 * Supplies UCRecordPopupDisplay on request: get() fetches a UseCaseDependencies from depsProvider
 * and passes it with the stored LogicModule to the static builder, which rejects a null result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.deeplink.UCRecordPopupDisplay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCRecordPopupDisplay, built by LogicModule.ucRecordPopupDisplay.
 */
public final class LogicModule_UcRecordPopupDisplayFactory implements Factory<UCRecordPopupDisplay> {
  private final LogicModule module;

  /**
   * Resolved lazily, once per get() call.
   */
  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcRecordPopupDisplayFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  /**
   * Holds no instance; each call builds through the module again.
   */
  @Override
  public UCRecordPopupDisplay get() {
    return ucRecordPopupDisplay(module, depsProvider.get());
  }

  public static LogicModule_UcRecordPopupDisplayFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    return new LogicModule_UcRecordPopupDisplayFactory(module, depsProvider);
  }

  /**
   * Throws NullPointerException when the module method returns null, so null is never injected.
   */
  public static UCRecordPopupDisplay ucRecordPopupDisplay(LogicModule instance, UseCaseDependencies deps) {
    return Preconditions.checkNotNullFromProvides(instance.ucRecordPopupDisplay(deps));
  }
}
