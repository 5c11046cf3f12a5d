/*
 * Fills the three package-private injected fields of an ImageViewStyled from providers.
 * injectMembers takes one value from each provider in turn: app style, the style applier, then
 * constants. Each value goes to a static setter that assigns just that field, and create is a
 * static factory that only forwards to the constructor.
 */
package com.garrevio.whitelabel.views;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.appstyle.BrewdogStyle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageViewStyled_MembersInjector implements MembersInjector<ImageViewStyled> {
  private final Provider<AppStyle> appStyleProvider;

  private final Provider<BrewdogStyle> brewdogStyleProvider;

  private final Provider<Constants> constantsProvider;

  public ImageViewStyled_MembersInjector(Provider<AppStyle> appStyleProvider,
      Provider<BrewdogStyle> brewdogStyleProvider, Provider<Constants> constantsProvider) {
    this.appStyleProvider = appStyleProvider;
    this.brewdogStyleProvider = brewdogStyleProvider;
    this.constantsProvider = constantsProvider;
  }

  public static MembersInjector<ImageViewStyled> create(Provider<AppStyle> appStyleProvider,
      Provider<BrewdogStyle> brewdogStyleProvider, Provider<Constants> constantsProvider) {
    return new ImageViewStyled_MembersInjector(appStyleProvider, brewdogStyleProvider, constantsProvider);
  }

  @Override
  public void injectMembers(ImageViewStyled instance) {
    injectAppStyle(instance, appStyleProvider.get());
    injectBrewdogStyle(instance, brewdogStyleProvider.get());
    injectConstants(instance, constantsProvider.get());
  }

  public static void injectAppStyle(ImageViewStyled instance, AppStyle appStyle) {
    instance.appStyle = appStyle;
  }

  public static void injectBrewdogStyle(ImageViewStyled instance, BrewdogStyle brewdogStyle) {
    instance.brewdogStyle = brewdogStyle;
  }

  public static void injectConstants(ImageViewStyled instance, Constants constants) {
    instance.constants = constants;
  }
}
