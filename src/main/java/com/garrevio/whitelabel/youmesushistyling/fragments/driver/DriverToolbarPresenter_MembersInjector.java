/*
 * Dagger members injector that fills DriverToolbarPresenter's userDetailsCache field from a
 * Provider. It runs when the presenter's constructor calls inject on the app component.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver;

import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverToolbarPresenter_MembersInjector implements MembersInjector<DriverToolbarPresenter> {
  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  public DriverToolbarPresenter_MembersInjector(Provider<UserDetailsCache> userDetailsCacheProvider) {
    this.userDetailsCacheProvider = userDetailsCacheProvider;
  }

  public static MembersInjector<DriverToolbarPresenter> create(
      Provider<UserDetailsCache> userDetailsCacheProvider) {
    return new DriverToolbarPresenter_MembersInjector(userDetailsCacheProvider);
  }

  @Override
  public void injectMembers(DriverToolbarPresenter instance) {
    // The value is taken from the provider on each call to injectMembers.
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
  }

  public static void injectUserDetailsCache(DriverToolbarPresenter instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }
}
