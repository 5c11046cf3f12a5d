/*
 * Dagger members injector that sets the UserDetailsCache field on an existing BusinessProfile;
 * injectMembers asks the provider for a value and passes it to the static setter.
 */
package com.garrevio.whitelabel.models.business;

import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessProfile_MembersInjector implements MembersInjector<BusinessProfile> {
  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  public BusinessProfile_MembersInjector(Provider<UserDetailsCache> userDetailsCacheProvider) {
    this.userDetailsCacheProvider = userDetailsCacheProvider;
  }

  public static MembersInjector<BusinessProfile> create(
      Provider<UserDetailsCache> userDetailsCacheProvider) {
    return new BusinessProfile_MembersInjector(userDetailsCacheProvider);
  }

  @Override
  public void injectMembers(BusinessProfile instance) {
    // The provider is asked again on each call, so whether profiles share one cache depends on
    // that binding's scope.
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
  }

  public static void injectUserDetailsCache(
      BusinessProfile instance, UserDetailsCache userDetailsCache) {
    // Writes the field directly, so BusinessProfile must keep it visible within this package.
    instance.userDetailsCache = userDetailsCache;
  }
}
