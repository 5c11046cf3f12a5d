/*
 * Fills the four @Inject fields of a TextViewStyled from stored providers: styleConstants,
 * appStyle, brewdogStyle and constants. injectMembers fetches one value per provider on each call
 * and writes it through a static setter with direct package access. TextViewStyled.init calls
 * DI.getAppComponent().inject(this) and then reads appStyle, constants and brewdogStyle from its
 * attributes, so these fields must be set before that point.
 */
package com.garrevio.whitelabel.views;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.appstyle.BrewdogStyle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TextViewStyled_MembersInjector implements MembersInjector<TextViewStyled> {
  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<AppStyle> appStyleProvider;

  private final Provider<BrewdogStyle> brewdogStyleProvider;

  private final Provider<Constants> constantsProvider;

  public TextViewStyled_MembersInjector(Provider<StyleConstants> styleConstantsProvider,
      Provider<AppStyle> appStyleProvider, Provider<BrewdogStyle> brewdogStyleProvider,
      Provider<Constants> constantsProvider) {
    this.styleConstantsProvider = styleConstantsProvider;
    this.appStyleProvider = appStyleProvider;
    this.brewdogStyleProvider = brewdogStyleProvider;
    this.constantsProvider = constantsProvider;
  }

  public static MembersInjector<TextViewStyled> create(Provider<StyleConstants> styleConstantsProvider,
      Provider<AppStyle> appStyleProvider, Provider<BrewdogStyle> brewdogStyleProvider,
      Provider<Constants> constantsProvider) {
    return new TextViewStyled_MembersInjector(styleConstantsProvider, appStyleProvider, brewdogStyleProvider, constantsProvider);
  }

  @Override
  public void injectMembers(TextViewStyled instance) {
    // Each line writes a separate field, so reordering them has no effect. Every provider is asked
    // again each time a view is injected.
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectAppStyle(instance, appStyleProvider.get());
    injectBrewdogStyle(instance, brewdogStyleProvider.get());
    injectConstants(instance, constantsProvider.get());
  }

  public static void injectStyleConstants(TextViewStyled instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  /**
   * TextViewStyled looks up colour ids in appStyle.colours with get(id, null), so this value must
   * not be null when init runs.
   */
  public static void injectAppStyle(TextViewStyled instance, AppStyle appStyle) {
    instance.appStyle = appStyle;
  }

  public static void injectBrewdogStyle(TextViewStyled instance,
      BrewdogStyle brewdogStyle) {
    instance.brewdogStyle = brewdogStyle;
  }

  public static void injectConstants(TextViewStyled instance, Constants constants) {
    instance.constants = constants;
  }
}
