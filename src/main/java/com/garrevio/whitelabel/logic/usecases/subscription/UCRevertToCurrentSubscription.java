/*
 * Asks the server to revert to the current subscription and, when the reply carries a basket,
 * loads it into the shared Basket. requestRaw ignores its Void input and builds a request holding
 * only the session token. A reply that asks for a newer version gives false before anything is
 * updated. Otherwise the token is refreshed, and success depends only on a basket being present.
 */
package com.garrevio.whitelabel.logic.usecases.subscription;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.basket.Basket;

import javax.inject.Inject;

import rx.Single;

/**
 * Reverts to the current subscription
 */
public final class UCRevertToCurrentSubscription extends UseCase<Void, Boolean> {
    @Inject
    Basket basket;

    public UCRevertToCurrentSubscription(UseCaseDependencies useCaseDependencies) {
        super(useCaseDependencies, "revertToCurrentSubscription.json");

        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Boolean> requestRaw(final Void request) {
        final Request req = new Request();
        req.sessionToken = sessionLazy.get().getSessionToken();

        debugRequest(req);

        return api.revertToCurrentSubscription(runtimeUrl(), req)
                .map(response -> {
                    debugResponse(response);

                    if (weNeedNewerVersion(response))
                        return false;

                    updateSessionToken(response);

                    // With no basket in the reply, the basket keeps its previous contents and the
                    // call yields false.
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
