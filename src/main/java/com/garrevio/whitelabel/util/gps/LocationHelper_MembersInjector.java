/*
 * Assigns the injected ProgressStack to LocationHelper's progressStack field. injectMembers
 * resolves a value from the provider on each call. The assignment is a direct field write, so the
 * field must stay visible within this package and cannot be made private.
 */
package com.garrevio.whitelabel.util.gps;

import com.garrevio.whitelabel.contextstack.ProgressStack;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationHelper_MembersInjector implements MembersInjector<LocationHelper> {
  private final Provider<ProgressStack> progressStackProvider;

  public LocationHelper_MembersInjector(Provider<ProgressStack> progressStackProvider) {
    this.progressStackProvider = progressStackProvider;
  }

  public static MembersInjector<LocationHelper> create(Provider<ProgressStack> progressStackProvider) {
    return new LocationHelper_MembersInjector(progressStackProvider);
  }

  @Override
  public void injectMembers(LocationHelper instance) {
    injectProgressStack(instance, progressStackProvider.get());
  }

  public static void injectProgressStack(LocationHelper instance, ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }
}
