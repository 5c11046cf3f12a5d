/*
 * Fills the dialog's one @Inject field. injectMembers takes a value from the provider on each call
 * and passes it to the static setter, which can also be called on its own.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of PastOrderOptionsDialog.
 */
public final class PastOrderOptionsDialog_MembersInjector implements MembersInjector<PastOrderOptionsDialog> {
  private final Provider<BusinessProfile> businessProfileProvider;

  public PastOrderOptionsDialog_MembersInjector(
      Provider<BusinessProfile> businessProfileProvider) {
    this.businessProfileProvider = businessProfileProvider;
  }

  public static MembersInjector<PastOrderOptionsDialog> create(
      Provider<BusinessProfile> businessProfileProvider) {
    return new PastOrderOptionsDialog_MembersInjector(businessProfileProvider);
  }

  @Override
  public void injectMembers(PastOrderOptionsDialog instance) {
    injectBusinessProfile(instance, businessProfileProvider.get());
  }

  public static void injectBusinessProfile(PastOrderOptionsDialog instance, BusinessProfile businessProfile) {
    // Writes the package-private field directly, which only a class in the dialog's package can
    // do.
    instance.businessProfile = businessProfile;
  }
}
