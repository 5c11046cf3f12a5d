/*
 * Asks the server to update the session's subscription and, when the reply carries a basket, loads
 * it into the shared Basket. requestRaw takes no input and sends only the session token. A reply
 * that asks for a newer version yields false before the token or the basket changes. Otherwise the
 * token is refreshed, and the result is true only if a basket came back.
 */
package com.garrevio.whitelabel.logic.usecases.subscription;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.basket.Basket;

import javax.inject.Inject;

import rx.Single;

/**
 * Updates the subscription
 */
public final class UCUpdateSubscription extends UseCase<Void, Boolean> {
    @Inject
    Basket basket;

    public UCUpdateSubscription(UseCaseDependencies useCaseDependencies) {
        super(useCaseDependencies, "updateSubscription.json");

        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Boolean> requestRaw(final Void request) {
        final Request req = new Request();
        req.sessionToken = sessionLazy.get().getSessionToken();

        debugRequest(req);

        return api.updateSubscription(runtimeUrl(), req)
                .map(response -> {
                    debugResponse(response);

                    // Returns false early, leaving the token and basket untouched.
                    if (weNeedNewerVersion(response))
                        return false;

                    updateSessionToken(response);

                    if (response.result.basket != null) {
                        basket.setFromJson(response.result.basket);
                        return true;
                    }

                    return false;
                });
    }

    public static final class Request {
        public String sessionToken;
    }
}
