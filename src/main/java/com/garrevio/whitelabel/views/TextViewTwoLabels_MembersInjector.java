/*
 * Fills the four @Inject fields of TextViewTwoLabels from the providers it holds. injectMembers
 * asks each provider for one object per call, in a fixed order, and assigns it through the static
 * inject methods. Those methods write the fields directly, which works because the fields are
 * package-visible and this class is in the same package.
 */
package com.garrevio.whitelabel.views;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.appstyle.BrewdogStyle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TextViewTwoLabels_MembersInjector implements MembersInjector<TextViewTwoLabels> {
  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<AppStyle> appStyleProvider;

  private final Provider<BrewdogStyle> brewdogStyleProvider;

  private final Provider<Constants> constantsProvider;

  public TextViewTwoLabels_MembersInjector(Provider<StyleConstants> styleConstantsProvider,
      Provider<AppStyle> appStyleProvider, Provider<BrewdogStyle> brewdogStyleProvider,
      Provider<Constants> constantsProvider) {
    this.styleConstantsProvider = styleConstantsProvider;
    this.appStyleProvider = appStyleProvider;
    this.brewdogStyleProvider = brewdogStyleProvider;
    this.constantsProvider = constantsProvider;
  }

  /**
   * A static factory that wraps the four providers in a new injector, equivalent to calling the
   * constructor.
   */
  public static MembersInjector<TextViewTwoLabels> create(
      Provider<StyleConstants> styleConstantsProvider, Provider<AppStyle> appStyleProvider,
      Provider<BrewdogStyle> brewdogStyleProvider, Provider<Constants> constantsProvider) {
    return new TextViewTwoLabels_MembersInjector(
        styleConstantsProvider, appStyleProvider, brewdogStyleProvider, constantsProvider);
  }

  @Override
  public void injectMembers(TextViewTwoLabels instance) {
    // get() is called on each injection, so whether views share an object depends on the
    // provider's scope.
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectAppStyle(instance, appStyleProvider.get());
    injectBrewdogStyle(instance, brewdogStyleProvider.get());
    injectConstants(instance, constantsProvider.get());
  }

  /**
   * Being static, these setters can fill a field without an injector instance.
   */
  public static void injectStyleConstants(
      TextViewTwoLabels instance, StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectAppStyle(TextViewTwoLabels instance, AppStyle appStyle) {
    instance.appStyle = appStyle;
  }

  public static void injectBrewdogStyle(TextViewTwoLabels instance, BrewdogStyle brewdogStyle) {
    instance.brewdogStyle = brewdogStyle;
  }

  public static void injectConstants(TextViewTwoLabels instance, Constants constants) {
    instance.constants = constants;
  }
}
