/*
 * Supplies an EnRouteOrderCheckPresenter from AppModule.enRouteOrderCheckPresenter(). get()
 * forwards to the static helper, so both paths share one null check.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute.EnRouteOrderCheckPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_EnRouteOrderCheckPresenterFactory implements Factory<EnRouteOrderCheckPresenter> {
  private final AppModule module;

  public AppModule_EnRouteOrderCheckPresenterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public EnRouteOrderCheckPresenter get() {
    // Each request calls the module method anew; this factory does not reuse one presenter across
    // calls.
    return enRouteOrderCheckPresenter(module);
  }

  public static AppModule_EnRouteOrderCheckPresenterFactory create(AppModule module) {
    return new AppModule_EnRouteOrderCheckPresenterFactory(module);
  }

  public static EnRouteOrderCheckPresenter enRouteOrderCheckPresenter(AppModule instance) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.enRouteOrderCheckPresenter());
  }
}
