/*
 * Logs the user out on the server and, when the server confirms, clears the local user details,
 * basket details and delivery location. requestRaw sends the session token and the push
 * registration token, then the response mapping checks the version and refreshes the session token
 * before acting on the status. The emitted boolean is true only when the server confirms the
 * logout.
 */
package com.garrevio.whitelabel.logic.usecases.user;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import javax.inject.Inject;

import rx.Single;

public final class UCUserLogout extends UseCase<Void, Boolean> {

    @Inject UserDetailsCache userDetailsCache;
    @Inject BasketUserDetailsCache basketUserDetailsCache;
    @Inject DeliveryLocationCache deliveryLocationCache;

    public UCUserLogout(UseCaseDependencies deps) {
        super(deps, "logout.json");
        DI.getAppComponent().inject(this);
    }

    public static final class Request {
        public String sessionToken;
        public String registerId;
    }

    public static final class Response extends BaseResponse {
        public BaseResult result;
    }

    @Override public Single<Boolean> requestRaw(Void param) {
        Request request = new Request();
        request.sessionToken = sessionLazy.get().getSessionToken();
        // Read before the request is sent, so it is taken before a successful logout clears the
        // user details cache.
        request.registerId = userDetailsCache.getFcmToken();

        debugRequest(request);

        return api.userLogout(runtimeUrl(), request)
                .map(response -> {
                    debugResponse(response);

                    if(weNeedNewerVersion(response)) return false;

                    // Runs whatever the status, so even a refused logout still updates the session
                    // token.
                    updateSessionToken(response);

                    // Local state is cleared only after the server confirms; a refused logout
                    // leaves the user signed in locally and yields false.
                    if (response.result.status) {
                        // clears user details and state
                        userDetailsCache.clear();
                        basketUserDetailsCache.clear();
                        deliveryLocationCache.clear();

                        return true;
                    } else {
                        return false;
                    }
                });
    }
}
