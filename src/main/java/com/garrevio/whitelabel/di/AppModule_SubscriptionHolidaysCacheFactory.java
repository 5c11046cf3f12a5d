/*
 * Supplies the SubscriptionHolidaysCache from AppModule.subscriptionHolidaysCache; the module is
 * the only state held.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.models.subscription.SubscriptionHolidaysCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_SubscriptionHolidaysCacheFactory
    implements Factory<SubscriptionHolidaysCache> {
  private final AppModule module;

  public AppModule_SubscriptionHolidaysCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SubscriptionHolidaysCache get() {
    // There is no caching here, so each get() asks the module again, and sharing one cache depends
    // on what the module returns.
    return subscriptionHolidaysCache(module);
  }

  public static AppModule_SubscriptionHolidaysCacheFactory create(AppModule module) {
    return new AppModule_SubscriptionHolidaysCacheFactory(module);
  }

  public static SubscriptionHolidaysCache subscriptionHolidaysCache(AppModule instance) {
    // Rejects a null cache with NullPointerException.
    return Preconditions
        .checkNotNullFromProvides(instance.subscriptionHolidaysCache());
  }
}
