/*
 * Supplies a StripeSCAHelper by calling AppModule.providesStripeSCAHelper, which takes no inputs
 * besides the module itself.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.util.StripeSCAHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesStripeSCAHelperFactory implements Factory<StripeSCAHelper> {
  private final AppModule module;

  public AppModule_ProvidesStripeSCAHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public StripeSCAHelper get() {
    // No result is kept, so every get() calls the module method again.
    return providesStripeSCAHelper(module);
  }

  public static AppModule_ProvidesStripeSCAHelperFactory create(AppModule module) {
    return new AppModule_ProvidesStripeSCAHelperFactory(module);
  }

  public static StripeSCAHelper providesStripeSCAHelper(AppModule instance) {
    // A null from the module method fails here with NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesStripeSCAHelper());
  }
}
