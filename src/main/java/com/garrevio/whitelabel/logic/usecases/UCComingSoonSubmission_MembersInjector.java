/*
 * Assigns the injected WhitelabelApp to UCComingSoonSubmission's package-private app field.
 * injectMembers takes one value from the provider and hands it to injectApp, which can also be
 * called directly.
 */
package com.garrevio.whitelabel.logic.usecases;

import com.garrevio.whitelabel.WhitelabelApp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCComingSoonSubmission_MembersInjector
    implements MembersInjector<UCComingSoonSubmission> {
  private final Provider<WhitelabelApp> appProvider;

  public UCComingSoonSubmission_MembersInjector(Provider<WhitelabelApp> appProvider) {
    this.appProvider = appProvider;
  }

  public static MembersInjector<UCComingSoonSubmission> create(
      Provider<WhitelabelApp> appProvider) {
    return new UCComingSoonSubmission_MembersInjector(appProvider);
  }

  @Override
  public void injectMembers(UCComingSoonSubmission instance) {
    // The provider is asked again for each instance injected.
    injectApp(instance, appProvider.get());
  }

  public static void injectApp(UCComingSoonSubmission instance, WhitelabelApp app) {
    instance.app = app;
  }
}
