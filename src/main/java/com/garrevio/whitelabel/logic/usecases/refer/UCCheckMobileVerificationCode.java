/*
 * Sends a mobile verification code to the server and hands back the parsed reply. Callers build a
 * Request with createRequest, and requestRaw then stamps the current session token on it, logs it,
 * calls api.checkMobileVerificationCode and maps the reply. The three injected fields are filled
 * by the constructor's inject call.
 */
package com.garrevio.whitelabel.logic.usecases.refer;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.MemberSummaryCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Single;

@Singleton
public class UCCheckMobileVerificationCode extends UseCase<UCCheckMobileVerificationCode.Request, UCCheckMobileVerificationCode.Response> {

    @Inject BusinessProfile businessProfile;
    @Inject UserDetailsCache userDetailsCache;
    @Inject MemberSummaryCache summaryCache;

    public UCCheckMobileVerificationCode(UseCaseDependencies dependencies) {
        super(dependencies, "checkMobileVerificationCode.json");
        // Fills this instance's @Inject fields, so they hold null until this line has run.
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Response> requestRaw(Request request) {
        // Overwrites any token already on the request, and the session is read at each call rather
        // than at construction.
        request.sessionToken = sessionLazy.get().getSessionToken();

        debugRequest(request);

        return api.checkMobileVerificationCode(runtimeUrl(), request).map(response -> {
            debugResponse(response);
            // On a version mismatch the Single emits null instead of the response and the session
            // token is left as it was, so subscribers must check for null.
            if (weNeedNewerVersion(response)) {
                return null;
            }

            updateSessionToken(response);

            return response;
        });
    }

    public static final class Request {
        public String verificationCode;
        public String sessionToken;
    }

    public static final class Response extends BaseResponse {

        public Result result;

        public static final class Result extends BaseResult {
            public String verificationMessage;
            /**
             * Boxed Double, so it can be null and callers must check before unboxing.
             */
            public Double referFriendBalance;
        }
    }

    /**
     * Leaves sessionToken null, because requestRaw fills it in.
     */
    public static Request createRequest(String verificationCode) {
        Request request = new Request();
        request.verificationCode = verificationCode;

        return request;
    }
}
