/*
 * Fills the two injected fields of FragmentBase, the business profile and the view model factory,
 * from providers given at construction. injectMembers takes one fresh value from each provider per
 * call, setting the profile first and then the factory. The static inject methods let a caller set
 * a single field on its own.
 */
package com.garrevio.whitelabel.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentBase_MembersInjector implements MembersInjector<FragmentBase> {
  private final Provider<BusinessProfile> bProfileProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FragmentBase_MembersInjector(
      Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.bProfileProvider = bProfileProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FragmentBase> create(
      Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FragmentBase_MembersInjector(bProfileProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FragmentBase instance) {
    injectBProfile(instance, bProfileProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectBProfile(FragmentBase instance, BusinessProfile bProfile) {
    instance.bProfile = bProfile;
  }

  public static void injectViewModelFactory(
      FragmentBase instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
