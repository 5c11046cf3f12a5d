/*
 * Fills the dependency fields of an AccountFragment from sixteen stored providers. A caller builds
 * the injector through create or the constructor, which only keep the providers. It then calls
 * injectMembers on a fragment instance, which asks each provider for a value and writes it into
 * the fragment. The two base-class fields are set first, through FragmentBase_MembersInjector, and
 * then the fragment's own fields, through the static inject methods below. Apart from the
 * providers no state is kept, so the same injector can be applied to more than one fragment.
 */
package com.garrevio.whitelabel.fragments.account;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.logic.usecases.subscription.UCCancelSubscription;
import com.garrevio.whitelabel.logic.usecases.user.UCUserGetMemberSummary;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.MemberSummaryCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  /**
   * Two fields have the type BusinessProfile. This one feeds the base-class field set by
   * FragmentBase_MembersInjector.injectBProfile, while businessProfileProvider feeds
   * AccountFragment's own businessProfile field. Each provider is asked separately, so whether
   * both fields end up with the same object depends on how the providers are scoped.
   */
  private final Provider<BusinessProfile> bProfileProvider;

  /**
   * Supplies the ViewModelProvider.Factory, which is written by the base-class injector and not by
   * any of the static methods in this class.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Constants> constantsProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<OrdersCache> ordersCacheProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<MemberSummaryCache> memberSummaryCacheProvider;

  private final Provider<UCMyOrdersGet> ucMyOrdersGetProvider;

  private final Provider<UCUserGetMemberSummary> ucUserGetMemberSummaryProvider;

  private final Provider<UCCancelSubscription> ucCancelSubscriptionProvider;

  private final Provider<UCUserLogout> ucUserLogoutProvider;

  /**
   * Kept apart from bProfileProvider even though both give a BusinessProfile; this one only
   * reaches AccountFragment.businessProfile.
   */
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<Basket> basketProvider;

  /**
   * Only stores the providers, and no provider is called until injectMembers runs. Two parameters
   * share the type Provider<BusinessProfile>, so swapping bProfileProvider and
   * businessProfileProvider would still compile but would fill the wrong fields.
   */
  public AccountFragment_MembersInjector(Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider, Provider<Constants> constantsProvider,
      Provider<ProgressStack> progressStackProvider, Provider<OrdersCache> ordersCacheProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<MemberSummaryCache> memberSummaryCacheProvider,
      Provider<UCMyOrdersGet> ucMyOrdersGetProvider,
      Provider<UCUserGetMemberSummary> ucUserGetMemberSummaryProvider,
      Provider<UCCancelSubscription> ucCancelSubscriptionProvider,
      Provider<UCUserLogout> ucUserLogoutProvider,
      Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider,
      Provider<Basket> basketProvider) {
    this.bProfileProvider = bProfileProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.constantsProvider = constantsProvider;
    this.progressStackProvider = progressStackProvider;
    this.ordersCacheProvider = ordersCacheProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.memberSummaryCacheProvider = memberSummaryCacheProvider;
    this.ucMyOrdersGetProvider = ucMyOrdersGetProvider;
    this.ucUserGetMemberSummaryProvider = ucUserGetMemberSummaryProvider;
    this.ucCancelSubscriptionProvider = ucCancelSubscriptionProvider;
    this.ucUserLogoutProvider = ucUserLogoutProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.basketProvider = basketProvider;
  }

  /**
   * Passes its arguments to the constructor in the same order and returns the injector under the
   * MembersInjector interface type, so callers need not name this class.
   */
  public static MembersInjector<AccountFragment> create(Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider, Provider<Constants> constantsProvider,
      Provider<ProgressStack> progressStackProvider, Provider<OrdersCache> ordersCacheProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<MemberSummaryCache> memberSummaryCacheProvider,
      Provider<UCMyOrdersGet> ucMyOrdersGetProvider,
      Provider<UCUserGetMemberSummary> ucUserGetMemberSummaryProvider,
      Provider<UCCancelSubscription> ucCancelSubscriptionProvider,
      Provider<UCUserLogout> ucUserLogoutProvider,
      Provider<BusinessProfile> businessProfileProvider, Provider<StoreCache> storeCacheProvider,
      Provider<Basket> basketProvider) {
    return new AccountFragment_MembersInjector(bProfileProvider, viewModelFactoryProvider, analyticsProvider, constantsProvider, progressStackProvider, ordersCacheProvider, styleConstantsProvider, userDetailsCacheProvider, memberSummaryCacheProvider, ucMyOrdersGetProvider, ucUserGetMemberSummaryProvider, ucCancelSubscriptionProvider, ucUserLogoutProvider, businessProfileProvider, storeCacheProvider, basketProvider);
  }

  /**
   * Calls get() on every provider once for each call of this method, so a provider without scoping
   * gives each fragment a fresh instance. Each write is an independent field assignment, so the
   * order only matters if a provider's get() has side effects.
   */
  @Override
  public void injectMembers(AccountFragment instance) {
    // injectBProfile and injectViewModelFactory belong to FragmentBase_MembersInjector, so these
    // two fields are set by the base-class injector rather than by the methods below.
    FragmentBase_MembersInjector.injectBProfile(instance, bProfileProvider.get());
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // From here on every field is set through this class's own static methods, one provider per
    // field, following the order of the constructor's parameters.
    injectAnalytics(instance, analyticsProvider.get());
    injectConstants(instance, constantsProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectOrdersCache(instance, ordersCacheProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectMemberSummaryCache(instance, memberSummaryCacheProvider.get());
    injectUcMyOrdersGet(instance, ucMyOrdersGetProvider.get());
    injectUcUserGetMemberSummary(instance, ucUserGetMemberSummaryProvider.get());
    injectUcCancelSubscription(instance, ucCancelSubscriptionProvider.get());
    injectUcUserLogout(instance, ucUserLogoutProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectBasket(instance, basketProvider.get());
  }

  /**
   * Each static inject method assigns one field directly, which requires that field to be visible
   * from this package. Each method can also be called on its own to replace one dependency without
   * touching the others.
   */
  public static void injectAnalytics(AccountFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectConstants(AccountFragment instance, Constants constants) {
    instance.constants = constants;
  }

  public static void injectProgressStack(AccountFragment instance, ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectOrdersCache(AccountFragment instance, OrdersCache ordersCache) {
    instance.ordersCache = ordersCache;
  }

  public static void injectStyleConstants(AccountFragment instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectUserDetailsCache(AccountFragment instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectMemberSummaryCache(AccountFragment instance,
      MemberSummaryCache memberSummaryCache) {
    instance.memberSummaryCache = memberSummaryCache;
  }

  public static void injectUcMyOrdersGet(AccountFragment instance, UCMyOrdersGet ucMyOrdersGet) {
    instance.ucMyOrdersGet = ucMyOrdersGet;
  }

  public static void injectUcUserGetMemberSummary(AccountFragment instance,
      UCUserGetMemberSummary ucUserGetMemberSummary) {
    instance.ucUserGetMemberSummary = ucUserGetMemberSummary;
  }

  public static void injectUcCancelSubscription(AccountFragment instance,
      UCCancelSubscription ucCancelSubscription) {
    instance.ucCancelSubscription = ucCancelSubscription;
  }

  public static void injectUcUserLogout(AccountFragment instance, UCUserLogout ucUserLogout) {
    instance.ucUserLogout = ucUserLogout;
  }

  public static void injectBusinessProfile(AccountFragment instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStoreCache(AccountFragment instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectBasket(AccountFragment instance, Basket basket) {
    // As with every setter here, the value is written as given; no null check is made.
    instance.basket = basket;
  }
}
