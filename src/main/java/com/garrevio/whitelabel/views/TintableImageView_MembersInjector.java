/*
 * Sets TintableImageView's appStyle field from a provider. injectMembers fetches one object per
 * call and assigns it through the static injectAppStyle method. That method writes the
 * package-visible field directly.
 */
package com.garrevio.whitelabel.views;

import com.garrevio.whitelabel.models.appstyle.AppStyle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TintableImageView_MembersInjector implements MembersInjector<TintableImageView> {
  private final Provider<AppStyle> appStyleProvider;

  public TintableImageView_MembersInjector(Provider<AppStyle> appStyleProvider) {
    this.appStyleProvider = appStyleProvider;
  }

  public static MembersInjector<TintableImageView> create(Provider<AppStyle> appStyleProvider) {
    return new TintableImageView_MembersInjector(appStyleProvider);
  }

  @Override
  public void injectMembers(TintableImageView instance) {
    injectAppStyle(instance, appStyleProvider.get());
  }

  public static void injectAppStyle(TintableImageView instance, AppStyle appStyle) {
    instance.appStyle = appStyle;
  }
}
