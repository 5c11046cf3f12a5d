/*
 * Copies four dependencies from providers into the package-private fields of a GrayToggleButton.
 * injectMembers asks each provider for a value in a fixed order: style constants, app style, the
 * style applier, then constants. Each value goes to a static setter that assigns one field, so
 * callers can also set a single field directly. create is a static factory that only forwards to
 * the constructor.
 */
package com.garrevio.whitelabel.views;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.appstyle.BrewdogStyle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrayToggleButton_MembersInjector implements MembersInjector<GrayToggleButton> {
  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<AppStyle> appStyleProvider;

  private final Provider<BrewdogStyle> brewdogStyleProvider;

  private final Provider<Constants> constantsProvider;

  public GrayToggleButton_MembersInjector(Provider<StyleConstants> styleConstantsProvider,
      Provider<AppStyle> appStyleProvider, Provider<BrewdogStyle> brewdogStyleProvider,
      Provider<Constants> constantsProvider) {
    this.styleConstantsProvider = styleConstantsProvider;
    this.appStyleProvider = appStyleProvider;
    this.brewdogStyleProvider = brewdogStyleProvider;
    this.constantsProvider = constantsProvider;
  }

  public static MembersInjector<GrayToggleButton> create(
      Provider<StyleConstants> styleConstantsProvider, Provider<AppStyle> appStyleProvider,
      Provider<BrewdogStyle> brewdogStyleProvider, Provider<Constants> constantsProvider) {
    return new GrayToggleButton_MembersInjector(styleConstantsProvider, appStyleProvider, brewdogStyleProvider, constantsProvider);
  }

  @Override
  public void injectMembers(GrayToggleButton instance) {
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectAppStyle(instance, appStyleProvider.get());
    injectBrewdogStyle(instance, brewdogStyleProvider.get());
    injectConstants(instance, constantsProvider.get());
  }

  public static void injectStyleConstants(GrayToggleButton instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectAppStyle(GrayToggleButton instance, AppStyle appStyle) {
    instance.appStyle = appStyle;
  }

  public static void injectBrewdogStyle(GrayToggleButton instance, BrewdogStyle brewdogStyle) {
    instance.brewdogStyle = brewdogStyle;
  }

  public static void injectConstants(GrayToggleButton instance, Constants constants) {
    instance.constants = constants;
  }
}
