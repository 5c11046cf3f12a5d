/*
 * Fills the picker dialog's two @Inject fields. injectMembers takes one value from each provider
 * per call and passes it to the matching static setter, the business profile first and the style
 * constants second. The setters write the package-private fields directly, which is why this class
 * shares the dialog's package; they can also be called on their own.
 */
package com.garrevio.whitelabel.fragments.subscription;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of SubscriptionHolidayPickerDialog.
 */
public final class SubscriptionHolidayPickerDialog_MembersInjector implements MembersInjector<SubscriptionHolidayPickerDialog> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  public SubscriptionHolidayPickerDialog_MembersInjector(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StyleConstants> styleConstantsProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.styleConstantsProvider = styleConstantsProvider;
  }

  public static MembersInjector<SubscriptionHolidayPickerDialog> create(
      Provider<BusinessProfile> businessProfileProvider,
      Provider<StyleConstants> styleConstantsProvider) {
    return new SubscriptionHolidayPickerDialog_MembersInjector(businessProfileProvider, styleConstantsProvider);
  }

  @Override
  public void injectMembers(SubscriptionHolidayPickerDialog instance) {
    injectBusinessProfile(instance, businessProfileProvider.get());
    // onViewCreated reads this field for the header colour, so it must be filled by the time
    // onCreateView returns.
    injectStyleConstants(instance, styleConstantsProvider.get());
  }

  public static void injectBusinessProfile(SubscriptionHolidayPickerDialog instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStyleConstants(SubscriptionHolidayPickerDialog instance, StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }
}
