/*
 * Assigns a BusinessProfile from its provider to the businessProfile field of a TimeStrategy.
 * injectBusinessProfile is static so that subclass injectors, such as the one for
 * TimeSlotsTimeStrategy, can reuse it.
 */
package com.garrevio.whitelabel.fragments.checkout.ordertime.time;

import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeStrategy_MembersInjector implements MembersInjector<TimeStrategy> {
  private final Provider<BusinessProfile> businessProfileProvider;

  public TimeStrategy_MembersInjector(Provider<BusinessProfile> businessProfileProvider) {
    this.businessProfileProvider = businessProfileProvider;
  }

  public static MembersInjector<TimeStrategy> create(
      Provider<BusinessProfile> businessProfileProvider) {
    return new TimeStrategy_MembersInjector(businessProfileProvider);
  }

  @Override
  public void injectMembers(TimeStrategy instance) {
    // Asks the provider on every injection instead of keeping its value.
    injectBusinessProfile(instance, businessProfileProvider.get());
  }

  public static void injectBusinessProfile(TimeStrategy instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }
}
