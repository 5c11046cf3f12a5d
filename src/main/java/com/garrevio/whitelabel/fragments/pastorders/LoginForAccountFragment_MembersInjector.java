/*
 * Fills the fields of a LoginForAccountFragment from nine Dagger providers. The constructor or the
 * static create factory stores the providers. injectMembers then takes one value from each
 * provider and assigns it. It sets the two fields the fragment inherits from FragmentBase first,
 * through FragmentBase_MembersInjector, then the seven fields the fragment declares itself. Each
 * public static inject method sets one of those seven fields, so a single field can be set without
 * the full injector.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogin;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.SegmentationAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginForAccountFragment_MembersInjector implements MembersInjector<LoginForAccountFragment> {
  /**
   * Feeds the BusinessProfile field inherited from FragmentBase. businessProfileProvider below
   * feeds the fragment's own businessProfile field, so the fragment ends up holding two
   * BusinessProfile references.
   */
  private final Provider<BusinessProfile> bProfileProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<Constants> constantsProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<UCUserLogin> ucUserLoginProvider;

  private final Provider<SegmentationAnalytics> segmentationAnalyticsProvider;

  public LoginForAccountFragment_MembersInjector(
      Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider, Provider<ProgressStack> progressStackProvider,
      Provider<Constants> constantsProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UCUserLogin> ucUserLoginProvider,
      Provider<SegmentationAnalytics> segmentationAnalyticsProvider) {
    this.bProfileProvider = bProfileProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.progressStackProvider = progressStackProvider;
    this.constantsProvider = constantsProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.ucUserLoginProvider = ucUserLoginProvider;
    this.segmentationAnalyticsProvider = segmentationAnalyticsProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor. The two BusinessProfile
   * providers share a type, so swapping them still compiles but puts each value into the other
   * field.
   */
  public static MembersInjector<LoginForAccountFragment> create(
      Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider, Provider<ProgressStack> progressStackProvider,
      Provider<Constants> constantsProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UCUserLogin> ucUserLoginProvider,
      Provider<SegmentationAnalytics> segmentationAnalyticsProvider) {
    return new LoginForAccountFragment_MembersInjector(bProfileProvider, viewModelFactoryProvider, analyticsProvider, progressStackProvider, constantsProvider, userDetailsCacheProvider, businessProfileProvider, ucUserLoginProvider, segmentationAnalyticsProvider);
  }

  /**
   * Calls get() on each provider once per call. Whether that returns a shared object or a fresh
   * one depends on how each binding is scoped.
   */
  @Override
  public void injectMembers(LoginForAccountFragment instance) {
    // These two fields are declared on FragmentBase, not on this fragment, so they are set through
    // FragmentBase_MembersInjector and before the subclass fields.
    FragmentBase_MembersInjector.injectBProfile(instance, bProfileProvider.get());
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectConstants(instance, constantsProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectUcUserLogin(instance, ucUserLoginProvider.get());
    injectSegmentationAnalytics(instance, segmentationAnalyticsProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's analytics field must be visible from this package
   * and cannot be private. The other inject methods below follow the same rule.
   */
  public static void injectAnalytics(LoginForAccountFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectProgressStack(LoginForAccountFragment instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectConstants(LoginForAccountFragment instance, Constants constants) {
    instance.constants = constants;
  }

  public static void injectUserDetailsCache(LoginForAccountFragment instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectBusinessProfile(LoginForAccountFragment instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectUcUserLogin(LoginForAccountFragment instance, UCUserLogin ucUserLogin) {
    instance.ucUserLogin = ucUserLogin;
  }

  public static void injectSegmentationAnalytics(LoginForAccountFragment instance,
      SegmentationAnalytics segmentationAnalytics) {
    instance.segmentationAnalytics = segmentationAnalytics;
  }
}
