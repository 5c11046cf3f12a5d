/*
 * Fills RefundOptionsDialog's two @Inject fields from Dagger providers. create and the constructor
 * only store the providers; injectMembers draws one value from each provider per call and assigns
 * it through the static setters. Those setters write the dialog's package-visible fields directly,
 * so this class has to stay in the dialog's package.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundOptionsDialog_MembersInjector implements MembersInjector<RefundOptionsDialog> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  public RefundOptionsDialog_MembersInjector(Provider<BusinessProfile> businessProfileProvider,
      Provider<StyleConstants> styleConstantsProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.styleConstantsProvider = styleConstantsProvider;
  }

  public static MembersInjector<RefundOptionsDialog> create(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StyleConstants> styleConstantsProvider) {
    return new RefundOptionsDialog_MembersInjector(businessProfileProvider, styleConstantsProvider);
  }

  @Override
  public void injectMembers(RefundOptionsDialog instance) {
    // Each call to get() yields whatever the provider's scope dictates, so repeated injections may
    // receive the same or different instances.
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
  }

  public static void injectBusinessProfile(RefundOptionsDialog instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStyleConstants(RefundOptionsDialog instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }
}
