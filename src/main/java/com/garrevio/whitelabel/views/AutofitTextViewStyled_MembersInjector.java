/*
 * Fills the four injected fields of AutofitTextViewStyled from providers. injectMembers asks each
 * provider for a value on every call, in field order, and passes it to a static setter that writes
 * the field directly. The static setters can also be called on their own to set a single field.
 */
package com.garrevio.whitelabel.views;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.appstyle.BrewdogStyle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutofitTextViewStyled_MembersInjector implements MembersInjector<AutofitTextViewStyled> {
  /**
   * Providers are held instead of values, so every injectMembers call asks for a value again;
   * whether that gives a new object depends on the provider.
   */
  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<AppStyle> appStyleProvider;

  private final Provider<BrewdogStyle> brewdogStyleProvider;

  private final Provider<Constants> constantsProvider;

  public AutofitTextViewStyled_MembersInjector(Provider<StyleConstants> styleConstantsProvider,
      Provider<AppStyle> appStyleProvider, Provider<BrewdogStyle> brewdogStyleProvider,
      Provider<Constants> constantsProvider) {
    this.styleConstantsProvider = styleConstantsProvider;
    this.appStyleProvider = appStyleProvider;
    this.brewdogStyleProvider = brewdogStyleProvider;
    this.constantsProvider = constantsProvider;
  }

  public static MembersInjector<AutofitTextViewStyled> create(
      Provider<StyleConstants> styleConstantsProvider, Provider<AppStyle> appStyleProvider,
      Provider<BrewdogStyle> brewdogStyleProvider, Provider<Constants> constantsProvider) {
    // Static factory that does the same as the constructor.
    return new AutofitTextViewStyled_MembersInjector(styleConstantsProvider, appStyleProvider, brewdogStyleProvider, constantsProvider);
  }

  @Override
  public void injectMembers(AutofitTextViewStyled instance) {
    // Values are fetched one at a time, so if a provider throws, the fields after it stay unset.
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectAppStyle(instance, appStyleProvider.get());
    injectBrewdogStyle(instance, brewdogStyleProvider.get());
    injectConstants(instance, constantsProvider.get());
  }

  public static void injectStyleConstants(AutofitTextViewStyled instance,
      StyleConstants styleConstants) {
    // Assigns the package-visible field directly, which only works because this injector sits in
    // the view's own package.
    instance.styleConstants = styleConstants;
  }

  public static void injectAppStyle(AutofitTextViewStyled instance, AppStyle appStyle) {
    instance.appStyle = appStyle;
  }

  public static void injectBrewdogStyle(AutofitTextViewStyled instance, BrewdogStyle brewdogStyle) {
    instance.brewdogStyle = brewdogStyle;
  }

  public static void injectConstants(AutofitTextViewStyled instance, Constants constants) {
    instance.constants = constants;
  }
}
