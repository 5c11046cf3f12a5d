/*
 * Builds a ResourceProvider around the WhitelabelApp that its provider returns.
 */
package com.garrevio.whitelabel.activities.startactivity;

import com.garrevio.whitelabel.WhitelabelApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceProvider_Factory implements Factory<ResourceProvider> {
  private final Provider<WhitelabelApp> rootAppProvider;

  public ResourceProvider_Factory(Provider<WhitelabelApp> rootAppProvider) {
    this.rootAppProvider = rootAppProvider;
  }

  @Override
  public ResourceProvider get() {
    // Nothing is cached here: each get asks the provider again and constructs a new
    // ResourceProvider.
    return newInstance(rootAppProvider.get());
  }

  public static ResourceProvider_Factory create(Provider<WhitelabelApp> rootAppProvider) {
    return new ResourceProvider_Factory(rootAppProvider);
  }

  public static ResourceProvider newInstance(WhitelabelApp rootApp) {
    return new ResourceProvider(rootApp);
  }
}
