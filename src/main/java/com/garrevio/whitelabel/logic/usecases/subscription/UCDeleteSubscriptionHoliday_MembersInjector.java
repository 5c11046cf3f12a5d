/*
 * Sets the subscriptionHolidaysCache field of UCDeleteSubscriptionHoliday from a provider stored
 * at construction. injectMembers asks the provider for a value on each call and passes it to the
 * static setter. The setter writes the package-visible field directly and can also be used on its
 * own with a cache already in hand.
 */
package com.garrevio.whitelabel.logic.usecases.subscription;

import com.garrevio.whitelabel.models.subscription.SubscriptionHolidaysCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCDeleteSubscriptionHoliday_MembersInjector implements MembersInjector<UCDeleteSubscriptionHoliday> {
  private final Provider<SubscriptionHolidaysCache> subscriptionHolidaysCacheProvider;

  public UCDeleteSubscriptionHoliday_MembersInjector(
      Provider<SubscriptionHolidaysCache> subscriptionHolidaysCacheProvider) {
    this.subscriptionHolidaysCacheProvider = subscriptionHolidaysCacheProvider;
  }

  public static MembersInjector<UCDeleteSubscriptionHoliday> create(
      Provider<SubscriptionHolidaysCache> subscriptionHolidaysCacheProvider) {
    return new UCDeleteSubscriptionHoliday_MembersInjector(subscriptionHolidaysCacheProvider);
  }

  @Override
  public void injectMembers(UCDeleteSubscriptionHoliday instance) {
    // The provider is read at injection time, not when the injector is built, so a provider can be
    // wired in before its value exists.
    injectSubscriptionHolidaysCache(instance, subscriptionHolidaysCacheProvider.get());
  }

  public static void injectSubscriptionHolidaysCache(UCDeleteSubscriptionHoliday instance,
      SubscriptionHolidaysCache subscriptionHolidaysCache) {
    instance.subscriptionHolidaysCache = subscriptionHolidaysCache;
  }
}
