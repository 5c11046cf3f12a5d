/*
 * Exposes AppModule.app() through the Factory interface, which lets other factories take the
 * application as a Provider<WhitelabelApp>.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.WhitelabelApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_AppFactory implements Factory<WhitelabelApp> {
  private final AppModule module;

  public AppModule_AppFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public WhitelabelApp get() {
    return app(module);
  }

  public static AppModule_AppFactory create(AppModule module) {
    return new AppModule_AppFactory(module);
  }

  /**
   * Returns the module's stored app, failing with NullPointerException if the module was built
   * with null.
   */
  public static WhitelabelApp app(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.app());
  }
}
