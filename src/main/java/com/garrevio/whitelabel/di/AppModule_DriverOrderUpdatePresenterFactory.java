/*
 * Supplies a DriverOrderUpdatePresenter from AppModule.driverOrderUpdatePresenter(); every get()
 * goes through the static helper, which checks the result for null.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverOrderUpdatePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_DriverOrderUpdatePresenterFactory implements Factory<DriverOrderUpdatePresenter> {
  /**
   * The only state; it is fixed at construction and shared by all get() calls.
   */
  private final AppModule module;

  public AppModule_DriverOrderUpdatePresenterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DriverOrderUpdatePresenter get() {
    return driverOrderUpdatePresenter(module);
  }

  public static AppModule_DriverOrderUpdatePresenterFactory create(AppModule module) {
    return new AppModule_DriverOrderUpdatePresenterFactory(module);
  }

  public static DriverOrderUpdatePresenter driverOrderUpdatePresenter(AppModule instance) {
    // NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.driverOrderUpdatePresenter());
  }
}
