/*
 * Merges a possibly partial set of customer and delivery-address fields with the values cached
 * from the last accepted call, then posts them to the basket-address endpoint and turns the reply
 * into a Boolean. requestRaw first fills blank fields from BasketUserDetailsCache, then fetches a
 * nonce and stores it on the request, and only then makes the address call. On success the
 * returned basket and the basket details cache are updated, and so is the user details cache when
 * updateUser is 1. On a failure that carries a message code, a dialog is pushed onto the context
 * stack. The injected caches are shared state: they are read before the call and written after it.
 */
package com.garrevio.whitelabel.logic.usecases.basket;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.contextstack.DialogAction;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.MobileNotValidated;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import javax.inject.Inject;

import rx.Single;

/**
 * Set the user's and delivery address as part of the basket process
 */
public final class UCBasketSetAddress extends UseCase<UCBasketSetAddress.Request, Boolean>
{
    /**
     * Request body for the address call. requestRaw changes it in place, overwriting sessionToken
     * and nonce and filling blank fields, and on success passes this same object to
     * BasketUserDetailsCache.setFromAcceptedRequest.
     */
    public static final class Request
    {
        /**
         * Both are set by requestRaw, so any value a caller puts here is replaced.
         */
        public String sessionToken;
        public String nonce;

        public String email;
        public String firstName;
        public String lastName;
        public String telephone;

        public String addressLine1;
        public String addressLine2;
        public String addressLine3;
        public String town;
        public String postcode;
        public String country;

        /**
         * Stays null unless updateUser is 1 and the user is not logged in; in that case requestRaw
         * copies the business ID here and the merged email into username.
         */
        public Integer businessId = null;
        public String username;
        /**
         * Only the value 1 is tested. It turns on guest matching before the call and the user
         * details cache updates after a successful one; 0 or any other value skips both.
         */
        public int updateUser = 0;

        /**
         * Saved with the email as login data only when it is non-null and non-empty, updateUser is
         * 1 and the call succeeds.
         */
        public String password;

        public String deliveryAddressLine1;
        public String deliveryAddressLine2;
        public String deliveryTown;
        public String deliveryPostcode;

        public boolean marketing_opt_in;

        public String dob;

        /**
         * Any non-null value, even an empty string, marks the invite as not validated after a
         * successful call with updateUser 1.
         */
        public String inviteCode;

        public Boolean fromDeliveryAddressForm;

    }

    /**
     * Codes the server may return in result.message when status is false. Each known code picks
     * its own dialog strings in requestRaw; any other code falls through to the generic branch.
     */
    private static final String USER_EXISTS = "USEREXISTS";
    private static final String INVALID_EMAIL = "INVALIDEMAIL";
    private static final String INVALID_PASSWORD = "INVALIDPASSWORD";
    private static final String INVALID_INVITE_CODE = "INVALID_INVITE_CODE";
    public static final String MOBILE_USED_WITH_INVITE = "MOBILE_USED_WITH_INVITE";
    private static final String INVALID_MOBILE_VERIFICATION_CODE = "INVALID_MOBILE_VERIFICATION_CODE";
    private static final String ADDRESS_USED = "ADDRESS_USED";

    /**
     * Filled by the inject call in the constructor; package access lets the members injector
     * assign these fields directly.
     */
    @SuppressWarnings("WeakerAccess")
    @Inject WhitelabelApp app;
    @SuppressWarnings("WeakerAccess")
    @Inject Session session;
    @SuppressWarnings("WeakerAccess")
    @Inject Basket basket;
    @SuppressWarnings("WeakerAccess")
    @Inject BasketUserDetailsCache basketUserDetailsCache;
    @SuppressWarnings("WeakerAccess")
    @Inject UserDetailsCache userDetailsCache;
    @SuppressWarnings("WeakerAccess")
    @Inject BusinessProfile businessProfile;

    public UCBasketSetAddress(UseCaseDependencies dependencies)
    {

        // super runs first with the endpoint file name, so the injected fields below stay null
        // until the inject call returns.
        super(dependencies, "setBasketAddresses.json");
        DI.getAppComponent().inject(this);
    }

