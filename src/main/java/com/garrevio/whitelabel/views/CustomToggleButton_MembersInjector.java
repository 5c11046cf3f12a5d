/*
 * Fills the three @Inject fields of CustomToggleButton from providers. injectMembers asks each
 * provider for a value once per call and assigns the style, the business profile and then the
 * constants. The static inject methods write the view's package-private fields directly.
 */
package com.garrevio.whitelabel.views;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.models.appstyle.BrewdogStyle;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomToggleButton_MembersInjector
    implements MembersInjector<CustomToggleButton> {
  private final Provider<BrewdogStyle> brewdogStyleProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<Constants> constantsProvider;

  /**
   * Stores the providers as given and reads them only when injectMembers runs, so whether
   * instances are shared depends on each provider.
   */
  public CustomToggleButton_MembersInjector(
      Provider<BrewdogStyle> brewdogStyleProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<Constants> constantsProvider) {
    this.brewdogStyleProvider = brewdogStyleProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.constantsProvider = constantsProvider;
  }

  public static MembersInjector<CustomToggleButton> create(
      Provider<BrewdogStyle> brewdogStyleProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<Constants> constantsProvider) {
    return new CustomToggleButton_MembersInjector(
        brewdogStyleProvider, businessProfileProvider, constantsProvider);
  }

  @Override
  public void injectMembers(CustomToggleButton instance) {
    injectBrewdogStyle(instance, brewdogStyleProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectConstants(instance, constantsProvider.get());
  }

  /**
   * Each static setter assigns one field and needs no provider, so one field can be set without
   * the others.
   */
  public static void injectBrewdogStyle(CustomToggleButton instance, BrewdogStyle brewdogStyle) {
    instance.brewdogStyle = brewdogStyle;
  }

  public static void injectBusinessProfile(
      CustomToggleButton instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectConstants(CustomToggleButton instance, Constants constants) {
    instance.constants = constants;
  }
}
