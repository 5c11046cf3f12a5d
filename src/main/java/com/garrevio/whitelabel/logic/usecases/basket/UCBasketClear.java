/*
 * Asks the server to empty the basket and refreshes the shared Basket from the reply. requestRaw
 * builds its own request holding the session token from sessionLazy. Whenever a reply arrives,
 * whatever its contents, it emits null.
 */
package com.garrevio.whitelabel.logic.usecases.basket;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.basket.Basket;

import javax.inject.Inject;

import rx.Single;

public final class UCBasketClear extends UseCase<Void,Void> {

    @Inject Basket basket;

    public UCBasketClear(UseCaseDependencies deps) {
        super(deps, "clearBasket.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Void> requestRaw(Void param) {
        Request in = new Request();
        in.sessionToken = sessionLazy.get().getSessionToken();
        debugRequest(in);
        return api.basketClear(runtimeUrl(),in)
                .map(res -> {
                    debugResponse(res);
                    if ( weNeedNewerVersion(res) ) return null;
                    updateSessionToken(res);
                    // Checks for a basket in the reply instead of a status flag, so a reply
                    // without a basket leaves the local Basket unchanged.
                    if ( res.result.basket != null ) {
                        basket.setFromJson(res.result.basket);
                    }
                    return null;
                });
    }

    public final static class Request {
        public String sessionToken;
    }

}
