/*
 * Produces the Api object by collecting a Gson, an OkHttpClient and a Constants value from three
 * providers and passing them to NetworkingModule.provideApi. All three are resolved on each get
 * call rather than at construction, and the static method lets a caller that already holds them
 * build the Api directly.
 */
package com.garrevio.whitelabel.di;

import com.google.gson.Gson;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.logic.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkingModule_ProvideApiFactory implements Factory<Api> {
  private final NetworkingModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Constants> constantsProvider;

  public NetworkingModule_ProvideApiFactory(NetworkingModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Constants> constantsProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.constantsProvider = constantsProvider;
  }

  @Override
  public Api get() {
    // Providers are queried in argument order: Gson first, then the client, then Constants, each
    // freshly on every call.
    return provideApi(module, gsonProvider.get(), okHttpClientProvider.get(), constantsProvider.get());
  }

  public static NetworkingModule_ProvideApiFactory create(NetworkingModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Constants> constantsProvider) {
    // Only stores the four references; the providers are not touched until get is called.
    return new NetworkingModule_ProvideApiFactory(module, gsonProvider, okHttpClientProvider, constantsProvider);
  }

  public static Api provideApi(NetworkingModule instance, Gson gson, OkHttpClient okHttpClient,
      Constants constants) {
    // A null Api from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApi(gson, okHttpClient, constants));
  }
}
