/*
 * Registers a Firebase Cloud Messaging token with the backend at most once, as recorded by a
 * SharedPreferences flag. While the flag is set, the call returns true without any network
 * request. Otherwise it sends the token, the session token, the business id and device details. On
 * success it stores the token in the user details cache and in preferences and sets the flag. On
 * failure, or when a newer app version is needed, it clears the stored token and the flag, so a
 * later call tries again.
 */
package com.garrevio.whitelabel.logic.usecases.user;

import android.content.SharedPreferences;
import android.os.Build;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import javax.inject.Inject;

import rx.Single;

public final class UCUserRegisterFCM extends UseCase<String, Boolean> {
    @Inject
    Constants constants;
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    UserDetailsCache userDetailsCache;

    public UCUserRegisterFCM(UseCaseDependencies dependencies) {
        super(dependencies, "registerGCMRegisterId.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Boolean> requestRaw(String fcmToken) {
        // The check ignores the fcmToken argument, so a different token is not sent while the flag
        // is still set.
        if (sharedPreferences.getBoolean("notificationFCMTokenIsRegistered", false)) {
            return Single.just(true);
        }

        Request params = new Request();

        params.registerId = fcmToken;
        // The session token is read when requestRaw is called, not when the returned Single is
        // subscribed to.
        params.sessionToken = sessionLazy.get().getSessionToken();
        params.businessId = constants.BUSINESS_ID;

        debugRequest(params);

        return api.userRegisterFCM(runtimeUrl(), params)
                .map(response -> {
                    debugResponse(response);

                    if (weNeedNewerVersion(response)) {
                        // Clearing the token and the flag means the next call registers again
                        // rather than short-circuiting.
                        sharedPreferences.edit().putString("notificationFCMToken", "").apply();
                        sharedPreferences.edit().putBoolean("notificationFCMTokenIsRegistered", false).apply();
                        return false;
                    }

                    // The session token is only updated once the version check has passed.
                    updateSessionToken(response);

                    if (response.result.status) {
                        // The token that gets stored is the one that was sent, read back from
                        // params.
                        userDetailsCache.setFcmToken(params.registerId);
                        sharedPreferences.edit().putString("notificationFCMToken", params.registerId).apply();
                        sharedPreferences.edit().putBoolean("notificationFCMTokenIsRegistered", true).apply();
                        return true;
                    } else {
                        sharedPreferences.edit().putString("notificationFCMToken", "").apply();
                        sharedPreferences.edit().putBoolean("notificationFCMTokenIsRegistered", false).apply();
                    }

                    return false;
                });
    }

    public static final class Request {
        public String sessionToken;
        public String registerId;
        public String deviceModel;
        public String systemVersion;
        public int appVersion;
        public int businessId;

        /**
         * Fills the device fields from the Android build: the manufacturer and model joined by a
         * space, and the OS release string. It also sets a fixed app version; requestRaw sets
         * sessionToken, registerId and businessId.
         */
        public Request() {
            this.deviceModel = Build.MANUFACTURER + " " + Build.MODEL;
            this.systemVersion = Build.VERSION.RELEASE;
            this.appVersion = 4000200;
        }
    }

    /**
     * Only result.status is read from this response, besides the version and session token
     * handling done by the base class.
     */
    public static final class Response extends BaseResponse {
        public BaseResult result;
    }
}
