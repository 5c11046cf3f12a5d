/*
 * Sends the user's profile edits to the server and reports whether they were accepted. requestRaw
 * first writes the current session token onto the request, then fetches a nonce, then sends the
 * update carrying that nonce, and maps the reply to a Boolean. On success the submitted fields are
 * copied into the injected UserDetailsCache. On failure a server message code is turned into an
 * error dialog on the context stack. The cache and app fields are filled by injection in the
 * constructor, so they are set before requestRaw can run.
 */
package com.garrevio.whitelabel.logic.usecases.user;

import com.google.gson.annotations.SerializedName;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.contextstack.DialogAction;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import javax.inject.Inject;

import rx.Single;

public final class UCUpdateProfile
    extends UseCase<UCUpdateProfile.Request, Boolean>
{
    public static final String MESSAGE_USER_UPDATED = "user updated";

    public UCUpdateProfile(UseCaseDependencies d)
    {
        super(d, "updateProfile.json");
        // Field injection runs here, after the super constructor, so userDetailsCache and app are
        // set before any request is made.
        DI.getAppComponent().inject(this);
    }

    @Inject
    UserDetailsCache userDetailsCache;
    @Inject WhitelabelApp app;

    @Override
    public Single<Boolean> requestRaw(Request request)
    {
        // The caller's Request object is mutated: its session token is overwritten with the
        // current one on every call.
        request.sessionToken = sessionLazy.get().getSessionToken();
        return api.getNonce(nonceUrl())
                .flatMap((nr) ->
                {
                    // The update needs the nonce, so it is chained inside flatMap and is only sent
                    // after the nonce call succeeds.
                    request.nonce = nr.result.nonce;
                    return api.updateProfile(runtimeUrl(),request);
                })
                .map((r) ->
                {
                    debugResponse(r);
                    // An outdated-app reply returns false before the session token or the cache is
                    // touched.
                    if (weNeedNewerVersion(r)) return false;
                    updateSessionToken(r);
                    boolean success = r.result.status;
                    if (success)
                    {
                        // Values come from the request that was sent, not from the reply, so the
                        // cache holds exactly what was submitted; password and inviteCode are not
                        // passed to the cache here.
                        userDetailsCache.setFromProfileUpdate(request.firstName,request.lastName,request.addressLine1,request.addressLine2,request.town,request.postcode,
                                request.country,request.telephone,request.marketing_opt_in,request.dob,request.clearDob);
                        // A supplied invite code marks the invite as not yet validated; if the
                        // server returned a verification status, it is applied next.
                        if (request.inviteCode != null)
                            userDetailsCache.setInviteNotValidated(true);
                        String invitationStatus = r.result.inviteVerificationStatus;
                        // A null or empty status leaves the invite state as set above.
                        if (invitationStatus != null && !invitationStatus.isEmpty())
                            userDetailsCache.onInviteVerificationStatus(invitationStatus,true);
                    } else {
                        String message = r.result.message;
                        // With no message code the failure is silent: false is returned and no
                        // dialog is shown.
                        if (message != null)
                        {
                            String title = null;
                            String body = null;
                            // Known codes map to fixed strings. For example, message
                            // "INVALIDPASSWORD" with messageDetail "Too short" shows the
                            // password-error title with "Too short" as the body, and falls back to
                            // the stock body only when the detail is null or empty.
                            if ("USEREXISTS".equals(message))
                            {
                                title = app.getString(com.garrevio.whitelabel.R.string.user_details_dialog_user_exists_title);
                                body = app.getString(com.garrevio.whitelabel.R.string.user_details_dialog_user_exists_body);
                            }
                            else if ("INVALIDEMAIL".equals(message))
                            {
                                title = app.getString(com.garrevio.whitelabel.R.string.user_details_dialog_invalid_email_title);
                                body = app.getString(com.garrevio.whitelabel.R.string.user_details_dialog_invalid_email_body);
                            }
                            else if ("INVALIDPASSWORD".equals(message))
                            {
                                title = app.getString(com.garrevio.whitelabel.R.string.forgot_password_error_invalid_password_title);
                                body = r.result.messageDetail;
                                if (body == null || body.isEmpty())
                                    body = app.getString(com.garrevio.whitelabel.R.string.forgot_password_error_invalid_password_body);
                            }
                            else if(r.result.messageDetail != null && !r.result.messageDetail.isEmpty()){
                                // Any other code with a non-empty detail shows that detail under a
                                // saving-error title; with no detail the generic error header and
                                // body are used.
                                title = app.getString(com.garrevio.whitelabel.R.string.error_saving);
                                body = r.result.messageDetail;
                            }
                            else
                            {
                                title = app.getString(com.garrevio.whitelabel.R.string.error_general_header);
                                body = app.getString(com.garrevio.whitelabel.R.string.error_general_body);
                            }
                            if (title != null)
                                contextStack.submitDialog(DialogAction.getInstance(title,body));
                        }
                    }
                    // The Single emits the server's status flag; errors from either network call
                    // propagate as Single errors rather than becoming false.
                    return success;
                });
    }

    /**
     * Body of the update call; requestRaw fills in nonce and sessionToken, and the caller fills in
     * the rest.
     */
    public static final class Request
    {
        public String sessionToken;
        public String firstName;
        public String lastName;
        public String addressLine1;
        public String addressLine2;
        public String town;
        public String postcode;
        public String country;
        public String telephone;
        /**
         * Boxed, so it may be null; it is handed to the cache together with dob.
         */
        public Boolean clearDob;
        public boolean marketing_opt_in;
        public String dob;
        public String nonce;
        public String password;
        public String inviteCode;
    }

    public static final class Response
        extends BaseResponse
    {
        public Result result;

        public static final class Result
            extends BaseResult
        {
            /**
             * Gson reads this from the message_detail JSON key; it is used as the dialog body on
             * failure.
             */
            @SerializedName("message_detail")
            public String messageDetail;

            public String inviteVerificationStatus;
        }
    }
}
