/*
 * Builds the home-screen view model from a single user-details cache, either through a held
 * provider (create, then get) or directly through newInstance. Each get() call asks the provider
 * again and constructs a new view model, so whether instances share a cache depends only on how
 * that provider is bound.
 */
package com.garrevio.whitelabel.activities.startactivity.fragments.gdk;

import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GDKHomeScreenFragmentViewModel_Factory implements Factory<GDKHomeScreenFragmentViewModel> {
  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  public GDKHomeScreenFragmentViewModel_Factory(
      Provider<UserDetailsCache> userDetailsCacheProvider) {
    this.userDetailsCacheProvider = userDetailsCacheProvider;
  }

  @Override
  public GDKHomeScreenFragmentViewModel get() {
    return newInstance(userDetailsCacheProvider.get());
  }

  public static GDKHomeScreenFragmentViewModel_Factory create(
      Provider<UserDetailsCache> userDetailsCacheProvider) {
    return new GDKHomeScreenFragmentViewModel_Factory(userDetailsCacheProvider);
  }

  public static GDKHomeScreenFragmentViewModel newInstance(UserDetailsCache userDetailsCache) {
    return new GDKHomeScreenFragmentViewModel(userDetailsCache);
  }
}
