/*
 * Supplies StripeSubscriptionsHelper instances to Dagger. The factory holds one Provider for each
 * of the helper's seven constructor dependencies. Each get() call pulls a value from every
 * provider and passes them, in a fixed order, through newInstance to the helper's constructor.
 * Whether a dependency is shared or new on each call depends on how its Provider is scoped, not on
 * this class. The static create method is the entry point for wiring the seven providers in.
 */
package com.garrevio.whitelabel.util;

import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.contextstack.ContextStack;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.logic.usecases.UCCreateStripeSubscription;
import com.garrevio.whitelabel.logic.usecases.stripe.UCGetStripeCustomer;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StripeSubscriptionsHelper_Factory implements Factory<StripeSubscriptionsHelper> {
  /**
   * Providers are stored instead of resolved values, so each dependency is looked up only when
   * get() runs, not when the factory is built.
   */
  private final Provider<UCGetStripeCustomer> ucGetStripeCustomerProvider;

  private final Provider<UCCreateStripeSubscription> ucCreateStripeSubscriptionProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<OrdersCache> ordersCacheProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<ContextStack<ActivityBase>> contextStackProvider;

  public StripeSubscriptionsHelper_Factory(
      Provider<UCGetStripeCustomer> ucGetStripeCustomerProvider,
      Provider<UCCreateStripeSubscription> ucCreateStripeSubscriptionProvider,
      Provider<StoreCache> storeCacheProvider, Provider<BusinessProfile> businessProfileProvider,
      Provider<OrdersCache> ordersCacheProvider, Provider<ProgressStack> progressStackProvider,
      Provider<ContextStack<ActivityBase>> contextStackProvider) {
    this.ucGetStripeCustomerProvider = ucGetStripeCustomerProvider;
    this.ucCreateStripeSubscriptionProvider = ucCreateStripeSubscriptionProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.ordersCacheProvider = ordersCacheProvider;
    this.progressStackProvider = progressStackProvider;
    this.contextStackProvider = contextStackProvider;
  }

  @Override
  public StripeSubscriptionsHelper get() {
    // The argument order here must match newInstance's parameters, which must in turn match
    // StripeSubscriptionsHelper's constructor. Changing that constructor means updating get,
    // create and newInstance together.
    return newInstance(ucGetStripeCustomerProvider.get(), ucCreateStripeSubscriptionProvider.get(),
        storeCacheProvider.get(), businessProfileProvider.get(), ordersCacheProvider.get(), progressStackProvider.get(), contextStackProvider.get());
  }

  /**
   * Only wraps the providers. Nothing is resolved until get() is called.
   */
  public static StripeSubscriptionsHelper_Factory create(
      Provider<UCGetStripeCustomer> ucGetStripeCustomerProvider,
      Provider<UCCreateStripeSubscription> ucCreateStripeSubscriptionProvider,
      Provider<StoreCache> storeCacheProvider, Provider<BusinessProfile> businessProfileProvider,
      Provider<OrdersCache> ordersCacheProvider, Provider<ProgressStack> progressStackProvider,
      Provider<ContextStack<ActivityBase>> contextStackProvider) {
    return new StripeSubscriptionsHelper_Factory(ucGetStripeCustomerProvider, ucCreateStripeSubscriptionProvider, storeCacheProvider, businessProfileProvider, ordersCacheProvider, progressStackProvider, contextStackProvider);
  }

  /**
   * Builds the helper directly from values that are already resolved, skipping the providers
   * entirely.
   */
  public static StripeSubscriptionsHelper newInstance(UCGetStripeCustomer ucGetStripeCustomer,
      UCCreateStripeSubscription ucCreateStripeSubscription, StoreCache storeCache,
      BusinessProfile businessProfile, OrdersCache ordersCache, ProgressStack progressStack, ContextStack<ActivityBase> contextStack) {
    return new StripeSubscriptionsHelper(ucGetStripeCustomer, ucCreateStripeSubscription, storeCache, businessProfile, ordersCache, progressStack, contextStack);
  }
}
