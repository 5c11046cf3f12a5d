/*
 * Resets a user's password with a reset code in two network calls: it fetches a nonce, then posts
 * the caller's Request after filling in that nonce and the current session token. Once a response
 * passes the version check, the session token is updated from it whatever the result. A successful
 * response rewrites the user details, basket and orders caches from the returned member, much like
 * a login, and emits true. A failed one shows a dialog for two known messages, clears the stored
 * email and emits false. The three caches are injected in the constructor, so they are set before
 * requestRaw can run.
 */
package com.garrevio.whitelabel.logic.usecases.user;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.contextstack.DialogAction;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.JMember;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import javax.inject.Inject;

import rx.Single;

public final class UCUserPasswordReset extends UseCase<UCUserPasswordReset.Request, Boolean> {
    @Inject
    BasketUserDetailsCache basketUserDetailsCache;
    @Inject
    OrdersCache ordersCache;
    @Inject
    UserDetailsCache userDetailsCache;

    public UCUserPasswordReset(UseCaseDependencies dependencies) {
        super(dependencies, "passwordReset.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Boolean> requestRaw(Request params) {
        // The caller's Request object is changed in place: its sessionToken and, later, its nonce
        // are overwritten. The caller only needs to supply resetCode and newPassword.
        params.sessionToken = this.sessionLazy.get().getSessionToken();

        return api.getNonce(nonceUrl())
                .flatMap(response -> {
                    // The nonce has to be written before userPasswordReset is called, because the
                    // reset request carries it; flatMap makes the reset call wait for the nonce
                    // response.
                    params.nonce = response.result.nonce;

                    debugRequest(params);

                    return api.userPasswordReset(runtimeUrl(), params);
                })
                .map(response -> {
                    debugResponse(response);

                    // An outdated-version response returns false before the session token or any
                    // cache is touched.
                    if (weNeedNewerVersion(response)) {
                        return false;
                    }


                    updateSessionToken(response);

                    if (response.result.status) {
                        // The login data pairs the email returned by the server with the new
                        // password taken from the request, not from the response.
                        userDetailsCache.setLoginData(response.result.member.email, params.newPassword);

                        userDetailsCache.setBillingDetailsFromJSON(response.result.member.billingDetails);

                        userDetailsCache.setUserInfo(response.result.member);
                        // The basket details are cleared first and then refilled from the member's
                        // email and billing details.
                        basketUserDetailsCache.clear();
                        basketUserDetailsCache.setDetailsFromLoginCall(response.result.member.email, response.result.member.billingDetails);

                        // Credentials are persisted with false, and the login state is invalidated
                        // only after all the user and basket fields above are set.
                        userDetailsCache.persistUserCredentials(false);

                        userDetailsCache.invalidateLoginState();

                        ordersCache.onNewUserLoggedIn();

                        return true;

                    } else {
                        String feedbackMessage = response.result.message;

                        // Any message other than these two shows no dialog, but it still falls
                        // through and clears the email.
                        if ("INVALIDPASSWORD".equals(feedbackMessage)) {
                            contextStack.submitDialog(DialogAction.getInstance(R.string.forgot_password_error_invalid_password_title, R.string.forgot_password_error_invalid_password_body));
                        } else if ("INVALIDRESETCODE".equals(feedbackMessage)) {
                            contextStack.submitDialog(DialogAction.getInstance(R.string.forgot_password_error_invalid_reset_title, R.string.forgot_password_error_invalid_reset_body));
                        }

                        userDetailsCache.setEmail(null);
                    }

                    return false;
                });
    }

    /**
     * Request body for the reset call; requestRaw fills in nonce and sessionToken before sending.
     */
    public static final class Request {
        public String nonce;
        public String sessionToken;
        public String resetCode;
        public String newPassword;

        public Request() {
        }
    }

    /**
     * On success, result.member supplies the email, the billing details and the user info that are
     * written into the caches.
     */
    public static final class Response extends BaseResponse {
        public Result result;

        public static final class Result extends BaseResult {
            public JMember member;
        }
    }
}
