/*
 * Asks the server to apply a number of loyalty points to the basket. The Integer argument becomes
 * loyaltyPoints and requestRaw adds the session token. A reply with status set replaces the shared
 * Basket and yields true.
 */
package com.garrevio.whitelabel.logic.usecases.basket;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.contextstack.DialogAction;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.basket.Basket;

import javax.inject.Inject;

import rx.Single;

public final class UCBasketRedeemLoyaltyPoints extends UseCase<Integer,Boolean> {

    @Inject Basket basket;

    public UCBasketRedeemLoyaltyPoints(UseCaseDependencies deps) {
        super(deps, "redeemLoyaltyPoints.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Boolean> requestRaw(Integer param) {
        Request in = new Request();
        // Auto-unboxing into an int field means a null argument throws NullPointerException here,
        // before any request is sent.
        in.loyaltyPoints = param;
        in.sessionToken = sessionLazy.get().getSessionToken();
        debugRequest(in);
        return api.basketRedeemLoyaltyPoints(runtimeUrl(),in)
                .map(res -> {
                    debugResponse(res);
                    if ( weNeedNewerVersion(res) ) return false;
                    // Runs before the status check, so a failed reply can still change the session
                    // token.
                    updateSessionToken(res);
                    if ( res.result.status ) {
                        basket.setFromJson(res.result.basket);
                        return true;
                    } else {
                        // Every failure shows the generic unknown-error dialog, whatever the
                        // server said, and then yields false; a reply flagged by
                        // weNeedNewerVersion returns earlier without a dialog.
                        contextStack.submitDialog(DialogAction.getInstance(
                                R.string.error_unknown, R.string.error_unknown_body));
                        return false;
                    }
                });
    }

    public final static class Request {
        public int loyaltyPoints;
        public String sessionToken;
    }

}
