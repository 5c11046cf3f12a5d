/*
 * Holds references to the shared services that use cases call. All of them are fixed at
 * construction and exposed as public final fields, which use cases read directly with no getters.
 */
package com.garrevio.whitelabel.logic.usecases;

import android.net.ConnectivityManager;

import com.google.gson.Gson;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.NetworkStateObservable;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.contextstack.ContextStack;
import com.garrevio.whitelabel.logic.Api;
import com.garrevio.whitelabel.models.Session;

import dagger.Lazy;

/**
 * What every UseCase needs, handed over as one bundle so use-case constructors take a single
 * argument. The Session stays Lazy until a use case first asks for it.
 */
public final class UseCaseDependencies {

    public final NetworkStateObservable networkStateObservable;
    public final Api api;
    public final Gson gson;
    public final ContextStack<ActivityBase> contextStack;
    public final Constants constants;
    /**
     * Call get() only when a Session is really needed; dagger's Lazy builds it on the first get()
     * and returns that same instance on later calls.
     */
    public final Lazy<Session> sessionLazy;
    public final ConnectivityManager connectivityManager;

    public UseCaseDependencies(NetworkStateObservable networkStateObservable, Api api, Gson gson,
                               ContextStack<ActivityBase> contextStack, Constants constants,
                               Lazy<Session> sessionLazy, ConnectivityManager connectivityManager) {
        // References are stored as given with no null checks, so a missing service only shows up
        // when a use case first touches that field.
        this.networkStateObservable = networkStateObservable;
        this.api = api;
        this.gson = gson;
        this.contextStack = contextStack;
        this.constants = constants;
        this.sessionLazy = sessionLazy;
        this.connectivityManager = connectivityManager;
    }
}
