/*
 * Assembles the UseCaseDependencies bundle by calling AppModule.useCaseDependencies with seven
 * inputs: the network state observable, Api, Gson, the ActivityBase context stack, Constants, a
 * lazily resolved Session and the ConnectivityManager. Each input arrives through its own
 * provider. get() resolves six of them at once and wraps the Session provider in a Lazy instead.
 * The static helper makes the module call and the null check, so code that already holds resolved
 * values, including a Lazy<Session>, can reach the same result directly.
 */
package com.garrevio.whitelabel.di;

import android.net.ConnectivityManager;

import com.google.gson.Gson;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.NetworkStateObservable;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.contextstack.ContextStack;
import com.garrevio.whitelabel.logic.Api;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.Session;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_UseCaseDependenciesFactory implements Factory<UseCaseDependencies> {
  private final AppModule module;

  private final Provider<NetworkStateObservable> networkStateObservableProvider;

  private final Provider<Api> apiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ContextStack<ActivityBase>> contextStackProvider;

  private final Provider<Constants> constantsProvider;

  /**
   * Kept as a plain Provider; it becomes a Lazy only inside get(), and each call makes a new Lazy.
   */
  private final Provider<Session> sessionLazyProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public AppModule_UseCaseDependenciesFactory(AppModule module,
      Provider<NetworkStateObservable> networkStateObservableProvider,
      Provider<Api> apiProvider,
      Provider<Gson> gsonProvider,
      Provider<ContextStack<ActivityBase>> contextStackProvider,
      Provider<Constants> constantsProvider,
      Provider<Session> sessionLazyProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.networkStateObservableProvider = networkStateObservableProvider;
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
    this.contextStackProvider = contextStackProvider;
    this.constantsProvider = constantsProvider;
    this.sessionLazyProvider = sessionLazyProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public UseCaseDependencies get() {
    // Providers are queried left to right in argument order. DoubleCheck.lazy delays
    // sessionLazyProvider.get() until the first Lazy.get() on the result, then keeps that Session
    // for later reads of the same Lazy, so building these dependencies does not itself create a
    // Session.
    return useCaseDependencies(module, networkStateObservableProvider.get(), apiProvider.get(),
        gsonProvider.get(), contextStackProvider.get(), constantsProvider.get(),
        DoubleCheck.lazy(sessionLazyProvider), connectivityManagerProvider.get());
  }

  public static AppModule_UseCaseDependenciesFactory create(AppModule module,
      Provider<NetworkStateObservable> networkStateObservableProvider,
      Provider<Api> apiProvider,
      Provider<Gson> gsonProvider,
      Provider<ContextStack<ActivityBase>> contextStackProvider,
      Provider<Constants> constantsProvider,
      Provider<Session> sessionLazyProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    // Arguments pass through unchanged; create resolves nothing, so no provider is touched until
    // get().
    return new AppModule_UseCaseDependenciesFactory(module, networkStateObservableProvider,
        apiProvider, gsonProvider, contextStackProvider, constantsProvider, sessionLazyProvider,
        connectivityManagerProvider);
  }

  public static UseCaseDependencies useCaseDependencies(AppModule instance,
      NetworkStateObservable networkStateObservable, Api api, Gson gson,
      ContextStack<ActivityBase> contextStack, Constants constants, Lazy<Session> sessionLazy,
      ConnectivityManager connectivityManager) {
    // A null bundle from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.useCaseDependencies(networkStateObservable, api, gson, contextStack, constants,
            sessionLazy, connectivityManager));
  }
}
