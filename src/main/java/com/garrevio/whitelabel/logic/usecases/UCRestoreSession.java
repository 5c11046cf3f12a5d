/*
 * Restores a server session, either for the saved user or as an anonymous session. A true input
 * sends the stored session token together with a Facebook token, or with email and password, when
 * a login is saved. A false input sends an empty token and clears the saved user details. A saved
 * login with true input first fetches a nonce. One shared processor then writes the response into
 * the store, basket, user and driver-settings caches, and the Single emits true only when the
 * server reports success.
 */
package com.garrevio.whitelabel.logic.usecases;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.basket.JBasket;
import com.garrevio.whitelabel.logic.usecases.store.JStoreProfile;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.driverappsettings.DriverAppSettingsCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import javax.inject.Inject;

import rx.Single;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public final class UCRestoreSession extends UseCase<Boolean, Boolean> {

    @Inject
    Basket basket;
    @Inject BusinessProfile businessProfile;
    @Inject BasketUserDetailsCache basketUserDetailsCache;
    @Inject UserDetailsCache userDetailsCache;
    @Inject DriverAppSettingsCache driverAppSettingsCache;
    @Inject StoreCache storeCache;

    public UCRestoreSession(UseCaseDependencies useCaseDependencies) {
        super(useCaseDependencies, "restoreSession.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Boolean> requestRaw(Boolean restoreUser) {
        final Request request = new Request();

        request.businessId = businessProfile.businessId;

        // Read before the anonymous branch clears the cache, so it reflects the login saved when
        // this method is called.
        final boolean savedLoginWasFound = userDetailsCache.isLoggedIn();

        if (restoreUser) {

            //the user wants to restore their account so give the server our session token and account details
            request.sessionToken = sessionLazy.get().getSessionToken();
            final String fbToken = userDetailsCache.getFbAccessToken();
            // A non-empty Facebook token takes precedence, and email and password are sent only
            // when there is no such token. With no saved login, only the session token is sent.
            if (savedLoginWasFound && fbToken != null && !fbToken.isEmpty()) {
                request.fbAccessToken = fbToken;
            } else if(savedLoginWasFound) {
                request.username = userDetailsCache.getEmail();
                request.password = userDetailsCache.getPassword();
            }
        } else {
            //leave session token empty to create a session for an anonymous user
            request.sessionToken = "";
            userDetailsCache.clear();
        }

        // Only a stored address id adds the id and the radius flag. Otherwise deliveryAddressId
        // stays null and radiusBasedCompatible stays false.
        final Integer deliveryAddressId = userDetailsCache.getDeliveryAddressId();
        if (deliveryAddressId != null) {
            request.deliveryAddressId = userDetailsCache.getDeliveryAddressId();
            request.radiusBasedCompatible = storeCache.isRadiusBasedCompatible();
        }

        final Func1<Response, Boolean> processor = response -> {
            debugResponse(response);

            // For a build that is too old, weNeedNewerVersion shows the update dialog and the
            // processor emits false, leaving the session token and every cache untouched.
            if (weNeedNewerVersion(response)) {
                return false;
            }

            // Runs before the status check, so a returned token is stored even when status is
            // false.
            updateSessionToken(response);

            if (response.result.status) {

                storeCache.update(response.result.storeProfile);

                //try to restore the user's account
                JMember loginResult = response.result.member;
                JBasket basketJs = response.result.basket;

                //try to restore the basket
                if (basketJs != null) {
                    basket.setFromJson(basketJs);

                    if (basketJs.deliveryDetails != null) {
                        basketUserDetailsCache.setDeliveryDetailsFromJSON(basketJs.deliveryDetails);
                    }

                    // Billing details from the basket win, and member details fill the basket only
                    // when the basket has none. For example, a basket with null billingDetails
                    // plus a member with an email and billing details goes to
                    // setDetailsFromLoginCall. With no basket at all, this fallback is skipped.
                    if (basketJs.billingDetails != null) {
                        basketUserDetailsCache.setBillingDetailsFromJSON(basketJs.billingDetails);
                    } else if(loginResult != null && loginResult.email != null && loginResult.billingDetails != null) {
                        basketUserDetailsCache.setDetailsFromLoginCall(response.result.member.email, response.result.member.billingDetails);
                    }
                }

                // The member is stored whenever one is present, whether or not a basket came back.
                if (loginResult != null) {
                    userDetailsCache.setBillingDetailsFromJSON(response.result.member.billingDetails);
                    userDetailsCache.setUserInfo(response.result.member);
                }

                driverAppSettingsCache.setFromJson(response.result.driverAppSettings);
                return true;
            }

            return false;
        };

        // The nonce round trip runs only when credentials may have been attached, that is, a saved
        // login with restoreUser true. The nonce is set on the request before it is logged and
        // sent.
        if (savedLoginWasFound && restoreUser) {
            //generate a new nonce
            return api.getNonce(nonceUrl())
                    .flatMap(response -> {
                        request.nonce = response.result.nonce;
                        debugRequest(request);
                        return api.restoreSession(runtimeUrl(), request);
                    }).map(processor);

        } else {

            debugRequest(request);
            // This path sets the io scheduler itself. When the use case is called through
            // requestAsyncWeak, that method adds the io scheduler and main-thread observation to
            // both paths.
            return api.restoreSession(runtimeUrl(), request)
                    .subscribeOn(Schedulers.io())
                    .map(processor);
        }

    }

    public final static class Request {
        public String sessionToken;
        public String username;
        public String password;
        /**
         * Set only on the saved-login path, from the getNonce response.
         */
        public String nonce;
        public String fbAccessToken;
        private Integer deliveryAddressId;
        public int businessId;
        public boolean radiusBasedCompatible;
    }

    public final static class Response extends BaseResponse {
        public Result result;

        public final static class Result extends BaseResult {
            public JMember member;
            public JBasket basket;
            public JStoreProfile storeProfile;
            /**
             * Passed as a whole to DriverAppSettingsCache.setFromJson after a successful restore.
             */
            public JDriverAppSettings[] driverAppSettings;
        }
    }

}
