/*
 * Sets the subscriptionHolidaysCache field of UCGetSubscriptionHolidays from a provider held since
 * construction. injectMembers fetches a value from the provider on every call and passes it to the
 * static setter. The setter assigns the package-visible field directly and works on its own when a
 * cache is already available.
 */
package com.garrevio.whitelabel.logic.usecases.subscription;

import com.garrevio.whitelabel.models.subscription.SubscriptionHolidaysCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCGetSubscriptionHolidays_MembersInjector implements MembersInjector<UCGetSubscriptionHolidays> {
  private final Provider<SubscriptionHolidaysCache> subscriptionHolidaysCacheProvider;

  public UCGetSubscriptionHolidays_MembersInjector(
      Provider<SubscriptionHolidaysCache> subscriptionHolidaysCacheProvider) {
    this.subscriptionHolidaysCacheProvider = subscriptionHolidaysCacheProvider;
  }

  public static MembersInjector<UCGetSubscriptionHolidays> create(
      Provider<SubscriptionHolidaysCache> subscriptionHolidaysCacheProvider) {
    return new UCGetSubscriptionHolidays_MembersInjector(subscriptionHolidaysCacheProvider);
  }

  @Override
  public void injectMembers(UCGetSubscriptionHolidays instance) {
    // Each call reads the provider again, so injecting two instances may give them the same cache
    // or different ones, depending on the provider.
    injectSubscriptionHolidaysCache(instance, subscriptionHolidaysCacheProvider.get());
  }

  public static void injectSubscriptionHolidaysCache(UCGetSubscriptionHolidays instance,
      SubscriptionHolidaysCache subscriptionHolidaysCache) {
    instance.subscriptionHolidaysCache = subscriptionHolidaysCache;
  }
}
