/*
 * Sets the subscriptionHolidaysCache field of UCAddSubscriptionHoliday from a provider stored at
 * construction. injectMembers asks the provider for a value on every call and hands it to the
 * static setter. The setter writes the package-visible field directly and can also be called on
 * its own with a cache already in hand.
 */
package com.garrevio.whitelabel.logic.usecases.subscription;

import com.garrevio.whitelabel.models.subscription.SubscriptionHolidaysCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCAddSubscriptionHoliday_MembersInjector implements MembersInjector<UCAddSubscriptionHoliday> {
  private final Provider<SubscriptionHolidaysCache> subscriptionHolidaysCacheProvider;

  public UCAddSubscriptionHoliday_MembersInjector(
      Provider<SubscriptionHolidaysCache> subscriptionHolidaysCacheProvider) {
    this.subscriptionHolidaysCacheProvider = subscriptionHolidaysCacheProvider;
  }

  public static MembersInjector<UCAddSubscriptionHoliday> create(
      Provider<SubscriptionHolidaysCache> subscriptionHolidaysCacheProvider) {
    return new UCAddSubscriptionHoliday_MembersInjector(subscriptionHolidaysCacheProvider);
  }

  @Override
  public void injectMembers(UCAddSubscriptionHoliday instance) {
    // The provider is read here and not in the constructor, so each injected instance gets
    // whatever the provider returns at that moment.
    injectSubscriptionHolidaysCache(instance, subscriptionHolidaysCacheProvider.get());
  }

  public static void injectSubscriptionHolidaysCache(UCAddSubscriptionHoliday instance,
      SubscriptionHolidaysCache subscriptionHolidaysCache) {
    instance.subscriptionHolidaysCache = subscriptionHolidaysCache;
  }
}
