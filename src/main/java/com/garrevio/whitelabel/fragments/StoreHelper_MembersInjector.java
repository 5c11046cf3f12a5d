/*
 * Sets a StoreHelper's business profile field from one Dagger provider, calling get() each time
 * injectMembers runs. The static setter assigns the field directly.
 */
package com.garrevio.whitelabel.fragments;

import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreHelper_MembersInjector implements MembersInjector<StoreHelper> {
  private final Provider<BusinessProfile> businessProfileProvider;

  public StoreHelper_MembersInjector(Provider<BusinessProfile> businessProfileProvider) {
    this.businessProfileProvider = businessProfileProvider;
  }

  public static MembersInjector<StoreHelper> create(
      Provider<BusinessProfile> businessProfileProvider) {
    return new StoreHelper_MembersInjector(businessProfileProvider);
  }

  @Override
  public void injectMembers(StoreHelper instance) {
    injectBusinessProfile(instance, businessProfileProvider.get());
  }

  /**
   * No null check is made, so the value is stored as given.
   */
  public static void injectBusinessProfile(StoreHelper instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }
}
