/*
 * Supplies Dagger with a DelayedDriverOrderUpdateProvider by delegating to the AppModule method of
 * the same name. get() routes through the static helper, which rejects a null result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.youmesushistyling.fragments.driver.delayedorderupdate.DelayedDriverOrderUpdateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_DelayedDriverOrderUpdateProviderFactory implements Factory<DelayedDriverOrderUpdateProvider> {
  private final AppModule module;

  public AppModule_DelayedDriverOrderUpdateProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DelayedDriverOrderUpdateProvider get() {
    // Nothing is cached here, so each call reaches the module method again.
    return delayedDriverOrderUpdateProvider(module);
  }

  public static AppModule_DelayedDriverOrderUpdateProviderFactory create(AppModule module) {
    return new AppModule_DelayedDriverOrderUpdateProviderFactory(module);
  }

  public static DelayedDriverOrderUpdateProvider delayedDriverOrderUpdateProvider(AppModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.delayedDriverOrderUpdateProvider());
  }
}
