/*
 * Sets the four @Inject fields of a StyledCheckBox (appStyle, brewdogStyle, constants and
 * styleConstants) from providers held in final fields. injectMembers takes one value from each
 * provider per call and hands it to a static setter. The setter assigns the field directly, which
 * works because the fields are reachable from this package. It has no business-profile provider,
 * unlike the StyledButton injector.
 */
package com.garrevio.whitelabel.views;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.appstyle.BrewdogStyle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StyledCheckBox_MembersInjector implements MembersInjector<StyledCheckBox> {
  private final Provider<AppStyle> appStyleProvider;

  private final Provider<BrewdogStyle> brewdogStyleProvider;

  private final Provider<Constants> constantsProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  public StyledCheckBox_MembersInjector(Provider<AppStyle> appStyleProvider,
      Provider<BrewdogStyle> brewdogStyleProvider, Provider<Constants> constantsProvider,
      Provider<StyleConstants> styleConstantsProvider) {
    this.appStyleProvider = appStyleProvider;
    this.brewdogStyleProvider = brewdogStyleProvider;
    this.constantsProvider = constantsProvider;
    this.styleConstantsProvider = styleConstantsProvider;
  }

  public static MembersInjector<StyledCheckBox> create(Provider<AppStyle> appStyleProvider,
      Provider<BrewdogStyle> brewdogStyleProvider, Provider<Constants> constantsProvider,
      Provider<StyleConstants> styleConstantsProvider) {
    return new StyledCheckBox_MembersInjector(appStyleProvider, brewdogStyleProvider, constantsProvider, styleConstantsProvider);
  }

  @Override
  public void injectMembers(StyledCheckBox instance) {
    // Each get call is made fresh for this instance. The four writes touch separate fields, so
    // their order does not change the outcome.
    injectAppStyle(instance, appStyleProvider.get());
    injectBrewdogStyle(instance, brewdogStyleProvider.get());
    injectConstants(instance, constantsProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
  }

  public static void injectAppStyle(StyledCheckBox instance, AppStyle appStyle) {
    instance.appStyle = appStyle;
  }

  public static void injectBrewdogStyle(StyledCheckBox instance, BrewdogStyle brewdogStyle) {
    instance.brewdogStyle = brewdogStyle;
  }

  public static void injectConstants(StyledCheckBox instance, Constants constants) {
    instance.constants = constants;
  }

  /**
   * Like the other static setters, this can be called on its own with a ready value, without any
   * provider.
   */
  public static void injectStyleConstants(StyledCheckBox instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }
}
