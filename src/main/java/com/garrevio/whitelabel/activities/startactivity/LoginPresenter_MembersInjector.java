/*
 * Fills a LoginPresenter's six dependency fields from providers given at construction.
 * ProgressStack and BusinessProfile are resolved immediately, while UserDetailsCache, UCUserLogin,
 * UCUserLogout and Constants are wrapped in Lazy so they are created only on first use. Each field
 * has a public static setter that assigns it directly, which requires those fields to be
 * package-visible in LoginPresenter.
 */
package com.garrevio.whitelabel.activities.startactivity;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogin;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector
    implements MembersInjector<LoginPresenter> {
  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<UserDetailsCache> userDetailsLazyProvider;

  private final Provider<UCUserLogin> ucUserLoginProvider;

  private final Provider<UCUserLogout> ucUserLogoutProvider;

  private final Provider<Constants> constantsLazyProvider;

  /**
   * The six parameter types all differ, so passing them in a mismatched order would fail to
   * compile rather than mis-wire a field.
   */
  public LoginPresenter_MembersInjector(
      Provider<ProgressStack> progressStackProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UserDetailsCache> userDetailsLazyProvider,
      Provider<UCUserLogin> ucUserLoginProvider,
      Provider<UCUserLogout> ucUserLogoutProvider,
      Provider<Constants> constantsLazyProvider) {
    this.progressStackProvider = progressStackProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.userDetailsLazyProvider = userDetailsLazyProvider;
    this.ucUserLoginProvider = ucUserLoginProvider;
    this.ucUserLogoutProvider = ucUserLogoutProvider;
    this.constantsLazyProvider = constantsLazyProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<ProgressStack> progressStackProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UserDetailsCache> userDetailsLazyProvider,
      Provider<UCUserLogin> ucUserLoginProvider,
      Provider<UCUserLogout> ucUserLogoutProvider,
      Provider<Constants> constantsLazyProvider) {
    return new LoginPresenter_MembersInjector(
        progressStackProvider,
        businessProfileProvider,
        userDetailsLazyProvider,
        ucUserLoginProvider,
        ucUserLogoutProvider,
        constantsLazyProvider);
  }

  /**
   * The eager fields are resolved first, so a failing provider throws before any Lazy field is
   * assigned.
   */
  @Override
  public void injectMembers(LoginPresenter instance) {
    injectProgressStack(instance, progressStackProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    // Each call makes fresh Lazy wrappers that call their provider on the first get and return the
    // cached result afterwards; ucUserLoginProvider and ucUserLogoutProvider also end up as Lazy
    // fields despite lacking the Lazy suffix.
    injectUserDetailsLazy(instance, DoubleCheck.lazy(userDetailsLazyProvider));
    injectUcUserLogin(instance, DoubleCheck.lazy(ucUserLoginProvider));
    injectUcUserLogout(instance, DoubleCheck.lazy(ucUserLogoutProvider));
    injectConstantsLazy(instance, DoubleCheck.lazy(constantsLazyProvider));
  }

  /**
   * The setters assign without checks, so a null argument leaves the field null and the
   * presenter's later calls on it would throw.
   */
  public static void injectProgressStack(
      LoginPresenter instance, ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectBusinessProfile(
      LoginPresenter instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectUserDetailsLazy(
      LoginPresenter instance, Lazy<UserDetailsCache> userDetailsLazy) {
    instance.userDetailsLazy = userDetailsLazy;
  }

  public static void injectUcUserLogin(
      LoginPresenter instance, Lazy<UCUserLogin> ucUserLogin) {
    instance.ucUserLogin = ucUserLogin;
  }

  public static void injectUcUserLogout(
      LoginPresenter instance, Lazy<UCUserLogout> ucUserLogout) {
    instance.ucUserLogout = ucUserLogout;
  }

  public static void injectConstantsLazy(
      LoginPresenter instance, Lazy<Constants> constantsLazy) {
    instance.constantsLazy = constantsLazy;
  }
}
