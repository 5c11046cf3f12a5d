/*
 * Supplies a ContextStack of ActivityBase by calling AppModule.providesContextStack(). The generic
 * type is carried through get() and the static helper unchanged.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.contextstack.ContextStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesContextStackFactory implements Factory<ContextStack<ActivityBase>> {
  private final AppModule module;

  public AppModule_ProvidesContextStackFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ContextStack<ActivityBase> get() {
    // Each call reaches the module again; this class keeps no stack of its own.
    return providesContextStack(module);
  }

  public static AppModule_ProvidesContextStackFactory create(AppModule module) {
    return new AppModule_ProvidesContextStackFactory(module);
  }

  public static ContextStack<ActivityBase> providesContextStack(AppModule instance) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesContextStack());
  }
}
