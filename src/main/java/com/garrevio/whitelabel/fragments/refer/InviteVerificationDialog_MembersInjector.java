/*
 * Fills the dialog's injected BusinessProfile field. injectMembers takes one value from the
 * provider on each call and passes it to the static injectBusinessProfile. That method assigns the
 * field directly, which requires the field to be non-private.
 */
package com.garrevio.whitelabel.fragments.refer;

import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteVerificationDialog_MembersInjector
    implements MembersInjector<InviteVerificationDialog> {
  private final Provider<BusinessProfile> businessProfileProvider;

  public InviteVerificationDialog_MembersInjector(Provider<BusinessProfile> businessProfileProvider) {
    this.businessProfileProvider = businessProfileProvider;
  }

  public static MembersInjector<InviteVerificationDialog> create(
      Provider<BusinessProfile> businessProfileProvider) {
    return new InviteVerificationDialog_MembersInjector(businessProfileProvider);
  }

  @Override
  public void injectMembers(InviteVerificationDialog instance) {
    // A new provider.get() call is made on each injection. Whether it returns a shared instance
    // depends on how the provider is bound.
    injectBusinessProfile(instance, businessProfileProvider.get());
  }

  public static void injectBusinessProfile(
      InviteVerificationDialog instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }
}
