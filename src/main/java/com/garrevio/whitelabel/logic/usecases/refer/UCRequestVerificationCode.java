/*
 * Asks the server to issue a verification code for the current session and reduces the reply to a
 * Boolean. requestRaw builds its own Request holding only the session token. A true status gives
 * true and may pass a non-empty invite verification status to UserDetailsCache. Any other status
 * gives false and, for one specific message, also submits an alert dialog through contextStack.
 */
package com.garrevio.whitelabel.logic.usecases.refer;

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
import javax.inject.Singleton;

import rx.Single;

@Singleton
public class UCRequestVerificationCode extends UseCase<Void, Boolean> {

    @Inject BusinessProfile businessProfile;
    @Inject UserDetailsCache userDetailsCache;

    public UCRequestVerificationCode(UseCaseDependencies dependencies) {
        super(dependencies, "requestVerificationCode.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Boolean> requestRaw(Void dummy) {
        Request request = new Request();
        request.sessionToken = sessionLazy.get().getSessionToken();

        debugRequest(request);

        return api.requestVerificationCode(runtimeUrl(), request).map(response -> {
            debugResponse(response);
            if (weNeedNewerVersion(response)) {
                // A version mismatch maps to false, the same value as a server refusal, so callers
                // cannot tell the two apart.
                return false;
            }

            updateSessionToken(response);

            // result must be non-null here, or the map throws and the Single emits an error.
            if(response.result.status) {
                String inviteStatus = response.result.inviteVerificationStatus;
                // Null and empty statuses are both skipped, so the cache is updated only with a
                // real value.
                if(inviteStatus != null && !inviteStatus.isEmpty()) {
                    userDetailsCache.onInviteVerificationStatus(inviteStatus, false);
                }
                return true;
            }
            if (response.result.message != null) {
                // Other messages show no dialog and still give false.
                if ("MOBILE_USED_WITH_INVITE".equals(response.result.message)) {
                    contextStack.submitDialog(DialogAction.getInstance(R.string.mobile_used_with_invite_alert_title, R.string.mobile_used_with_invite_alert_message));
                }
            }

            return false;
        });
    }

    public static final class Request {
        public String sessionToken;
    }

    public static final class Response  extends BaseResponse {
        public Result result;

        public static final class Result extends BaseResult {
            public String inviteVerificationStatus;
        }
    }

}
