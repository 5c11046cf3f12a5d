/*
 * Asks the server to cancel the session's active subscription and, when the reply carries a
 * basket, loads it into the shared Basket. The caller passes no input, because requestRaw builds
 * its own request holding only the session token. Success is judged by a non-null basket in the
 * reply, not by a status flag as the holiday use cases do.
 */
package com.garrevio.whitelabel.logic.usecases.subscription;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.basket.Basket;

import javax.inject.Inject;

import rx.Single;

/**
 * Cancel an active subscription.
 */
public final class UCCancelSubscription extends UseCase<Void, Boolean> {
    @Inject
    Basket basket;

    public UCCancelSubscription(UseCaseDependencies useCaseDependencies) {
        super(useCaseDependencies, "cancelSubscription.json");

        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Boolean> requestRaw(final Void request) {
        final Request req = new Request();
        req.sessionToken = sessionLazy.get().getSessionToken();

        debugRequest(req);

        return api.cancelSubscription(runtimeUrl(), req)
                .map(response -> {
                    debugResponse(response);

                    // Returns false early, leaving both the session token and the basket
                    // unchanged.
                    if (weNeedNewerVersion(response))
                        return false;

                    updateSessionToken(response);

                    // A reply without a basket still refreshes the token above but yields false.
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
