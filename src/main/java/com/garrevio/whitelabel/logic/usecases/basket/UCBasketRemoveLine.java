/*
 * Removes one line from the basket by its id and refreshes the shared Basket from the server's
 * reply. The Integer argument becomes lineId and the injected Session supplies the token. The
 * reply maps to true only when its status is set.
 */
package com.garrevio.whitelabel.logic.usecases.basket;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.models.basket.Basket;

import javax.inject.Inject;

import rx.Single;

public final class UCBasketRemoveLine extends UseCase<Integer,Boolean> {

    @Inject Session session;
    @Inject Basket basket;

    public UCBasketRemoveLine(UseCaseDependencies deps) {
        super(deps, "removeBasketLine.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Boolean> requestRaw(Integer basketLineId) {
        Request in = new Request();
        // Unboxing a null id throws NullPointerException before the call is made.
        in.lineId = basketLineId;
        // Reads the injected Session field, whereas several of the other basket calls use
        // sessionLazy from the base class.
        in.sessionToken = session.getSessionToken();
        debugRequest(in);
        return api.basketRemoveLine(runtimeUrl(),in)
                .map(res -> {
                    debugResponse(res);
                    if ( weNeedNewerVersion(res) ) return false;
                    updateSessionToken(res);
                    if ( res.result.status ) {
                        basket.setFromJson(res.result.basket);
                        return true;
                    }
                    // A failed status yields false with no dialog and leaves the local Basket as
                    // it was.
                    return false;
                });
    }

    public final static class Request {
        public String sessionToken;
        public int lineId;
    }

}
