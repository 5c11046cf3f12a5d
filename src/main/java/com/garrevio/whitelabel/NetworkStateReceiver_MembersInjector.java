/*
 * Fills NetworkStateReceiver's injected field. The constructor and create only keep the provider
 * of NetworkStateObservable. Each injectMembers call asks that provider for an instance and passes
 * it to the static setter, which writes the package-private field directly.
 */
package com.garrevio.whitelabel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of NetworkStateReceiver.
 */
public final class NetworkStateReceiver_MembersInjector implements MembersInjector<NetworkStateReceiver> {
  private final Provider<NetworkStateObservable> networkStateObservableProvider;

  public NetworkStateReceiver_MembersInjector(
      Provider<NetworkStateObservable> networkStateObservableProvider) {
    this.networkStateObservableProvider = networkStateObservableProvider;
  }

  public static MembersInjector<NetworkStateReceiver> create(
      Provider<NetworkStateObservable> networkStateObservableProvider) {
    return new NetworkStateReceiver_MembersInjector(networkStateObservableProvider);
  }

  @Override
  public void injectMembers(NetworkStateReceiver instance) {
    // Whether every call gets the same instance depends on how the provider is scoped, not on this
    // class.
    injectNetworkStateObservable(instance, networkStateObservableProvider.get());
  }

  public static void injectNetworkStateObservable(NetworkStateReceiver instance, NetworkStateObservable networkStateObservable) {
    // Works because this class shares the receiver's package and the field has package access.
    instance.networkStateObservable = networkStateObservable;
  }
}
