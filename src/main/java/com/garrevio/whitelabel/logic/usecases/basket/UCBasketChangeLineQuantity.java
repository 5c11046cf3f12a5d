/*
 * Asks the server to change the quantity of one basket line and, on success, copies the server's
 * basket into the shared Basket. The caller fills basketLineId and quantityChange. requestRaw adds
 * the current session token and sends the request through the base class's api, and the reply maps
 * to true only when its status is set.
 */
package com.garrevio.whitelabel.logic.usecases.basket;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.contextstack.DialogAction;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.models.basket.Basket;

import javax.inject.Inject;

import rx.Single;

public final class UCBasketChangeLineQuantity extends UseCase<UCBasketChangeLineQuantity.Request,Boolean> {

    @Inject Session session;
    @Inject Basket basket;

    public UCBasketChangeLineQuantity(UseCaseDependencies dependencies) {
        super(dependencies,"changeBasketLineQuantity.json");
        // Fills session and basket after the base constructor returns; requestRaw dereferences
        // both, so it depends on this step.
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Boolean> requestRaw(final Request in) {
        // Overwrites any token the caller set, changing the caller's Request object in place.
        in.sessionToken = session.getSessionToken();
        debugRequest(in);
        return api.basketChangeLineQuantity(runtimeUrl(),in)
                .map(res -> {
                    debugResponse(res);
                    if ( weNeedNewerVersion(res) ) return false;
                    updateSessionToken(res);
                    if ( res.result.status ) {
                        basket.setFromJson(res.result.basket);
                        return true;
                    }
                    // Only an INSUFFICIENT_STOCK failure also shows a dialog; any other failure
                    // message just yields false.
                    if ( "INSUFFICIENT_STOCK".equals(res.result.message) ) {
                        contextStack.submitDialog(DialogAction.getInstance(
                                R.string.basket_dialog_insufficient_stock_title,
                                R.string.basket_dialog_insufficient_stock_body
                        ));
                    }
                    return false;
                });
    }

    public final static class Request {
        public String  sessionToken;
        public int     basketLineId;
        public int     quantityChange;
        /**
         * Package-private and fixed to "android", so callers outside this package cannot change
         * it.
         */
        String  orderChannel = "android";
    }

}
