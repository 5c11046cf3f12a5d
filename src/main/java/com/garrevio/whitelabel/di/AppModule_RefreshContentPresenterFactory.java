/*
 * Supplies a RefreshContentPresenter by delegating to AppModule.refreshContentPresenter; the
 * factory holds only the module.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.fragments.RefreshContentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_RefreshContentPresenterFactory
    implements Factory<RefreshContentPresenter> {
  private final AppModule module;

  public AppModule_RefreshContentPresenterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RefreshContentPresenter get() {
    // Delegates to the static helper, so callers holding just a module can get the same
    // null-checked value without building a factory.
    return refreshContentPresenter(module);
  }

  public static AppModule_RefreshContentPresenterFactory create(AppModule module) {
    return new AppModule_RefreshContentPresenterFactory(module);
  }

  public static RefreshContentPresenter refreshContentPresenter(AppModule instance) {
    // A null from the module triggers NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.refreshContentPresenter());
  }
}
