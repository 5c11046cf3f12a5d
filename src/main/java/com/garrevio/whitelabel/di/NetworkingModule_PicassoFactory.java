/*
 * Builds the Picasso instance from the application object and an OkHttpClient, both obtained from
 * providers and passed to NetworkingModule.picasso. The module decides how the client is used, and
 * this factory only wires the inputs and null-checks the result.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.WhitelabelApp;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkingModule_PicassoFactory implements Factory<Picasso> {
  private final NetworkingModule module;

  private final Provider<WhitelabelApp> appProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkingModule_PicassoFactory(NetworkingModule module,
      Provider<WhitelabelApp> appProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Picasso get() {
    // Java evaluates arguments left to right, so the app provider is queried before the client
    // provider; both are queried on every call.
    return picasso(module, appProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkingModule_PicassoFactory create(NetworkingModule module,
      Provider<WhitelabelApp> appProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkingModule_PicassoFactory(module, appProvider, okHttpClientProvider);
  }

  public static Picasso picasso(NetworkingModule instance, WhitelabelApp app, OkHttpClient client) {
    // Throws a NullPointerException if the module yields no Picasso instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.picasso(app, client));
  }
}
