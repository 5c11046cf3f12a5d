/*
 * Logs a user in through a two-step server exchange and, on success, rewrites the local user,
 * basket, driver-settings and order state. requestRaw fills the caller's request with the session
 * token, business id and push registration token, fetches a nonce, then posts the login with that
 * nonce attached. The response mapping checks the version and refreshes the session token, then
 * either saves the member data or shows a dialog for two known failure messages. The caller's
 * Request object is changed in place, and its password is saved with the login data.
 */
package com.garrevio.whitelabel.logic.usecases.user;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.contextstack.DialogAction;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.JDriverAppSettings;
import com.garrevio.whitelabel.logic.usecases.JMember;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.driverappsettings.DriverAppSettingsCache;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.SegmentationAnalytics;

import javax.inject.Inject;

import rx.Single;

public final class UCUserLogin extends UseCase<UCUserLogin.Request, Boolean> {

    @Inject UserDetailsCache userDetailsCache;
    @Inject BasketUserDetailsCache basketUserDetailsCache;
    @Inject OrdersCache ordersCache;
    @Inject Basket basket;
    @Inject DriverAppSettingsCache driverAppSettingsCache;
    @Inject SegmentationAnalytics segmentationAnalytics;

    public UCUserLogin(UseCaseDependencies deps) {
        super(deps, "login.json");
        DI.getAppComponent().inject(this);
    }

    public static final class Request {
        public String sessionToken;
        public String nonce;
        public String username;
        public String password;
        public String registerId;
        public int businessId;
    }

    public static final class Response extends BaseResponse {
        public Result result;

        public static final class Result extends BaseResult {
            public JMember member;
            public JDriverAppSettings[] driverAppSettings;
        }
    }

    @Override public Single<Boolean> requestRaw(Request request) {
        // These three fields are overwritten on every call, so any values the caller set in them
        // are replaced.
        request.sessionToken = sessionLazy.get().getSessionToken();
        request.businessId = constants.BUSINESS_ID;
        request.registerId = userDetailsCache.getFcmToken();

        // The login post is sent only after the nonce reply arrives; an error from the nonce call
        // ends the chain before any login is attempted.
        return api.getNonce(nonceUrl()).flatMap((reply) -> {
            request.nonce = reply.result.nonce;
            return api.userLogin(runtimeUrl(), request);
        }).map(response -> {
            debugResponse(response);

            // Checked before the token update, so a version mismatch leaves the session token and
            // all caches unchanged.
            if(weNeedNewerVersion(response)) return false;

            updateSessionToken(response);

            if (response.result.status) {

                // save user details and state
                userDetailsCache.setLoginData(response.result.member.email, request.password);
                userDetailsCache.setBillingDetailsFromJSON(response.result.member.billingDetails);
                userDetailsCache.setUserInfo(response.result.member);

                // save custom user data into cache(can be used in other parts of app )
                if (constants.isSegmentationEnabled() && response.result.member.customData != null && response.result.member.customData.component1() != null){
                    // Reached only when segmentation is enabled and customData's first component
                    // is non-null; identify() is called after that id has been stored.
                    userDetailsCache.setMagentoUserId(response.result.member.customData.component1());
                    segmentationAnalytics.identify();
                }

                // save the basket state
                basketUserDetailsCache.clear();
                // The basket details are cleared just before this, so afterwards they hold only
                // this member's email and billing details.
                basketUserDetailsCache.setDetailsFromLoginCall(response.result.member.email, response.result.member.billingDetails);

                userDetailsCache.persistUserCredentials(false);
                userDetailsCache.invalidateLoginState();

                // save driver application settings
                driverAppSettingsCache.setFromJson(response.result.driverAppSettings);

                // on here, we are sure that a new user has logged in
                ordersCache.onNewUserLoggedIn();

                return true;
            } else {
                // if api returns exception message than we show dialog box with specific text
                String msg = response.result.message;
                // Messages are matched exactly: "Login credentials invalid" shows the
                // invalid-credentials dialog, while any other wording, a different case or a null
                // message shows no dialog and still yields false.
                if ("Login credentials invalid".equals(msg)) {
                    contextStack.submitDialog(DialogAction.getInstance(R.string.login_invalid_credentials_title, R.string.login_invalid_credentials_body));
                } else if ("Facebook login failed".equals(msg)) {
                    contextStack.submitDialog(DialogAction.getInstance(R.string.login_facebook_failed_title, R.string.login_facebook_failed_body));
                }
            }

            // Reached by every failed login, whether or not a dialog was shown.
            return false;
        });
    }
}
