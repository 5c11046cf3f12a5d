/*
 * Fills the five @Inject fields of a StyledButton from providers stored when this injector is
 * built through create or the constructor. Each call to injectMembers takes one value from every
 * provider and passes it to a static setter that assigns the field directly. The setters can do
 * this because the button's fields have no access modifier and this class is in the same package.
 * StyledButton's setup calls DI.getAppComponent().inject(this) before it reads appStyle,
 * styleConstants, constants or businessProfile, so all of these fields must be set by then.
 */
package com.garrevio.whitelabel.views;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.appstyle.BrewdogStyle;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StyledButton_MembersInjector implements MembersInjector<StyledButton> {
  private final Provider<AppStyle> appStyleProvider;

  private final Provider<BrewdogStyle> brewdogStyleProvider;

  private final Provider<Constants> constantsProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  public StyledButton_MembersInjector(Provider<AppStyle> appStyleProvider,
      Provider<BrewdogStyle> brewdogStyleProvider, Provider<Constants> constantsProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<BusinessProfile> businessProfileProvider) {
    this.appStyleProvider = appStyleProvider;
    this.brewdogStyleProvider = brewdogStyleProvider;
    this.constantsProvider = constantsProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.businessProfileProvider = businessProfileProvider;
  }

  /**
   * Same as the constructor. It gives callers a MembersInjector-typed factory, and the providers
   * are kept as given.
   */
  public static MembersInjector<StyledButton> create(Provider<AppStyle> appStyleProvider,
      Provider<BrewdogStyle> brewdogStyleProvider, Provider<Constants> constantsProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<BusinessProfile> businessProfileProvider) {
    return new StyledButton_MembersInjector(appStyleProvider, brewdogStyleProvider, constantsProvider, styleConstantsProvider, businessProfileProvider);
  }

  @Override
  public void injectMembers(StyledButton instance) {
    // Every provider is asked again on each call. Each setter writes one field only, so the order
    // of these five steps does not affect the result.
    injectAppStyle(instance, appStyleProvider.get());
    injectBrewdogStyle(instance, brewdogStyleProvider.get());
    injectConstants(instance, constantsProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
  }

  /**
   * Static, so one field can be set from a ready value without building any providers.
   */
  public static void injectAppStyle(StyledButton instance, AppStyle appStyle) {
    instance.appStyle = appStyle;
  }

  public static void injectBrewdogStyle(StyledButton instance, BrewdogStyle brewdogStyle) {
    instance.brewdogStyle = brewdogStyle;
  }

  public static void injectConstants(StyledButton instance, Constants constants) {
    instance.constants = constants;
  }

  public static void injectStyleConstants(StyledButton instance, StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  /**
   * The button reads businessProfile.useGdkStyle during its setup, and again in its dark-theme
   * handling, so this field is needed before that code runs.
   */
  public static void injectBusinessProfile(StyledButton instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }
}
