/*
 * Fills the three injected fields of an AppUpdateFragment from Providers. It sets the two fields
 * declared in FragmentBase through FragmentBase_MembersInjector, then the fragment's own
 * businessProfile. The providers are stored at construction and resolved only when injectMembers
 * runs.
 */
package com.garrevio.whitelabel.fragments.appupdate;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppUpdateFragment_MembersInjector implements MembersInjector<AppUpdateFragment> {

  private final Provider<BusinessProfile> bProfileProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Feeds the businessProfile field that AppUpdateFragment declares, while bProfileProvider feeds
   * the base-class field of the same type. Because both constructor parameters share that type,
   * swapping them would still compile.
   */
  private final Provider<BusinessProfile> businessProfileProvider;

  public AppUpdateFragment_MembersInjector(Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BusinessProfile> businessProfileProvider) {
    this.bProfileProvider = bProfileProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.businessProfileProvider = businessProfileProvider;
  }

  public static MembersInjector<AppUpdateFragment> create(
      Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BusinessProfile> businessProfileProvider) {
    return new AppUpdateFragment_MembersInjector(bProfileProvider, viewModelFactoryProvider, businessProfileProvider);
  }

  /**
   * Calls get() on each provider once per injection, so whether the two BusinessProfile fields
   * share one object depends on each binding's scope.
   */
  @Override
  public void injectMembers(AppUpdateFragment instance) {
    FragmentBase_MembersInjector.injectBProfile(instance, bProfileProvider.get());
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
  }

  public static void injectBusinessProfile(AppUpdateFragment instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }
}
