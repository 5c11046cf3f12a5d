/*
 * Populates the three @Inject fields of DateOfBirthStrategy, StyleConstants, Constants and
 * BusinessProfile, each from its own provider. This must have happened before the strategy's
 * constructor reads businessProfile.collectDob, since that field is null until injected.
 */
package com.garrevio.whitelabel.fragments.memberprofile;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DateOfBirthStrategy_MembersInjector implements MembersInjector<DateOfBirthStrategy> {
  /**
   * The providers are resolved only when injectMembers runs, not when this injector is built.
   */
  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<Constants> constantsProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  public DateOfBirthStrategy_MembersInjector(Provider<StyleConstants> styleConstantsProvider,
      Provider<Constants> constantsProvider, Provider<BusinessProfile> businessProfileProvider) {
    this.styleConstantsProvider = styleConstantsProvider;
    this.constantsProvider = constantsProvider;
    this.businessProfileProvider = businessProfileProvider;
  }

  public static MembersInjector<DateOfBirthStrategy> create(Provider<StyleConstants> styleConstantsProvider,
      Provider<Constants> constantsProvider, Provider<BusinessProfile> businessProfileProvider) {
    return new DateOfBirthStrategy_MembersInjector(styleConstantsProvider, constantsProvider, businessProfileProvider);
  }

  @Override
  public void injectMembers(DateOfBirthStrategy instance) {
    // Each provider is queried once per injection, in field declaration order; the static helpers
    // let each field also be set on its own.
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectConstants(instance, constantsProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
  }

  public static void injectStyleConstants(DateOfBirthStrategy instance,
      StyleConstants styleConstants) {
    // The helpers write the fields directly, so these fields on DateOfBirthStrategy must stay
    // non-private.
    instance.styleConstants = styleConstants;
  }

  public static void injectConstants(DateOfBirthStrategy instance, Constants constants) {
    instance.constants = constants;
  }

  public static void injectBusinessProfile(DateOfBirthStrategy instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }
}
