/*
 * Assigns the AppStyle field of a SimpleWebViewDialog from a provider, taking one value per
 * injectMembers call. The static setter can also set that field on its own, and create only
 * forwards to the constructor.
 */
package com.garrevio.whitelabel.views;

import com.garrevio.whitelabel.models.appstyle.AppStyle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimpleWebViewDialog_MembersInjector implements MembersInjector<SimpleWebViewDialog> {
  private final Provider<AppStyle> appStyleProvider;

  public SimpleWebViewDialog_MembersInjector(Provider<AppStyle> appStyleProvider) {
    this.appStyleProvider = appStyleProvider;
  }

  public static MembersInjector<SimpleWebViewDialog> create(Provider<AppStyle> appStyleProvider) {
    return new SimpleWebViewDialog_MembersInjector(appStyleProvider);
  }

  @Override
  public void injectMembers(SimpleWebViewDialog instance) {
    injectAppStyle(instance, appStyleProvider.get());
  }

  public static void injectAppStyle(SimpleWebViewDialog instance, AppStyle appStyle) {
    instance.appStyle = appStyle;
  }
}
