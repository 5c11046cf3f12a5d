/*
 * Tells the server which saved card to use for the user's subscription and reports whether the
 * server accepted it. Callers build a Request with one of the two static helpers, which set either
 * a Stripe id or a Realex reference. requestRaw adds the session token, sends the request and maps
 * the reply to a Boolean, showing a fixed error dialog when the server refuses.
 */
package com.garrevio.whitelabel.logic.usecases.user;

import com.garrevio.whitelabel.contextstack.DialogAction;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.user.StoreCache;

import javax.inject.Inject;

import rx.Single;

public class UCUpdateSubscriptionPaymentCard extends UseCase<UCUpdateSubscriptionPaymentCard.Request, Boolean> {

    public UCUpdateSubscriptionPaymentCard(UseCaseDependencies d) {
        super(d, "updateSubscriptionPaymentCard.json");
        DI.getAppComponent().inject(this);
    }

    @Inject StoreCache storeCache;

    @Override
    public Single<Boolean> requestRaw(Request r) {
        // The session token is written into the caller's Request just before the request is logged
        // and sent.
        r.sessionToken = sessionLazy.get().getSessionToken();
        debugRequest(r);
        return api.updateSubscriptionPaymentCard(runtimeUrl(),r)
                .map((response) -> {
                    debugResponse(response);
                    // Outdated-app replies return false without showing the error dialog.
                    if (weNeedNewerVersion(response)) return false;
                    updateSessionToken(response);
                    if (response.result.status)
                    {
                        return true;
                    }
                    // Every refusal gets the same dialog, built from string resource ids rather
                    // than resolved text; no server message is shown.
                    contextStack.submitDialog(DialogAction.getInstance(Integer.valueOf(com.garrevio.whitelabel.R.string.subscription_payment_card_selection_error_dialog_title),
                            Integer.valueOf(com.garrevio.whitelabel.R.string.subscription_payment_card_selection_error_dialog_body)));
                    return false;
                });
    }

    /**
     * Only stripeId is set and realexReference stays null, so the request names a single card
     * provider.
     */
    public static Request createSelectStripeCardRequest(String strId) {
        Request result = new Request();
        result.stripeId = strId;
        return result;
    }

    /**
     * The Realex counterpart: only realexReference is set and stripeId stays null.
     */
    public static Request createSelectRealexCardRequest(String refId) {
        Request result = new Request();
        result.realexReference = refId;
        return result;
    }

    public static final class Result
            extends BaseResult {

    }

    public static final class Response
            extends BaseResponse {
        public Result result;
    }

    public static final class Request {
        public String sessionToken;
        public String stripeId;
        public String realexReference;
    }
}
