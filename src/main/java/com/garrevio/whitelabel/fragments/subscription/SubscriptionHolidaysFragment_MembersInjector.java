/*
 * Fills a SubscriptionHolidaysFragment's dependency fields from twelve providers. The providers
 * are given once, through the constructor or the static create method, and kept in final fields.
 * No value is fetched until injectMembers runs. That method takes one value from each provider and
 * passes it to a static setter. The first two values go through FragmentBase_MembersInjector to
 * fields the fragment inherits, and the other ten go through this class's own static inject
 * methods, which write the fragment's fields directly.
 */
package com.garrevio.whitelabel.fragments.subscription;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.subscription.UCAddSubscriptionHoliday;
import com.garrevio.whitelabel.logic.usecases.subscription.UCDeleteSubscriptionHoliday;
import com.garrevio.whitelabel.logic.usecases.subscription.UCGetSubscriptionHolidays;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.subscription.SubscriptionHolidaysCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionHolidaysFragment_MembersInjector implements MembersInjector<SubscriptionHolidaysFragment> {
  /**
   * Feeds the inherited bProfile field. It is kept apart from businessProfileProvider, which feeds
   * the fragment's own businessProfile field, so the two fields may come from different bindings.
   */
  private final Provider<BusinessProfile> bProfileProvider;

  /**
   * Feeds the inherited ViewModel factory, which the fragment's base type uses to create its
   * ViewModels.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<OrdersCache> ordersCacheProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<SubscriptionHolidaysCache> subscriptionHolidaysCacheProvider;

  private final Provider<UCGetSubscriptionHolidays> ucGetSubscriptionHolidaysProvider;

  private final Provider<UCAddSubscriptionHoliday> ucAddSubscriptionHolidayProvider;

  private final Provider<UCDeleteSubscriptionHoliday> ucDeleteSubscriptionHolidayProvider;

  /**
   * Only stores the providers and calls get() on none of them, so building the injector resolves
   * no dependency; that waits until injectMembers is called.
   */
  public SubscriptionHolidaysFragment_MembersInjector(
      Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<Analytics> analyticsProvider, Provider<ProgressStack> progressStackProvider,
      Provider<OrdersCache> ordersCacheProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<SubscriptionHolidaysCache> subscriptionHolidaysCacheProvider,
      Provider<UCGetSubscriptionHolidays> ucGetSubscriptionHolidaysProvider,
      Provider<UCAddSubscriptionHoliday> ucAddSubscriptionHolidayProvider,
      Provider<UCDeleteSubscriptionHoliday> ucDeleteSubscriptionHolidayProvider) {
    this.bProfileProvider = bProfileProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.analyticsProvider = analyticsProvider;
    this.progressStackProvider = progressStackProvider;
    this.ordersCacheProvider = ordersCacheProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.subscriptionHolidaysCacheProvider = subscriptionHolidaysCacheProvider;
    this.ucGetSubscriptionHolidaysProvider = ucGetSubscriptionHolidaysProvider;
    this.ucAddSubscriptionHolidayProvider = ucAddSubscriptionHolidayProvider;
    this.ucDeleteSubscriptionHolidayProvider = ucDeleteSubscriptionHolidayProvider;
  }

  /**
   * Static entry point that does the same as the constructor but returns the MembersInjector
   * interface type, so callers do not depend on this concrete class.
   */
  public static MembersInjector<SubscriptionHolidaysFragment> create(
      Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<Analytics> analyticsProvider, Provider<ProgressStack> progressStackProvider,
      Provider<OrdersCache> ordersCacheProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<SubscriptionHolidaysCache> subscriptionHolidaysCacheProvider,
      Provider<UCGetSubscriptionHolidays> ucGetSubscriptionHolidaysProvider,
      Provider<UCAddSubscriptionHoliday> ucAddSubscriptionHolidayProvider,
      Provider<UCDeleteSubscriptionHoliday> ucDeleteSubscriptionHolidayProvider) {
    return new SubscriptionHolidaysFragment_MembersInjector(bProfileProvider, viewModelFactoryProvider, businessProfileProvider, analyticsProvider, progressStackProvider, ordersCacheProvider, styleConstantsProvider, userDetailsCacheProvider, subscriptionHolidaysCacheProvider, ucGetSubscriptionHolidaysProvider, ucAddSubscriptionHolidayProvider, ucDeleteSubscriptionHolidayProvider);
  }

  /**
   * Each call asks every provider for a value exactly once, so whether two injected fragments
   * share an instance depends only on how each provider is bound.
   */
  @Override
  public void injectMembers(SubscriptionHolidaysFragment instance) {
    // The inherited fields are set before the fragment's own fields, so the base type's state is
    // in place before the subclass's dependencies arrive.
    FragmentBase_MembersInjector.injectBProfile(instance, bProfileProvider.get());
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // From here on, the values go to fields declared on SubscriptionHolidaysFragment itself, one
    // setter per field, in the same order as the constructor parameters.
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectOrdersCache(instance, ordersCacheProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectSubscriptionHolidaysCache(instance, subscriptionHolidaysCacheProvider.get());
    // These three use cases are fetched and stored like the other values; this class never calls
    // them.
    injectUcGetSubscriptionHolidays(instance, ucGetSubscriptionHolidaysProvider.get());
    injectUcAddSubscriptionHoliday(instance, ucAddSubscriptionHolidayProvider.get());
    injectUcDeleteSubscriptionHoliday(instance, ucDeleteSubscriptionHolidayProvider.get());
  }

  /**
   * The static setters let a caller set one field without touching the others. They assign the
   * field directly, so each target field must be visible from this package and not private.
   */
  public static void injectBusinessProfile(SubscriptionHolidaysFragment instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectAnalytics(SubscriptionHolidaysFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectProgressStack(SubscriptionHolidaysFragment instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectOrdersCache(SubscriptionHolidaysFragment instance,
      OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }

  public static void injectStyleConstants(SubscriptionHolidaysFragment instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectUserDetailsCache(SubscriptionHolidaysFragment instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  /**
   * The cache set here is a separate field from the use cases below; this class does not link the
   * two.
   */
  public static void injectSubscriptionHolidaysCache(SubscriptionHolidaysFragment instance,
      SubscriptionHolidaysCache subscriptionHolidaysCache) {
    instance.subscriptionHolidaysCache = subscriptionHolidaysCache;
  }

  public static void injectUcGetSubscriptionHolidays(SubscriptionHolidaysFragment instance,
      UCGetSubscriptionHolidays ucGetSubscriptionHolidays) {
    instance.ucGetSubscriptionHolidays = ucGetSubscriptionHolidays;
  }

  public static void injectUcAddSubscriptionHoliday(SubscriptionHolidaysFragment instance,
      UCAddSubscriptionHoliday ucAddSubscriptionHoliday) {
    instance.ucAddSubscriptionHoliday = ucAddSubscriptionHoliday;
  }

  public static void injectUcDeleteSubscriptionHoliday(SubscriptionHolidaysFragment instance,
      UCDeleteSubscriptionHoliday ucDeleteSubscriptionHoliday) {
    instance.ucDeleteSubscriptionHoliday = ucDeleteSubscriptionHoliday;
  }
}