    @Override public Single<Boolean> requestRaw(final Request request)
    {
        // Always taken from the current session, overwriting whatever the caller set.
        request.sessionToken = session.getSessionToken();

        // This request can be passed partial data, which allows to just change a single aspect of the delivery address, or to be just adding a user to an
        // existing basket
        if (nullOrEmpty(request.email))
        {
            // Empty strings count as missing, so a caller cannot clear a field by passing an empty
            // string: it gets the cached value instead. If the cache also returns null, the field
            // stays null.
            request.email = basketUserDetailsCache.getEmail();
        }
        if (nullOrEmpty(request.firstName))
        {
            request.firstName = basketUserDetailsCache.getFirstName();
        }
        if (nullOrEmpty(request.lastName))
        {
            request.lastName = basketUserDetailsCache.getLastName();
        }
        if (nullOrEmpty(request.telephone))
        {
            request.telephone = basketUserDetailsCache.getTelephone();
        }
        if (nullOrEmpty(request.addressLine1))
        {
            request.addressLine1 = basketUserDetailsCache.getAddressLine1();
        }
        if (nullOrEmpty(request.addressLine2))
        {
            request.addressLine2 = basketUserDetailsCache.getAddressLine2();
            // Unlike the user fields, addressLine2 and the four delivery fields are never left
            // null: a null cache value becomes an empty string. With an empty cache, a partial
            // request therefore sends empty strings for these fields and nulls for the others.
            if (request.addressLine2 == null)
            {
                request.addressLine2 = "";
            }
        }
        if (nullOrEmpty(request.town))
        {
            request.town = basketUserDetailsCache.getTown();
        }
        if (nullOrEmpty(request.postcode))
        {
            request.postcode = basketUserDetailsCache.getPostcode();
        }

        if (nullOrEmpty(request.deliveryAddressLine1))
        {
            request.deliveryAddressLine1 = basketUserDetailsCache.getDeliveryAddress1();
            if (request.deliveryAddressLine1 == null)
            {
                request.deliveryAddressLine1 = "";
            }
        }
        if (nullOrEmpty(request.deliveryAddressLine2))
        {
            request.deliveryAddressLine2 = basketUserDetailsCache.getDeliveryAddress2();
            if (request.deliveryAddressLine2 == null)
            {
                request.deliveryAddressLine2 = "";
            }
        }
        if (nullOrEmpty(request.deliveryTown))
        {
            request.deliveryTown = basketUserDetailsCache.getDeliveryTown();
            if (request.deliveryTown == null)
            {
                request.deliveryTown = "";
            }
        }
        if (nullOrEmpty(request.deliveryPostcode))
        {
            request.deliveryPostcode = basketUserDetailsCache.getDeliveryPostcode();
            if (request.deliveryPostcode == null)
            {
                request.deliveryPostcode = "";
            }
        }
        if (nullOrEmpty(request.country))
        {
            // Like email and the other user fields, country may stay null when the cache holds
            // none.
            request.country = basketUserDetailsCache.getCountry();
        }

        // Users that are not logged in are matched by business ID and email
        if (request.updateUser == 1 && !userDetailsCache.isLoggedIn())
        {
            // Runs after merging, so username may be the cached email rather than one the caller
            // passed. A logged-in user, or any call without updateUser 1, leaves businessId and
            // username as the caller set them.
            request.businessId = businessProfile.businessId;
            request.username = request.email;
        }

        // The nonce call must finish first: its result is written into the request before the
        // address call is built, which is also why debugRequest logs the request with the nonce in
        // it.
        return api.getNonce(nonceUrl())
                .flatMap(response -> {
                    request.nonce = response.result.nonce;
                    debugRequest(request);
                    return api.basketSetAddress(runtimeUrl(), request);
                })
                .map(response -> {
                    debugResponse(response);
                    // An outdated-version reply returns false before the session token update, so
                    // no cache or basket state changes.
                    if (weNeedNewerVersion(response)) return false;
                    // Runs for both success and failure replies.
                    updateSessionToken(response);

                    // A false status with a null message skips the dialog block entirely and
                    // returns false with no alert.
                    if (response.result.status)
                    {
                        // Success, update details
                        basket.setFromJson(response.result.basket);
                        // The basket is set first, then the merged request goes to the basket
                        // details cache, which later partial calls read their blank fields from.
                        basketUserDetailsCache.setFromAcceptedRequest(request);

                        if (request.updateUser == 1)
                        {
                            if (request.password != null && !request.password.isEmpty())
                            {
                                userDetailsCache.setLoginData(request.email, request.password);
                            }

                            userDetailsCache.setMarketingOptIn(request.marketing_opt_in);
                            userDetailsCache.setDob(request.dob);
                            // The dob is copied from the request even when null, and the clear-dob
                            // flag is reset to null.
                            userDetailsCache.setClearDob(null);

                            // Reads billingDetails from the same returned basket that was applied
                            // above.
                            userDetailsCache.setBillingDetailsFromJSON(response.result.basket.billingDetails);

                            userDetailsCache.setReferFriendCode(response.result.referFriendCode);
                            if (request.inviteCode != null)
                            {
                                userDetailsCache.setInviteNotValidated(true);
                            }
                            // Each successful user update resets mobile validation to the not-sent
                            // state, then invalidates the login state once all user fields are
                            // written.
                            userDetailsCache.setMobileNotValidated(MobileNotValidated.CODE_NOT_SENT);
                            userDetailsCache.invalidateLoginState();
                        }

                        // INVITE VERIFICATION
                        String inviteVerificationStatus = response.result.inviteVerificationStatus;
                        // Checked on every successful reply, not only on user updates; a null or
                        // empty status is ignored.
                        if (inviteVerificationStatus != null && !inviteVerificationStatus.isEmpty())
                        {
                            userDetailsCache.onInviteVerificationStatus(inviteVerificationStatus, true);
                        }

                        return true;
                    }
                    // Request error, display alert
                    else if (response.result.message != null)
                    {
                        // Title and message are chosen from the code. For example,
                        // INVALID_PASSWORD prefers the server's messageDetail and falls back to
                        // the local body string only when that is null or empty.
                        String alertTitle = null;
                        String alertMessage = null;
                        if (USER_EXISTS.equals(response.result.message))
                        {
                            alertTitle = app.getString(R.string.user_details_dialog_user_exists_title);
                            alertMessage = app.getString(R.string.user_details_dialog_user_exists_body);
                        } else if (INVALID_EMAIL.equals(response.result.message))
                        {
                            alertTitle = app.getString(R.string.user_details_dialog_invalid_email_title);
                            alertMessage = app.getString(R.string.user_details_dialog_invalid_email_body);
                        } else if (INVALID_PASSWORD.equals(response.result.message))
                        {
                            alertTitle = app.getString(R.string.forgot_password_error_invalid_password_title);
                            alertMessage = response.result.messageDetail;
                            if (alertMessage == null || alertMessage.isEmpty())
                                alertMessage = app.getString(R.string.forgot_password_error_invalid_password_body);
                        }
                        else if (INVALID_INVITE_CODE.equals(response.result.message))
                        {
                            alertTitle = app.getString(R.string.invalid_invite_code_title);
                            alertMessage = app.getString(R.string.invalid_invite_code_message);
                        }
                        else if (MOBILE_USED_WITH_INVITE.equals(response.result.message))
                        {
                            alertTitle = app.getString(R.string.mobile_used_with_invite_alert_title);
                            alertMessage = app.getString(R.string.mobile_used_with_invite_alert_message);
                        }
                        else if (INVALID_MOBILE_VERIFICATION_CODE.equals(response.result.message))
                        {
                            alertTitle = app.getString(R.string.invalid_mobile_verification_code_alert_title);
                            alertMessage = app.getString(R.string.invalid_mobile_verification_code_alert_message);
                        }
                        else if (ADDRESS_USED.equals(response.result.message))
                        {
                            alertTitle = app.getString(R.string.address_used_alert_title);
                            alertMessage = app.getString(R.string.address_used_alert_message);
                        }
                        else
                        {
                            // An unknown code shows the server's messageDetail under the
                            // update-error title when present, otherwise the general error
                            // strings.
                            if (response.result.messageDetail != null && !response.result.messageDetail.isEmpty())
                            {
                                alertTitle = app.getString(R.string.error_updating);
                                alertMessage = response.result.messageDetail;
                            }
                            else
                            {
                                alertTitle = app.getString(R.string.error_general_header);
                                alertMessage = app.getString(R.string.error_general_body);
                            }
                        }
                        if (alertTitle != null)
                        {
                            // The dialog is only queued on the context stack; the Single still
                            // emits false afterwards.
                            contextStack.submitDialog(DialogAction.getInstance(alertTitle, alertMessage));
                        }

                    }
                    // Reached after any failure, with or without a dialog.
                    return false;
                });
    }

    /**
     * True for null or zero length; whitespace-only strings count as present and are sent
     * unchanged.
     */
    private boolean nullOrEmpty(String string)
    {
        return string == null || string.length() == 0;
    }

}
