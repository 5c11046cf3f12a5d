/*
 * Supplies a ProgressStack from AppModule.providesProgressStack, passing in the WhitelabelApp
 * obtained from an injected provider.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.contextstack.ProgressStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesProgressStackFactory implements Factory<ProgressStack> {
  private final AppModule module;

  private final Provider<WhitelabelApp> appProvider;

  public AppModule_ProvidesProgressStackFactory(AppModule module,
      Provider<WhitelabelApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ProgressStack get() {
    // The app is looked up afresh on every call and nothing is cached here, so each get() runs the
    // module method again.
    return providesProgressStack(module, appProvider.get());
  }

  public static AppModule_ProvidesProgressStackFactory create(AppModule module,
      Provider<WhitelabelApp> appProvider) {
    return new AppModule_ProvidesProgressStackFactory(module, appProvider);
  }

  public static ProgressStack providesProgressStack(AppModule instance, WhitelabelApp app) {
    // Throws NullPointerException if the module method returns null, so a null never reaches the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesProgressStack(app));
  }
}
