/*
 * Fetches the session's basket from the server and copies it into the shared Basket. requestRaw
 * sends only the session token. It emits true when the reply's status is set and the basket has
 * been replaced, and false when the status is unset or weNeedNewerVersion flags the reply.
 */
package com.garrevio.whitelabel.logic.usecases.basket;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.basket.Basket;

import javax.inject.Inject;

import rx.Single;

public final class UCBasketGet extends UseCase<Void,Boolean> {

    @Inject Basket basket;

    public UCBasketGet(UseCaseDependencies deps) {
        super(deps, "getBasket.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Boolean> requestRaw(Void param) {
        Request in = new Request();
        in.sessionToken = sessionLazy.get().getSessionToken();
        debugRequest(in);
        return api.basketGet(runtimeUrl(),in)
                .map(res -> {
                    debugResponse(res);
                    if ( weNeedNewerVersion(res) ) return false;
                    // Runs before the status check, so the token is updated even when the reply
                    // reports failure.
                    updateSessionToken(res);
                    if ( res.result.status ) {
                        basket.setFromJson(res.result.basket);
                        return true;
                    }
                    return false;
                });
    }

    public final static class Request {
        public String sessionToken;
    }

}
