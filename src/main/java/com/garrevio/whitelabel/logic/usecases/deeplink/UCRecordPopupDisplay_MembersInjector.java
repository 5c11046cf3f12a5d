/*
 * Fills the single @Inject field, userDetailsCache, of UCRecordPopupDisplay. The constructor or
 * create stores the provider, and injectMembers resolves it once per call and assigns it through
 * the static helper, which writes the package-private field directly.
 */
package com.garrevio.whitelabel.logic.usecases.deeplink;

import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCRecordPopupDisplay_MembersInjector implements MembersInjector<UCRecordPopupDisplay> {
  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  public UCRecordPopupDisplay_MembersInjector(
      Provider<UserDetailsCache> userDetailsCacheProvider) {
    this.userDetailsCacheProvider = userDetailsCacheProvider;
  }

  public static MembersInjector<UCRecordPopupDisplay> create(
      Provider<UserDetailsCache> userDetailsCacheProvider) {
    return new UCRecordPopupDisplay_MembersInjector(userDetailsCacheProvider);
  }

  @Override
  public void injectMembers(UCRecordPopupDisplay instance) {
    // A null from the provider is assigned as is.
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
  }

  public static void injectUserDetailsCache(UCRecordPopupDisplay instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }
}
