/*
 * Supplies a NotificationActionCache by calling AppModule.notificationActionCache(); get() and the
 * static helper share one delegation path and null check.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.models.deeplink.NotificationActionCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_NotificationActionCacheFactory implements Factory<NotificationActionCache> {
  /**
   * Set in the constructor and read on each get().
   */
  private final AppModule module;

  public AppModule_NotificationActionCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NotificationActionCache get() {
    return notificationActionCache(module);
  }

  public static AppModule_NotificationActionCacheFactory create(AppModule module) {
    return new AppModule_NotificationActionCacheFactory(module);
  }

  public static NotificationActionCache notificationActionCache(AppModule instance) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.notificationActionCache());
  }
}
