/*
 * Asks the server to send a password reset code for a username, in two chained network calls.
 * First a nonce is fetched from getNonce.json, then the reset request is posted to runtimeUrl().
 * The Single emits true only when the server reports success, after the username has been cached
 * as the user's email. It emits false when a newer app version is needed or the server refuses; an
 * unknown email also raises a dialog.
 */
package com.garrevio.whitelabel.logic.usecases.user;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.contextstack.DialogAction;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import javax.inject.Inject;

import rx.Single;

@SuppressWarnings("WeakerAccess")
public final class UCUserSendPasswordResetCode extends UseCase<String, Boolean> {
    @Inject BusinessProfile businessProfile;
    @Inject UserDetailsCache userDetailsCache;

    public UCUserSendPasswordResetCode(UseCaseDependencies dependencies) {
        super(dependencies, "sendPasswordResetCode.json");
        // Fills businessProfile and userDetailsCache, which requestRaw reads, so it must finish
        // before any request is made.
        DI.getAppComponent().inject(this);
    }

    @Override public Single<Boolean> requestRaw(String username) {
        final Request request = new Request();
        request.username = username;
        // Token and business id are captured when requestRaw is called, before the nonce round
        // trip begins.
        request.sessionToken = sessionLazy.get().getSessionToken();
        request.businessId = businessProfile.businessId;
        return api.getNonce(constants.getBase() + "getNonce.json")
                .flatMap(response -> {
                    // flatMap makes the reset call wait for the nonce, so the request never goes
                    // out without one.
                    request.nonce = response.result.nonce;
                    return api.userSendPasswordResetCode(runtimeUrl(), request);
                })
                .map(response -> {
                    debugResponse(response);
                    // Returns early, before updateSessionToken, so an outdated-version response
                    // never changes the stored token.
                    if (weNeedNewerVersion(response)) return false;
                    updateSessionToken(response);
                    if (response.result.status) {
                        // The typed username is kept as the email only on success.
                        userDetailsCache.setEmail(request.username);
                        return true;
                    } else {
                        // Constant-first comparison keeps a null message safe; any failure other
                        // than INVALIDEMAIL returns false with no dialog.
                        if ("INVALIDEMAIL".equals(response.result.message)) {
                            contextStack.submitDialog(DialogAction.getInstance(
                                    R.string.forgot_password_email_unknown_title,
                                    R.string.forgot_password_email_unknown_body));
                        }
                        return false;
                    }
                });
    }

    @SuppressWarnings("unused")
    public static final class Request {
        public String username, nonce, sessionToken;
        public int businessId;
    }

    @SuppressWarnings("unused")
    public static final class Response extends BaseResponse {
        public BaseResult result;
    }
}
