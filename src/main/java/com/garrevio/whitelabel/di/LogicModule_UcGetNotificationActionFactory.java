/*
 * Creates UCGetNotificationAction objects on demand. The module and dependency provider are
 * supplied once, at construction. Every get() resolves the dependencies and lets the static
 * ucGetNotificationAction call the module, which must not return null.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.deeplink.UCGetNotificationAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UCGetNotificationAction, built by LogicModule.ucGetNotificationAction.
 */
public final class LogicModule_UcGetNotificationActionFactory implements Factory<UCGetNotificationAction> {
  private final LogicModule module;

  private final Provider<UseCaseDependencies> depsProvider;

  public LogicModule_UcGetNotificationActionFactory(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public UCGetNotificationAction get() {
    // Fresh dependency lookup and module call on each invocation, with no caching.
    return ucGetNotificationAction(module, depsProvider.get());
  }

  public static LogicModule_UcGetNotificationActionFactory create(LogicModule module,
      Provider<UseCaseDependencies> depsProvider) {
    // Only stores both arguments; nothing is resolved yet.
    return new LogicModule_UcGetNotificationActionFactory(module, depsProvider);
  }

  public static UCGetNotificationAction ucGetNotificationAction(LogicModule instance, UseCaseDependencies deps) {
    // A null from the module method causes NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.ucGetNotificationAction(deps));
  }
}
