/*
 * Fills a SubscriptionsFragment's injectable fields from ten providers held since construction.
 * injectMembers first sets the two fields that come from the fragment's base class, through
 * FragmentBase_MembersInjector, and then sets the fragment's own eight fields through the static
 * setters declared here. Every provider is asked for a value with get() each time injectMembers
 * runs, so an injection gets whatever each provider hands out at that moment. Two providers have
 * the same BusinessProfile type but feed different fields, one in the base class and one in the
 * fragment.
 */
package com.garrevio.whitelabel.fragments.subscriptions;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.UCGetSubscriptions;
import com.garrevio.whitelabel.logic.usecases.subscription.UCCancelStripeSubscription;
import com.garrevio.whitelabel.logic.usecases.subscription.UCReactivateStripeSubscription;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionsFragment_MembersInjector implements MembersInjector<SubscriptionsFragment> {
  /**
   * Feeds the base class's bProfile field through FragmentBase_MembersInjector; it is kept apart
   * from businessProfileProvider, which feeds the fragment's own field.
   */
  private final Provider<BusinessProfile> bProfileProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UCGetSubscriptions> ucGetSubscriptionsProvider;

  /**
   * Feeds the fragment's own businessProfile field; each of the two BusinessProfile fields gets
   * whatever its own provider returns.
   */
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<UCCancelStripeSubscription> ucCancelStripeSubscriptionProvider;

  private final Provider<UCReactivateStripeSubscription> ucReactivateStripeSubscriptionProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public SubscriptionsFragment_MembersInjector(Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UCGetSubscriptions> ucGetSubscriptionsProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<ProgressStack> progressStackProvider, Provider<Analytics> analyticsProvider,
      Provider<StoreCache> storeCacheProvider, Provider<StyleConstants> styleConstantsProvider,
      Provider<UCCancelStripeSubscription> ucCancelStripeSubscriptionProvider,
      Provider<UCReactivateStripeSubscription> ucReactivateStripeSubscriptionProvider) {
    this.bProfileProvider = bProfileProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.ucGetSubscriptionsProvider = ucGetSubscriptionsProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.progressStackProvider = progressStackProvider;
    this.analyticsProvider = analyticsProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.ucCancelStripeSubscriptionProvider = ucCancelStripeSubscriptionProvider;
    this.ucReactivateStripeSubscriptionProvider = ucReactivateStripeSubscriptionProvider;
  }

  /**
   * Takes the arguments in the constructor's order; because the two BusinessProfile providers
   * share a type, swapping them still compiles but fills each field from the other provider.
   */
  public static MembersInjector<SubscriptionsFragment> create(
      Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UCGetSubscriptions> ucGetSubscriptionsProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<ProgressStack> progressStackProvider, Provider<Analytics> analyticsProvider,
      Provider<StoreCache> storeCacheProvider, Provider<StyleConstants> styleConstantsProvider,
      Provider<UCCancelStripeSubscription> ucCancelStripeSubscriptionProvider,
      Provider<UCReactivateStripeSubscription> ucReactivateStripeSubscriptionProvider) {
    return new SubscriptionsFragment_MembersInjector(bProfileProvider, viewModelFactoryProvider, ucGetSubscriptionsProvider, businessProfileProvider, progressStackProvider, analyticsProvider, storeCacheProvider, styleConstantsProvider, ucCancelStripeSubscriptionProvider, ucReactivateStripeSubscriptionProvider);
  }

  @Override
  public void injectMembers(SubscriptionsFragment instance) {
    // Base-class fields are set before the fragment's own fields, and every get() runs here, once
    // per injection.
    FragmentBase_MembersInjector.injectBProfile(instance, bProfileProvider.get());
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUcGetSubscriptions(instance, ucGetSubscriptionsProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectUcCancelStripeSubscription(instance, ucCancelStripeSubscriptionProvider.get());
    injectUcReactivateStripeSubscription(instance, ucReactivateStripeSubscriptionProvider.get());
  }

  /**
   * The static setters write the package-visible fields directly and check nothing, so a null
   * argument leaves the field null.
   */
  public static void injectUcGetSubscriptions(SubscriptionsFragment instance,
      UCGetSubscriptions ucGetSubscriptions) {
    instance.ucGetSubscriptions = ucGetSubscriptions;
  }

  public static void injectBusinessProfile(SubscriptionsFragment instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectProgressStack(SubscriptionsFragment instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectAnalytics(SubscriptionsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectStoreCache(SubscriptionsFragment instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectStyleConstants(SubscriptionsFragment instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectUcCancelStripeSubscription(SubscriptionsFragment instance,
      UCCancelStripeSubscription ucCancelStripeSubscription) {
    instance.ucCancelStripeSubscription = ucCancelStripeSubscription;
  }

  public static void injectUcReactivateStripeSubscription(SubscriptionsFragment instance,
      UCReactivateStripeSubscription ucReactivateStripeSubscription) {
    instance.ucReactivateStripeSubscription = ucReactivateStripeSubscription;
  }
}
