/*
 * Fills the style, Picasso and style-constant fields of a ToolbarForDialogHelper from three Dagger
 * providers. injectMembers reads each provider once per call and passes the result to the matching
 * static setter, which can also be used alone to set one field.
 */
package com.garrevio.whitelabel.fragments;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToolbarForDialogHelper_MembersInjector implements MembersInjector<ToolbarForDialogHelper> {
  private final Provider<AppStyle> appStyleProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  /**
   * Stores the providers without calling them, so nothing is created until injection.
   */
  public ToolbarForDialogHelper_MembersInjector(Provider<AppStyle> appStyleProvider,
      Provider<Picasso> picassoProvider, Provider<StyleConstants> styleConstantsProvider) {
    this.appStyleProvider = appStyleProvider;
    this.picassoProvider = picassoProvider;
    this.styleConstantsProvider = styleConstantsProvider;
  }

  public static MembersInjector<ToolbarForDialogHelper> create(
      Provider<AppStyle> appStyleProvider, Provider<Picasso> picassoProvider,
      Provider<StyleConstants> styleConstantsProvider) {
    return new ToolbarForDialogHelper_MembersInjector(appStyleProvider, picassoProvider, styleConstantsProvider);
  }

  /**
   * Takes the provider values at injection time, in the order style, image loader, constants.
   */
  @Override
  public void injectMembers(ToolbarForDialogHelper instance) {
    injectAppStyle(instance, appStyleProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
  }

  public static void injectAppStyle(ToolbarForDialogHelper instance, AppStyle appStyle) {
    instance.appStyle = appStyle;
  }

  public static void injectPicasso(ToolbarForDialogHelper instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  /**
   * Plain assignment with no null check.
   */
  public static void injectStyleConstants(ToolbarForDialogHelper instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }
}
