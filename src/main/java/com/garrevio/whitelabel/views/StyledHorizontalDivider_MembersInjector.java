/*
 * Sets the single appStyle field of a StyledHorizontalDivider. The provider is stored at creation
 * and read once per injectMembers call.
 */
package com.garrevio.whitelabel.views;

import com.garrevio.whitelabel.models.appstyle.AppStyle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StyledHorizontalDivider_MembersInjector implements MembersInjector<StyledHorizontalDivider> {
  private final Provider<AppStyle> appStyleProvider;

  public StyledHorizontalDivider_MembersInjector(Provider<AppStyle> appStyleProvider) {
    this.appStyleProvider = appStyleProvider;
  }

  public static MembersInjector<StyledHorizontalDivider> create(Provider<AppStyle> appStyleProvider) {
    return new StyledHorizontalDivider_MembersInjector(appStyleProvider);
  }

  @Override
  public void injectMembers(StyledHorizontalDivider instance) {
    // The value comes straight from the provider and is written as given, with no check for null.
    injectAppStyle(instance, appStyleProvider.get());
  }

  public static void injectAppStyle(StyledHorizontalDivider instance, AppStyle appStyle) {
    instance.appStyle = appStyle;
  }
}
