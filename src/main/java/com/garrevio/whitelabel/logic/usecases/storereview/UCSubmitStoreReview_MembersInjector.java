/*
 * Implements Dagger's MembersInjector to set the @Inject userDetailsCache field of
 * UCSubmitStoreReview. injectMembers asks the stored Provider for a value on every call and passes
 * it to the static setter. The setter writes the package-private field directly, which requires
 * this class to share the use case's package.
 */
package com.garrevio.whitelabel.logic.usecases.storereview;

import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCSubmitStoreReview_MembersInjector implements MembersInjector<UCSubmitStoreReview> {
  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  public UCSubmitStoreReview_MembersInjector(Provider<UserDetailsCache> userDetailsCacheProvider) {
    this.userDetailsCacheProvider = userDetailsCacheProvider;
  }

  public static MembersInjector<UCSubmitStoreReview> create(
      Provider<UserDetailsCache> userDetailsCacheProvider) {
    return new UCSubmitStoreReview_MembersInjector(userDetailsCacheProvider);
  }

  @Override
  public void injectMembers(UCSubmitStoreReview instance) {
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
  }

  public static void injectUserDetailsCache(UCSubmitStoreReview instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }
}
