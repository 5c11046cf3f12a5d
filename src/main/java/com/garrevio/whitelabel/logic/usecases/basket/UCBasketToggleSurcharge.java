/*
 * Asks the server to toggle the basket surcharge identified by surcharge_type_id and reports
 * whether it succeeded. requestRaw stamps the session token from the lazily provided session and
 * sends the request with no nonce step. On a successful status it replaces the local basket from
 * the returned JSON.
 */
package com.garrevio.whitelabel.logic.usecases.basket;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.basket.Basket;

import javax.inject.Inject;

import rx.Single;

public final class UCBasketToggleSurcharge extends UseCase<UCBasketToggleSurcharge.Request, Boolean>
{
    public static final class Request
    {
        public String sessionToken;
        /**
         * Sent as given; requestRaw overwrites only sessionToken.
         */
        public int surcharge_type_id;
    }

    @SuppressWarnings("WeakerAccess")
    @Inject Basket basket;

    public UCBasketToggleSurcharge(UseCaseDependencies dependencies)
    {

        super(dependencies, "toggleSurcharge.json");
        DI.getAppComponent().inject(this);
    }

    @Override public Single<Boolean> requestRaw(final Request request)
    {
        // The session comes through sessionLazy from the base class rather than an injected field,
        // which is why only the basket is injected here.
        request.sessionToken = sessionLazy.get().getSessionToken();

        debugRequest(request);
        return api.basketToggleSurcharge(runtimeUrl(), request)
                .map(response -> {
                    debugResponse(response);
                    // An outdated-version reply returns false before the token update. A false
                    // status also returns false, with no dialog, and leaves the basket unchanged.
                    if (weNeedNewerVersion(response)) return false;
                    updateSessionToken(response);

                    if (response.result.status)
                    {
                        basket.setFromJson(response.result.basket);
                        return true;
                    }

                    return false;
                });
    }
}
