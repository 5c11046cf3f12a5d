/*
 * Writes a BusinessProfile from its Dagger provider into the package-private businessProfile field
 * of UCGetHelpSlides. injectMembers calls get() once per injection, and the static
 * injectBusinessProfile assigns the field directly without a provider.
 */
package com.garrevio.whitelabel.logic.usecases;

import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCGetHelpSlides_MembersInjector implements MembersInjector<UCGetHelpSlides> {
  private final Provider<BusinessProfile> businessProfileProvider;

  public UCGetHelpSlides_MembersInjector(Provider<BusinessProfile> businessProfileProvider) {
    this.businessProfileProvider = businessProfileProvider;
  }

  public static MembersInjector<UCGetHelpSlides> create(
      Provider<BusinessProfile> businessProfileProvider) {
    return new UCGetHelpSlides_MembersInjector(businessProfileProvider);
  }

  @Override
  public void injectMembers(UCGetHelpSlides instance) {
    injectBusinessProfile(instance, businessProfileProvider.get());
  }

  public static void injectBusinessProfile(UCGetHelpSlides instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }
}
