/*
 * Asks the server to remove the coupon from the basket and, on success, replaces the shared Basket
 * with the basket in the reply. The request carries only the session token, so it names no
 * particular coupon. The reply maps to true when its status is set.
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

public final class UCBasketRemoveCoupon extends UseCase<Integer,Boolean> {

    @Inject Basket basket;

    public UCBasketRemoveCoupon(UseCaseDependencies deps) {
        super(deps,"removeCoupon.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Boolean> requestRaw(Integer param) {
        Request in = new Request();
        in.sessionToken = sessionLazy.get().getSessionToken();
        debugRequest(in);
        return api.basketRemoveCoupon(runtimeUrl(),in)
                .map(res -> {
                    debugResponse(res);
                    if ( weNeedNewerVersion(res) ) return false;
                    // Runs before the status check, so even a failed reply can change the session
                    // token.
                    updateSessionToken(res);
                    if ( res.result.status ) {
                        basket.setFromJson(res.result.basket);
                        return true;
                    } else {
                        // Failures show the generic unknown-error dialog instead of any server
                        // message, then yield false.
                        contextStack.submitDialog(DialogAction.getInstance(
                                R.string.error_unknown, R.string.error_unknown_body));
                        return false;
                    }
                });
    }

    public final static class Request {
        public String sessionToken;
    }

}
