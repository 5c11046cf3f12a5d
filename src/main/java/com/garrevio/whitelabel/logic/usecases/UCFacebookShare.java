/*
 * Reports a share to the server. requestRaw ignores its argument and builds a request from the
 * current session token, the business id, the device id and a fixed "android" platform value. It
 * returns the api call for this use case's URL as it is, with no version check and no
 * session-token update.
 */
package com.garrevio.whitelabel.logic.usecases;

import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;

import rx.Single;

public final class UCFacebookShare extends UseCase<Void, Void> {

    public UCFacebookShare(UseCaseDependencies dependencies) {
        super(dependencies, "facebookShare.json");
    }

    public static final class Response extends BaseResponse {
        public BaseResult result;
    }

    public static final class Request {
        String sessionToken;
        int businessId;
        String deviceIdentifier;
        String platform = "android";
    }

    @Override
    public Single<Void> requestRaw(Void nothing) {
        final Request request = new Request();
        request.sessionToken = sessionLazy.get().getSessionToken();
        request.businessId = constants.BUSINESS_ID;
        request.deviceIdentifier = constants.DEVICE_ID;

        debugRequest(request);

        return api.facebookShare(runtimeUrl(), request);
    }
}
