/*
 * Asks the server, through basketRemoveRestrictedItems, to remove restricted items and loads the
 * resulting basket into the shared Basket. Only the session token is sent. The reply gives true
 * when its status is set, and false otherwise, with no dialog.
 */
package com.garrevio.whitelabel.logic.usecases.basket;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.basket.Basket;

import javax.inject.Inject;

import rx.Single;

public final class UCBasketRemoveRestrictedItems extends UseCase<Void,Boolean> {

    @Inject Basket basket;

    public UCBasketRemoveRestrictedItems(UseCaseDependencies deps) {
        super(deps, "removeTimeRestrictedItems.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Boolean> requestRaw(Void input) {
        Request in = new Request();
        in.sessionToken = sessionLazy.get().getSessionToken();
        debugRequest(in);
        return api.basketRemoveRestrictedItems(runtimeUrl(),in)
                .map(res -> {
                    debugResponse(res);
                    if ( weNeedNewerVersion(res) ) return false;
                    // Runs before the status check, so the session token is refreshed even on a
                    // failed reply.
                    updateSessionToken(res);
                    if ( res.result.status ) {
                        basket.setFromJson(res.result.basket);
                        return true;
                    }
                    // A failed status leaves the local Basket unchanged.
                    return false;
                });
    }

    public final static class Request {
        public String sessionToken;
    }

}
