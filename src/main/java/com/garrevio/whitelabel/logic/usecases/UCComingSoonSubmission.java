/*
 * Sends an email and postcode to the coming-soon submission endpoint. Callers build the request
 * with createRequest. requestRaw then fills in the session token and business id and posts the
 * request. It maps the response to null when the server demands a newer app; otherwise it
 * refreshes the session token and passes the response through.
 */
package com.garrevio.whitelabel.logic.usecases;

import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;

import javax.inject.Inject;

import rx.Single;

public final class UCComingSoonSubmission
        extends UseCase<UCComingSoonSubmission.Request, UCComingSoonSubmission.Response> {

    public UCComingSoonSubmission(UseCaseDependencies dependencies) {
        super(dependencies, "comingSoonSubmission.json");
        DI.getAppComponent().inject(this);
    }

    public static final class Request {
        public String sessionToken;
        public int businessId;
        public String email;
        public String postcode;
    }

    public static final class Result extends BaseResult {
        public JError errors;
    }

    public static final class JError {
        public String email;
    }

    public static final class Response extends BaseResponse {
        public Result result;
    }

    /**
     * sessionToken and businessId are left unset here. requestRaw fills them, so a request built
     * here is complete only after passing through requestRaw.
     */
    public static Request createRequest(String email, String postcode) {
        final Request result = new Request();
        result.email = email;
        result.postcode = postcode;
        return result;
    }

    @Inject
    WhitelabelApp app;

    @Override
    public Single<Response> requestRaw(Request request) {

        // These assignments overwrite whatever the caller put in these two fields.
        request.sessionToken = sessionLazy.get().getSessionToken();
        request.businessId = constants.BUSINESS_ID;

        debugRequest(request);

        return api.comingCoonSubmission(runtimeUrl(), request).map(response -> {

            debugResponse(response);

            // A null is emitted in this case, so subscribers must handle a null Response.
            if (weNeedNewerVersion(response)) return null;

            updateSessionToken(response);
            return response;
        });
    }
}
