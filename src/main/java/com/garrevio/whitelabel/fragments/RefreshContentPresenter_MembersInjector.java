/*
 * Sets the three injected fields of a RefreshContentPresenter from Dagger providers: the
 * business-profile use case, the location use case and the user details cache. injectMembers asks
 * each provider for a value and hands it to the matching static setter. The setters can also be
 * called alone to assign one field.
 */
package com.garrevio.whitelabel.fragments;

import com.garrevio.whitelabel.logic.usecases.UCGetBusinessProfile;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSetLocation;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefreshContentPresenter_MembersInjector implements MembersInjector<RefreshContentPresenter> {
  private final Provider<UCGetBusinessProfile> ucGetBusinessProfileProvider;

  private final Provider<UCUserSetLocation> ucUserSetLocationProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  /**
   * Only stores the providers, and no value is requested until injectMembers runs.
   */
  public RefreshContentPresenter_MembersInjector(
      Provider<UCGetBusinessProfile> ucGetBusinessProfileProvider,
      Provider<UCUserSetLocation> ucUserSetLocationProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider) {
    this.ucGetBusinessProfileProvider = ucGetBusinessProfileProvider;
    this.ucUserSetLocationProvider = ucUserSetLocationProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
  }

  /**
   * Takes its arguments in the same order as the constructor. Each argument has a distinct type,
   * so a mix-up fails to compile.
   */
  public static MembersInjector<RefreshContentPresenter> create(
      Provider<UCGetBusinessProfile> ucGetBusinessProfileProvider,
      Provider<UCUserSetLocation> ucUserSetLocationProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider) {
    return new RefreshContentPresenter_MembersInjector(ucGetBusinessProfileProvider, ucUserSetLocationProvider, userDetailsCacheProvider);
  }

  /**
   * Calls get() on all three providers every time, in field order, so a second injection of the
   * same presenter asks the providers again.
   */
  @Override
  public void injectMembers(RefreshContentPresenter instance) {
    injectUcGetBusinessProfile(instance, ucGetBusinessProfileProvider.get());
    injectUcUserSetLocation(instance, ucUserSetLocationProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
  }

  public static void injectUcGetBusinessProfile(RefreshContentPresenter instance,
      UCGetBusinessProfile ucGetBusinessProfile) {
    instance.ucGetBusinessProfile = ucGetBusinessProfile;
  }

  public static void injectUcUserSetLocation(RefreshContentPresenter instance,
      UCUserSetLocation ucUserSetLocation) {
    instance.ucUserSetLocation = ucUserSetLocation;
  }

  /**
   * Assigns without a null check.
   */
  public static void injectUserDetailsCache(RefreshContentPresenter instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }
}
