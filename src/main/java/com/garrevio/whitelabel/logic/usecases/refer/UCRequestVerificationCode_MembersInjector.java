/*
 * Fills the two @Inject fields of UCRequestVerificationCode, businessProfile and then
 * userDetailsCache, with values taken from the providers it was built with. Each static setter
 * assigns one package-private field directly, so a caller can also set a field by itself.
 */
package com.garrevio.whitelabel.logic.usecases.refer;

import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCRequestVerificationCode_MembersInjector implements MembersInjector<UCRequestVerificationCode> {
  private final Provider<BusinessProfile> businessProfileProvider;
  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  public UCRequestVerificationCode_MembersInjector(Provider<BusinessProfile> businessProfileProvider, Provider<UserDetailsCache> userDetailsCacheProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
  }

  public static MembersInjector<UCRequestVerificationCode> create(Provider<BusinessProfile> businessProfileProvider, Provider<UserDetailsCache> userDetailsCacheProvider) {
    return new UCRequestVerificationCode_MembersInjector(businessProfileProvider, userDetailsCacheProvider);
  }

  @Override
  public void injectMembers(UCRequestVerificationCode instance) {
    // Takes a value from each provider on every injection, and nothing is cached in this class.
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
  }

  public static void injectBusinessProfile(UCRequestVerificationCode instance, BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectUserDetailsCache(UCRequestVerificationCode instance, UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }
}
