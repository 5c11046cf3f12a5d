/*
 * Fills the dependencies of an UpdateStripeCardFragment from twelve stored providers. The
 * constructor, or the create factory, keeps the providers, and injectMembers then calls get() on
 * each one and passes the value to a setter. The first two values go to
 * FragmentBase_MembersInjector's static methods. The other ten are written to the fragment's own
 * fields by the static inject methods below. Nothing is cached between calls, so each
 * injectMembers call asks every provider again, and a provider that builds a new object per get()
 * gives each fragment its own copy.
 */
package com.garrevio.whitelabel.fragments.paymentcards;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.address.CountryDataHelper;
import com.garrevio.whitelabel.logic.usecases.stripe.UCCreateStripeSetupIntent;
import com.garrevio.whitelabel.logic.usecases.stripe.UCUpdateStripePaymentMethod;
import com.garrevio.whitelabel.logic.usecases.stripe.UCUpdateStripeSource;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.StripeSubscriptionsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateStripeCardFragment_MembersInjector implements MembersInjector<UpdateStripeCardFragment> {
  /**
   * bProfileProvider and businessProfileProvider both supply BusinessProfile and are read with
   * separate get() calls. Whether the fragment ends up holding one shared BusinessProfile or two
   * different ones therefore depends on how the supplied providers behave.
   */
  private final Provider<BusinessProfile> bProfileProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<UCUpdateStripeSource> ucUpdateStripeSourceProvider;

  private final Provider<UCCreateStripeSetupIntent> ucCreateStripeSetupIntentProvider;

  private final Provider<UCUpdateStripePaymentMethod> ucUpdateStripePaymentMethodProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<CountryDataHelper> countryDataHelperProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<StripeSubscriptionsHelper> stripeSubscriptionsHelperProvider;

  /**
   * Providers are stored without any check, so a null one is only noticed when injectMembers calls
   * get() on it and throws a NullPointerException. The first and fourth parameters share the
   * BusinessProfile type, so swapping them still compiles but fills the wrong fields.
   */
  public UpdateStripeCardFragment_MembersInjector(Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider, Provider<BusinessProfile> businessProfileProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<UCUpdateStripeSource> ucUpdateStripeSourceProvider,
      Provider<UCCreateStripeSetupIntent> ucCreateStripeSetupIntentProvider,
      Provider<UCUpdateStripePaymentMethod> ucUpdateStripePaymentMethodProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<CountryDataHelper> countryDataHelperProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<StripeSubscriptionsHelper> stripeSubscriptionsHelperProvider) {
    this.bProfileProvider = bProfileProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.progressStackProvider = progressStackProvider;
    this.ucUpdateStripeSourceProvider = ucUpdateStripeSourceProvider;
    this.ucCreateStripeSetupIntentProvider = ucCreateStripeSetupIntentProvider;
    this.ucUpdateStripePaymentMethodProvider = ucUpdateStripePaymentMethodProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.countryDataHelperProvider = countryDataHelperProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.stripeSubscriptionsHelperProvider = stripeSubscriptionsHelperProvider;
  }

  /**
   * Builds the same injector as the constructor, taking the parameters in exactly the same order,
   * and returns it as the MembersInjector interface so callers only see injectMembers.
   */
  public static MembersInjector<UpdateStripeCardFragment> create(
      Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider, Provider<BusinessProfile> businessProfileProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<UCUpdateStripeSource> ucUpdateStripeSourceProvider,
      Provider<UCCreateStripeSetupIntent> ucCreateStripeSetupIntentProvider,
      Provider<UCUpdateStripePaymentMethod> ucUpdateStripePaymentMethodProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<CountryDataHelper> countryDataHelperProvider,
      Provider<StoreCache> storeCacheProvider,
      Provider<StripeSubscriptionsHelper> stripeSubscriptionsHelperProvider) {
    return new UpdateStripeCardFragment_MembersInjector(bProfileProvider, viewModelFactoryProvider, analyticsProvider, businessProfileProvider, progressStackProvider, ucUpdateStripeSourceProvider, ucCreateStripeSetupIntentProvider, ucUpdateStripePaymentMethodProvider, userDetailsCacheProvider, countryDataHelperProvider, storeCacheProvider, stripeSubscriptionsHelperProvider);
  }

  @Override
  public void injectMembers(UpdateStripeCardFragment instance) {
    // The order is fixed: both FragmentBase_MembersInjector setters run before any of the
    // fragment's own fields are set. Each get() happens right before its assignment, so if a
    // provider throws, every field after it keeps its previous value, which is null on a freshly
    // created fragment.
    FragmentBase_MembersInjector.injectBProfile(instance, bProfileProvider.get());
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectUcUpdateStripeSource(instance, ucUpdateStripeSourceProvider.get());
    injectUcCreateStripeSetupIntent(instance, ucCreateStripeSetupIntentProvider.get());
    injectUcUpdateStripePaymentMethod(instance, ucUpdateStripePaymentMethodProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectCountryDataHelper(instance, countryDataHelperProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectStripeSubscriptionsHelper(instance, stripeSubscriptionsHelperProvider.get());
  }

  /**
   * Each static inject method assigns one field directly, which works only while the matching
   * UpdateStripeCardFragment field stays non-private and both classes share this package. Because
   * the methods are public and static, any one of them can also be called alone to set or replace
   * a single dependency without going through the providers.
   */
  public static void injectAnalytics(UpdateStripeCardFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectBusinessProfile(UpdateStripeCardFragment instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectProgressStack(UpdateStripeCardFragment instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectUcUpdateStripeSource(UpdateStripeCardFragment instance,
      UCUpdateStripeSource ucUpdateStripeSource) {
    instance.ucUpdateStripeSource = ucUpdateStripeSource;
  }

  public static void injectUcCreateStripeSetupIntent(UpdateStripeCardFragment instance,
      UCCreateStripeSetupIntent ucCreateStripeSetupIntent) {
    instance.ucCreateStripeSetupIntent = ucCreateStripeSetupIntent;
  }

  public static void injectUcUpdateStripePaymentMethod(UpdateStripeCardFragment instance,
      UCUpdateStripePaymentMethod ucUpdateStripePaymentMethod) {
    instance.ucUpdateStripePaymentMethod = ucUpdateStripePaymentMethod;
  }

  public static void injectUserDetailsCache(UpdateStripeCardFragment instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectCountryDataHelper(UpdateStripeCardFragment instance,
      CountryDataHelper countryDataHelper) {
    instance.countryDataHelper = countryDataHelper;
  }

  public static void injectStoreCache(UpdateStripeCardFragment instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectStripeSubscriptionsHelper(UpdateStripeCardFragment instance,
      StripeSubscriptionsHelper stripeSubscriptionsHelper) {
    instance.stripeSubscriptionsHelper = stripeSubscriptionsHelper;
  }
}
