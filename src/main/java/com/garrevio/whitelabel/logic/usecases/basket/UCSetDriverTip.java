/*
 * Sends a driver tip amount for the current basket and emits whether the server accepted it.
 * createRequest builds a request holding only the tip. requestRaw then adds the session token from
 * the injected session, posts the request and, on success, rebuilds the basket from the reply.
 */
package com.garrevio.whitelabel.logic.usecases.basket;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.models.basket.Basket;

import javax.inject.Inject;

import rx.Single;

public final class UCSetDriverTip extends UseCase<UCSetDriverTip.Request, Boolean>
{
    public static final class Request
    {
        public String sessionToken;
        /**
         * Boxed and unchecked by requestRaw, so a null tip reaches the API call unchanged.
         */
        public Double tipValue;
    }

    @SuppressWarnings("WeakerAccess")
    @Inject Session session;
    @SuppressWarnings("WeakerAccess")
    @Inject Basket basket;

    public UCSetDriverTip(UseCaseDependencies dependencies)
    {
        super(dependencies, "setDriverTip.json");
        DI.getAppComponent().inject(this);
    }

    @Override public Single<Boolean> requestRaw(Request request)
    {
        // Overwrites any token the caller set; createRequest leaves it null for this step to fill.
        request.sessionToken = session.getSessionToken();
        debugRequest(request);
        return api.setDriverTip(runtimeUrl(), request)
            .map(response -> {
                debugResponse(response);
                // An outdated version and a false status both give false; only a true status
                // updates the basket.
                if (weNeedNewerVersion(response)) return false;
                updateSessionToken(response);

                if (response.result.status)
                {
                    basket.setFromJson(response.result.basket);
                    return true;
                }
                else
                {
                    return false;
                }
            });
    }

    public static Request createRequest(Double tipValue)
    {
        Request request = new Request();
        request.tipValue = tipValue;
        return request;
    }
}
