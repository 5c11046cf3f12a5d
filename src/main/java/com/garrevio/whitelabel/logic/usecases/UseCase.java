package com.garrevio.whitelabel.logic.usecases;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.Gson;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.NetworkStateObservable;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.contextstack.ContextStack;
import com.garrevio.whitelabel.logic.Api;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.ErrorHandler;
import com.garrevio.whitelabel.logic.NoNetworkException;
import com.garrevio.whitelabel.logic.StrictSingle;
import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.util.PlayStoreHelper;

import dagger.Lazy;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * The base class for all Use Cases
 */
public abstract class UseCase<T, R> {
    private final String TAG = getClass().getSimpleName();

    protected final ContextStack<ActivityBase> contextStack;
    protected final NetworkStateObservable networkStateObservable;
    private final ConnectivityManager connectivityManager;
    protected final Lazy<Session> sessionLazy;
    protected final Api api;
    protected final Gson gson;

    protected final Constants constants;

    private final String apiCall;

    public UseCase(UseCaseDependencies useCaseDependencies, String apiCall) {

        networkStateObservable = useCaseDependencies.networkStateObservable;
        api = useCaseDependencies.api;
        gson = useCaseDependencies.gson;
        contextStack = useCaseDependencies.contextStack;
        constants = useCaseDependencies.constants;
        sessionLazy = useCaseDependencies.sessionLazy;
        this.apiCall = apiCall;
        connectivityManager = useCaseDependencies.connectivityManager;
    }

    /**
     * The contract for the operation that each UseCase should fulfill where T is the input and R is the response from the api call
     *
     * @param input the input provided to the UseCase from another class so it can be processed while out of the main thread.
     */
    public abstract Single<R> requestRaw(T input);

    /**
     * Wraps the network-checked Single together with a default error handler that offers no retry.
     */
    public StrictSingle<R> requestAsync(T input) {
        return StrictSingle.wrap(requestAsyncWeak(input), createErrorHandler());
    }

    public Single<R> requestAsyncWeak(T input) {

        //Perform a check to see if the network is online
        final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        // Connectivity is checked once, when the Single is built, not when it is subscribed; a
        // stale Single can still run offline.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {

            // Work runs on io threads and results are delivered on the Android main thread.
            return requestRaw(input)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {

            return Single.error(new NoNetworkException());
        }
    }

    protected final void debugRequest(Object requestObj) {
    }

    protected final void debugResponse(Object responseObj) {
    }

    protected final String nonceUrl() {
        return constants.getBase()+"getNonce.json";
    }

    /**
     * Needs setRuntimeApiUrl from UCGetVersionUrl first; a null base would produce a "null" prefix
     * here.
     */
    protected final String runtimeUrl(){
        return constants.getBase()+this.apiCall;
    }

    private String getBaseUrl() {
        final String base = constants.getBase();
        return base == null ? constants.SERVER_URL_BASE : base;
    }

    /**
     * Override the current session token if the response provided by the api returned a new one
     *
     * @param baseResponse a response provided by the api
     */
    protected final void updateSessionToken(BaseResponse baseResponse) {

        if (baseResponse.sessionToken != null) {

            sessionLazy.get().updateSession(baseResponse.sessionToken);
        }
    }

    protected final boolean weNeedNewerVersion(BaseResponse baseResponse) {

        // version code of this build
        final int currentGooglePlayVersionCode = 4000200;
        boolean result = baseResponse.minAndroidAppVersion > currentGooglePlayVersionCode;

        if (result) {

            //submit our dialog action for awesomeness
            contextStack.submitDialog(PlayStoreHelper.getDialogAction());
        }

        return result;
    }

    public ErrorHandler createErrorHandler() {
        return createErrorHandler(false, null);
    }

    /**
     * When allowRetry is true, onRetry is the action the handler runs on retry; the no-argument
     * overload passes false and null.
     */
    public ErrorHandler createErrorHandler(boolean allowRetry, Action0 onRetry) {
        return new ErrorHandler(contextStack, allowRetry, onRetry);
    }

}
