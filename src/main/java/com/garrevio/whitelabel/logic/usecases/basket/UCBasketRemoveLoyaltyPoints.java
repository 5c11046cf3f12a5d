/*
 * Asks the server to take applied loyalty points off the basket and, on success, replaces the
 * shared Basket with the returned one. The request holds only the session token. The reply yields
 * true when its status is set, and false when it fails or weNeedNewerVersion flags it, with no
 * dialog in either case.
 */
package com.garrevio.whitelabel.logic.usecases.basket;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.basket.Basket;

import javax.inject.Inject;

import rx.Single;

public final class UCBasketRemoveLoyaltyPoints extends UseCase<Void,Boolean> {

    @Inject Basket basket;

    public UCBasketRemoveLoyaltyPoints(UseCaseDependencies deps) {
        super(deps, "removeLoyaltyPoints.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Boolean> requestRaw(Void input) {
        Request in = new Request();
        in.sessionToken = sessionLazy.get().getSessionToken();
        return api.basketRemoveLoyaltyPoints(runtimeUrl(),in)
                .map(res -> {
                    debugResponse(res);
                    if ( weNeedNewerVersion(res) ) return false;
                    // Runs before the status check, so the token changes on failed replies too.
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
