/*
 * Fills the three @Inject fields of UCCheckMobileVerificationCode from dagger providers. The
 * constructor, or create, keeps one Provider per field. injectMembers then takes one value from
 * each provider and hands it to the matching static setter, in the order businessProfile,
 * userDetailsCache, summaryCache. The setters write the fields directly, which works only because
 * those fields are package-private and this class sits in the same package.
 */
package com.garrevio.whitelabel.logic.usecases.refer;

import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.MemberSummaryCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCCheckMobileVerificationCode_MembersInjector implements MembersInjector<UCCheckMobileVerificationCode> {
  private final Provider<BusinessProfile> businessProfileProvider;
  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<MemberSummaryCache> summaryCacheProvider;

  public UCCheckMobileVerificationCode_MembersInjector(Provider<BusinessProfile> businessProfileProvider, Provider<UserDetailsCache> userDetailsCacheProvider, Provider<MemberSummaryCache> summaryCacheProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.summaryCacheProvider = summaryCacheProvider;
  }

  public static MembersInjector<UCCheckMobileVerificationCode> create(Provider<BusinessProfile> businessProfileProvider, Provider<UserDetailsCache> userDetailsCacheProvider, Provider<MemberSummaryCache> summaryCacheProvider) {
    return new UCCheckMobileVerificationCode_MembersInjector(businessProfileProvider, userDetailsCacheProvider, summaryCacheProvider);
  }

  @Override
  public void injectMembers(UCCheckMobileVerificationCode instance) {
    // Calls get() once per injection, so whether instances are shared depends on each provider's
    // scope, not on this class.
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectSummaryCache(instance, summaryCacheProvider.get());
  }

  /**
   * Static so a caller can set this single field without building an injector.
   */
  public static void injectBusinessProfile(UCCheckMobileVerificationCode instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectUserDetailsCache(UCCheckMobileVerificationCode instance, UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectSummaryCache(UCCheckMobileVerificationCode instance, MemberSummaryCache summaryCache) {
    instance.summaryCache = summaryCache;
  }
}
