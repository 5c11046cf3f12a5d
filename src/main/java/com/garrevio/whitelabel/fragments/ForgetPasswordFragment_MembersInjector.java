/*
 * Fills the injected fields of ForgetPasswordFragment from providers, one per dependency. The
 * providers are held from construction, and get() is called on each only when injectMembers runs.
 * injectMembers sets the two base-class fields through FragmentBase_MembersInjector first, then
 * the fragment's seven own fields. The static inject methods assign the package-private fields
 * directly, so each can also be used alone. create is a static factory that takes the same
 * arguments in the same order as the constructor.
 */
package com.garrevio.whitelabel.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.logic.usecases.user.UCUserPasswordReset;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordFragment_MembersInjector implements MembersInjector<ForgetPasswordFragment> {
  /**
   * This provider and the next one serve FragmentBase fields, not fields declared on the fragment
   * itself.
   */
  private final Provider<BusinessProfile> bProfileProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<AppStyle> appStyleProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<UCUserPasswordReset> ucUserPasswordResetProvider;

  /**
   * The argument order must match create and what its caller passes, since several parameters
   * differ only in their type argument.
   */
  public ForgetPasswordFragment_MembersInjector(
      Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<AppStyle> appStyleProvider,
      Provider<Picasso> picassoProvider,
      Provider<UCUserPasswordReset> ucUserPasswordResetProvider) {
    this.bProfileProvider = bProfileProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.progressStackProvider = progressStackProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.appStyleProvider = appStyleProvider;
    this.picassoProvider = picassoProvider;
    this.ucUserPasswordResetProvider = ucUserPasswordResetProvider;
  }

  /**
   * Returns the injector behind the MembersInjector interface and passes every provider through
   * unchanged.
   */
  public static MembersInjector<ForgetPasswordFragment> create(
      Provider<BusinessProfile> bProfileProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<StyleConstants> styleConstantsProvider,
      Provider<AppStyle> appStyleProvider,
      Provider<Picasso> picassoProvider,
      Provider<UCUserPasswordReset> ucUserPasswordResetProvider) {
    return new ForgetPasswordFragment_MembersInjector(
        bProfileProvider,
        viewModelFactoryProvider,
        analyticsProvider,
        progressStackProvider,
        userDetailsCacheProvider,
        styleConstantsProvider,
        appStyleProvider,
        picassoProvider,
        ucUserPasswordResetProvider);
  }

  /**
   * Each get() call happens here, so a provider gives a new or a shared instance according to its
   * own scope. Base fields are set before the subclass fields.
   */
  @Override
  public void injectMembers(ForgetPasswordFragment instance) {
    FragmentBase_MembersInjector.injectBProfile(instance, bProfileProvider.get());
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectAppStyle(instance, appStyleProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectUcUserPasswordReset(instance, ucUserPasswordResetProvider.get());
  }

  /**
   * This and the following static methods each assign one field and do nothing else, so the field
   * must be visible from this package.
   */
  public static void injectAnalytics(ForgetPasswordFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectProgressStack(
      ForgetPasswordFragment instance, ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectUserDetailsCache(
      ForgetPasswordFragment instance, UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectStyleConstants(
      ForgetPasswordFragment instance, StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectAppStyle(ForgetPasswordFragment instance, AppStyle appStyle) {
    instance.appStyle = appStyle;
  }

  public static void injectPicasso(ForgetPasswordFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectUcUserPasswordReset(
      ForgetPasswordFragment instance, UCUserPasswordReset ucUserPasswordReset) {
    // Like the others, this overwrites any value the field already holds.
    instance.ucUserPasswordReset = ucUserPasswordReset;
  }
}
