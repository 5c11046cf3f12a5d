/*
 * Builds PrivacyPolicyFlags for Dagger by passing the SharedPreferences taken from the stored
 * provider into its constructor on every get call. newInstance does the same with a preferences
 * object handed in directly.
 */
package com.garrevio.whitelabel.activities.privacy_disclosure;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyPolicyFlags_Factory implements Factory<PrivacyPolicyFlags> {
  private final Provider<SharedPreferences> prefsProvider;

  public PrivacyPolicyFlags_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PrivacyPolicyFlags get() {
    // Nothing is cached here, so each get call makes a new PrivacyPolicyFlags.
    return new PrivacyPolicyFlags(prefsProvider.get());
  }

  public static PrivacyPolicyFlags_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new PrivacyPolicyFlags_Factory(prefsProvider);
  }

  /** Proxies {@link PrivacyPolicyFlags#PrivacyPolicyFlags(SharedPreferences)}. */
  public static PrivacyPolicyFlags newInstance(SharedPreferences prefs) {
    return new PrivacyPolicyFlags(prefs);
  }
}
