/*
 * Fills the five @Inject fields of EditTextSimple from providers. injectMembers asks each provider
 * for a value once per call and assigns them in order: app style, style, constants, style
 * constants and business profile. The static methods write the view's package-private fields
 * directly, so those fields in the view must stay non-private for this class to compile.
 */
package com.garrevio.whitelabel.views;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.appstyle.BrewdogStyle;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditTextSimple_MembersInjector implements MembersInjector<EditTextSimple> {

  private final Provider<AppStyle> appStyleProvider;

  private final Provider<BrewdogStyle> brewdogStyleProvider;

  private final Provider<Constants> constantsProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  /**
   * Stores the providers as given and reads them only during injectMembers, so whether instances
   * are shared or new depends on each provider.
   */
  public EditTextSimple_MembersInjector(Provider<AppStyle> appStyleProvider,
      Provider<BrewdogStyle> brewdogStyleProvider,
      Provider<Constants> constantsProvider, Provider<StyleConstants> styleConstantsProvider,
      Provider<BusinessProfile> businessProfileProvider) {
    this.appStyleProvider = appStyleProvider;
    this.brewdogStyleProvider = brewdogStyleProvider;
    this.constantsProvider = constantsProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.businessProfileProvider = businessProfileProvider;
  }

  public static MembersInjector<EditTextSimple> create(
      Provider<AppStyle> appStyleProvider, Provider<BrewdogStyle> brewdogStyleProvider,
      Provider<Constants> constantsProvider, Provider<StyleConstants> styleConstantsProvider,
      Provider<BusinessProfile> businessProfileProvider) {
    return new EditTextSimple_MembersInjector(appStyleProvider,
        brewdogStyleProvider, constantsProvider, styleConstantsProvider, businessProfileProvider);
  }

  @Override
  public void injectMembers(EditTextSimple instance) {
    injectAppStyle(instance, appStyleProvider.get());
    injectBrewdogStyle(instance, brewdogStyleProvider.get());
    injectConstants(instance, constantsProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
  }

  /**
   * Each static setter assigns a single field and needs no provider, so one field can be set
   * without touching the other four.
   */
  public static void injectAppStyle(EditTextSimple instance, AppStyle appStyle) {
    instance.appStyle = appStyle;
  }

  public static void injectBrewdogStyle(EditTextSimple instance, BrewdogStyle brewdogStyle) {
    instance.brewdogStyle = brewdogStyle;
  }

  public static void injectConstants(EditTextSimple instance, Constants constants) {
    instance.constants = constants;
  }

  public static void injectStyleConstants(
      EditTextSimple instance, StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectBusinessProfile(EditTextSimple instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

}
