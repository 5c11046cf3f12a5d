/*
 * Assigns StripeSCAHelper's six injected fields from providers. These are the subscriptions
 * helper, store cache, progress stack, subscription use case, business profile and orders cache.
 * injectMembers calls get on each provider once per call, in field order, and passes each value to
 * a static setter that writes the field directly. Those setters rely on the fields being
 * package-accessible, which is why this class lives in the same package. The store field is not
 * touched here; StripeSCAHelper derives it from the injected store cache once injection has
 * finished.
 */
package com.garrevio.whitelabel.util;

import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.logic.usecases.UCCreateStripeSubscription;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StripeSCAHelper_MembersInjector implements MembersInjector<StripeSCAHelper> {
  private final Provider<StripeSubscriptionsHelper> stripeSubscriptionsHelperProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<UCCreateStripeSubscription> ucCreateStripeSubscriptionProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<OrdersCache> ordersCacheProvider;

  public StripeSCAHelper_MembersInjector(
      Provider<StripeSubscriptionsHelper> stripeSubscriptionsHelperProvider,
      Provider<StoreCache> storeCacheProvider, Provider<ProgressStack> progressStackProvider,
      Provider<UCCreateStripeSubscription> ucCreateStripeSubscriptionProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<OrdersCache> ordersCacheProvider) {
    this.stripeSubscriptionsHelperProvider = stripeSubscriptionsHelperProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.progressStackProvider = progressStackProvider;
    this.ucCreateStripeSubscriptionProvider = ucCreateStripeSubscriptionProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.ordersCacheProvider = ordersCacheProvider;
  }

  public static MembersInjector<StripeSCAHelper> create(
      Provider<StripeSubscriptionsHelper> stripeSubscriptionsHelperProvider,
      Provider<StoreCache> storeCacheProvider, Provider<ProgressStack> progressStackProvider,
      Provider<UCCreateStripeSubscription> ucCreateStripeSubscriptionProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<OrdersCache> ordersCacheProvider) {
    // Static entry point returning the injector as the MembersInjector interface, so callers
    // depend only on that interface.
    return new StripeSCAHelper_MembersInjector(stripeSubscriptionsHelperProvider, storeCacheProvider, progressStackProvider, ucCreateStripeSubscriptionProvider, businessProfileProvider, ordersCacheProvider);
  }

  @Override
  public void injectMembers(StripeSCAHelper instance) {
    // Each provider is resolved per call, so injecting two helpers may yield shared or separate
    // instances depending on how each provider is scoped.
    injectStripeSubscriptionsHelper(instance, stripeSubscriptionsHelperProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectUcCreateStripeSubscription(instance, ucCreateStripeSubscriptionProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectOrdersCache(instance, ordersCacheProvider.get());
  }

  /**
   * Public static setters let other code fill a single field without an injector instance. They
   * assign the value as given.
   */
  public static void injectStripeSubscriptionsHelper(StripeSCAHelper instance,
      StripeSubscriptionsHelper stripeSubscriptionsHelper) {
    instance.stripeSubscriptionsHelper = stripeSubscriptionsHelper;
  }

  public static void injectStoreCache(StripeSCAHelper instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectProgressStack(StripeSCAHelper instance, ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectUcCreateStripeSubscription(StripeSCAHelper instance,
      UCCreateStripeSubscription ucCreateStripeSubscription) {
    instance.ucCreateStripeSubscription = ucCreateStripeSubscription;
  }

  public static void injectBusinessProfile(StripeSCAHelper instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectOrdersCache(StripeSCAHelper instance, OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }
}
