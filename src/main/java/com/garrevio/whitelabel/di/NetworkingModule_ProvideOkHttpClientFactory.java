/*
 * Supplies an OkHttpClient to Dagger by passing NetworkingModule.provideOkHttpClient an app
 * instance fetched from its provider on each get(). The static helper passes the result through
 * Preconditions, so a module method returning null fails at injection time rather than later, when
 * the client is first used.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.WhitelabelApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkingModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkingModule module;

  private final Provider<WhitelabelApp> appProvider;

  public NetworkingModule_ProvideOkHttpClientFactory(
      NetworkingModule module, Provider<WhitelabelApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, appProvider.get());
  }

  public static NetworkingModule_ProvideOkHttpClientFactory create(
      NetworkingModule module, Provider<WhitelabelApp> appProvider) {
    return new NetworkingModule_ProvideOkHttpClientFactory(module, appProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkingModule instance, WhitelabelApp app) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(app));
  }
}
