/*
 * Fills the six @Inject fields of ReferFriendPresenter from providers. create builds the injector,
 * and injectMembers takes one value from each provider and assigns it through the static inject
 * methods, each of which can also set a single field alone. The presenter's fields are
 * package-private, which lets these methods in the same package assign them directly.
 */
package com.garrevio.whitelabel.fragments.refer;

import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet;
import com.garrevio.whitelabel.logic.usecases.refer.UCCheckMobileVerificationCode;
import com.garrevio.whitelabel.logic.usecases.refer.UCRequestVerificationCode;
import com.garrevio.whitelabel.models.user.MemberSummaryCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps only final providers, so one instance can serve any number of presenters.
 */
public final class ReferFriendPresenter_MembersInjector implements MembersInjector<ReferFriendPresenter> {
  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<UCRequestVerificationCode> ucRequestVerificationCodeProvider;

  private final Provider<UCCheckMobileVerificationCode> ucCheckMobileVerificationCodeProvider;

  private final Provider<MemberSummaryCache> memberSummaryCacheProvider;

  private final Provider<UCBasketGet> ucBasketGetProvider;

  /**
   * Providers are stored without calling get, so nothing is resolved until injectMembers runs.
   */
  public ReferFriendPresenter_MembersInjector(Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<UCRequestVerificationCode> ucRequestVerificationCodeProvider,
      Provider<UCCheckMobileVerificationCode> ucCheckMobileVerificationCodeProvider,
      Provider<MemberSummaryCache> memberSummaryCacheProvider,
      Provider<UCBasketGet> ucBasketGetProvider) {
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.progressStackProvider = progressStackProvider;
    this.ucRequestVerificationCodeProvider = ucRequestVerificationCodeProvider;
    this.ucCheckMobileVerificationCodeProvider = ucCheckMobileVerificationCodeProvider;
    this.memberSummaryCacheProvider = memberSummaryCacheProvider;
    this.ucBasketGetProvider = ucBasketGetProvider;
  }

  /**
   * Argument order must match the constructor; all six providers have distinct types, so a
   * mismatch fails to compile.
   */
  public static MembersInjector<ReferFriendPresenter> create(
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<UCRequestVerificationCode> ucRequestVerificationCodeProvider,
      Provider<UCCheckMobileVerificationCode> ucCheckMobileVerificationCodeProvider,
      Provider<MemberSummaryCache> memberSummaryCacheProvider,
      Provider<UCBasketGet> ucBasketGetProvider) {
    return new ReferFriendPresenter_MembersInjector(userDetailsCacheProvider, progressStackProvider, ucRequestVerificationCodeProvider, ucCheckMobileVerificationCodeProvider, memberSummaryCacheProvider, ucBasketGetProvider);
  }

  /**
   * One get per provider per presenter, with no null checks on the values assigned.
   */
  @Override
  public void injectMembers(ReferFriendPresenter instance) {
    // Fields do not depend on each other, since each step is a plain assignment, so this order
    // carries no meaning.
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectUcRequestVerificationCode(instance, ucRequestVerificationCodeProvider.get());
    injectUcCheckMobileVerificationCode(instance, ucCheckMobileVerificationCodeProvider.get());
    injectMemberSummaryCache(instance, memberSummaryCacheProvider.get());
    injectUcBasketGet(instance, ucBasketGetProvider.get());
  }

  /**
   * Overwrites any value already in the field, so a later call replaces the presenter's cache
   * reference.
   */
  public static void injectUserDetailsCache(ReferFriendPresenter instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectProgressStack(ReferFriendPresenter instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectUcRequestVerificationCode(ReferFriendPresenter instance,
      UCRequestVerificationCode ucRequestVerificationCode) {
    instance.ucRequestVerificationCode = ucRequestVerificationCode;
  }

  public static void injectUcCheckMobileVerificationCode(ReferFriendPresenter instance,
      UCCheckMobileVerificationCode ucCheckMobileVerificationCode) {
    instance.ucCheckMobileVerificationCode = ucCheckMobileVerificationCode;
  }

  public static void injectMemberSummaryCache(ReferFriendPresenter instance,
      MemberSummaryCache memberSummaryCache) {
    instance.memberSummaryCache = memberSummaryCache;
  }

  /**
   * The presenter uses this field only to refresh the basket after a successful verification.
   */
  public static void injectUcBasketGet(ReferFriendPresenter instance, UCBasketGet ucBasketGet) {
    instance.ucBasketGet = ucBasketGet;
  }
}
