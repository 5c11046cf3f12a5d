/*
 * Holds the current user's profile, credentials, location and permission flags in memory, and
 * mirrors a subset (credentials, last searched postcode, user type, numeric id, UUID,
 * previous-order and terms flags) to SharedPreferences so the constructor can reload it on the
 * next start. Server payloads arrive through setUserInfo and setBillingDetailsFromJSON, and local
 * edits arrive through setFromProfileUpdate and setBillingDetails. Changes are announced on four
 * serialized publish subjects that callers observe on the Android main thread, so a subscriber
 * receives only events emitted after it subscribes. Most accessors lock the instance, but the
 * public volatile location fields and several flags are read and written without the lock. Login
 * state is not stored; it is worked out on each call from the email plus a password or token.
 */
package com.garrevio.whitelabel.models.user;

import android.content.SharedPreferences;

import com.garrevio.whitelabel.logic.usecases.JMember;
import com.garrevio.whitelabel.logic.usecases.basket.JBasket;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public final class UserDetailsCache {

    /**
     * Compared case-sensitively by isDriverLoggedIn against the type copied in by setUserInfo.
     */
    public static final String TYPE_DRIVER = "driver";

    private final SharedPreferences prefs;

    private String id;
    private String loyaltyOrders;
    private String type;
    private String phoneOrders;
    /**
     * Public and written directly by other code; hasUserLocation reads these three fields and
     * clearLocationInfo nulls them, with no lock involved.
     */
    public volatile String postcodeForSearching;
    public volatile Double latitude;
    public volatile Double longitude;
    private int magentoUserId;
    private String uuid;

    /**
     * These start as empty strings, but the setters may store null; isSet, getFullName and
     * refreshNoSavedPostcode treat null and empty alike.
     */
    private String firstName = "";
    private String lastName = "";
    private String addressLine1 = "";
    private String addressLine2 = "";
    private String town = "";
    private String postcode = "";
    private String country = "";
    private String telephone = "";
    /**
     * Starts true and is recomputed by refreshNoSavedPostcode after every method that writes
     * postcode.
     */
    private boolean noSavedPostcode = true;

    private String email;
    private String password;
    private String fbAccessToken;
    private String lastSearchedPostCode;
    private boolean marketingOptIn;
    private int deliveryAddressCount;
    private String dob;
    private Boolean clearDob;
    private boolean previouslyOrdered;
    private String fcmToken;
    public boolean canRequestUnassignedOrders;
    public boolean canRefundItems;
    public EndDriverShiftRestrictions endDriverShiftRestrictions;
    public boolean automaticEnRouteDetection;
    private boolean notificationTriggeredStartUp;
    private double referFriendBalance;
    private String referFriendCode;
    private boolean inviteNotValidated;
    private MobileNotValidated mobileNotValidated;
    public boolean canCreateManualPayments;

    /**
     * SerializedSubject lets onNext be called from several threads. This subject emits only when
     * invalidateLoginState runs, not on every credential change.
     */
    private final Subject<Boolean, Boolean> loggedInSubject = new SerializedSubject<>(PublishSubject.create());

    /**
     * Emits true as a bare "details changed" signal from setUserInfo, setFromProfileUpdate,
     * setDeliveryAddressCount and clear; the value itself carries no data.
     */
    private final Subject<Boolean, Boolean> userDetailsSubject = new SerializedSubject<>(PublishSubject.create());

    /**
     * Held only in memory: it is not persisted and clear() leaves it as it is.
     */
    private Integer deliveryAddressId;

    /**
     * The four codes emitted by onInviteVerificationStatus, one for each combination of
     * sent/failed and from-registration or not.
     */
    public static final int INVITE_VERIFICATION_STATUS_SENT = 1;
    public static final int INVITE_VERIFICATION_STATUS_SENT_FROM_REGISTRATION = 2;
    public static final int INVITE_VERIFICATION_STATUS_FAILED = 3;
    public static final int INVITE_VERIFICATION_STATUS_FAILED_FROM_REGISTRATION = 4;

    private final Subject<Integer, Integer> inviteVerificationStatusSubject = new SerializedSubject<>(PublishSubject.create());

    public static final int MOBILE_VERIFICATION_REQUESTED = 1;
    private final Subject<Integer, Integer> mobileVerificationRequestSubject = new SerializedSubject<>(PublishSubject.create());

    public void setDeliveryAddressId(Integer deliveryAddressId) {
        this.deliveryAddressId = deliveryAddressId;
    }

    public Integer getDeliveryAddressId() {
        return deliveryAddressId;
    }

    /**
     * Reloads only the persisted subset, using empty strings for missing credentials, -1 for the
     * numeric id and null for the UUID. Profile fields stay empty until a server payload or
     * profile update arrives, and notificationTriggeredStartUp is reset to false on every
     * construction.
     */
    public UserDetailsCache(SharedPreferences prefs) {
        this.prefs = prefs;
        this.password = prefs.getString("userPassword", "");
        this.email = prefs.getString("userEmail", "");
        this.fbAccessToken = prefs.getString("userFacebookToken", "");
        this.lastSearchedPostCode = prefs.getString("userLastSearchedPostCode", "");
        this.type = prefs.getString("userType", "");
        this.previouslyOrdered = prefs.getBoolean("previouslyOrdered", false);
        this.magentoUserId = prefs.getInt("userMagentoId", -1);
        this.uuid = prefs.getString("userUUID", null);
        setNotificationTriggeredStartUp(false);
    }

    public boolean noSavedPostcode() {
        return noSavedPostcode;
    }

    public double getReferFriendBalance() {
        return referFriendBalance;
    }

    public String getReferFriendCode() {
        return referFriendCode;
    }

    public void setReferFriendCode(String referFriendCode) {
        this.referFriendCode = referFriendCode;
    }

    public void setMagentoUserId(int magentoUserId) {
        this.magentoUserId = magentoUserId;
        // The field is updated before the asynchronous apply(), so the getter sees the new value
        // at once even while the disk write is pending.
        this.prefs.edit().putInt("userMagentoId", this.magentoUserId).apply();
    }

    public int getMagentoUserId() {
        return magentoUserId;
    }

    /**
     * No field backs this flag; hasUserAcceptedTermsAndConditions reads prefs on every call and
     * returns false when the key is absent.
     */
    public void setHasUserAcceptedTermsAndConditions(boolean hasUserAcceptedTermsAndConditions) {
        prefs.edit().putBoolean("userHasAcceptedTermsAndConditions", hasUserAcceptedTermsAndConditions).apply();
    }

    public boolean hasUserAcceptedTermsAndConditions() {
        return prefs.getBoolean("userHasAcceptedTermsAndConditions", false);
    }

    public void setUUID(String uuid) {
        this.uuid = uuid;
        prefs.edit().putString("userUUID", uuid).apply();
    }

    public String getUUIDString() {
        return uuid;
    }

    public boolean isInviteNotValidated() {
        return inviteNotValidated;
    }

    public void setReferFriendBalance(double referFriendBalance) {
        this.referFriendBalance = referFriendBalance;
    }

    public void setInviteNotValidated(boolean inviteNotValidated) {
        this.inviteNotValidated = inviteNotValidated;
    }

    /**
     * Null counts as validated; only the CODE_NOT_SENT and CODE_SENT states make this true.
     */
    private boolean isMobileNotValidated() {
        return mobileNotValidated != null &&
                (mobileNotValidated == MobileNotValidated.CODE_NOT_SENT ||
                        mobileNotValidated == MobileNotValidated.CODE_SENT);
    }

    public MobileNotValidated getMobileNotValidated() {
        return mobileNotValidated;
    }

    public void setMobileNotValidated(MobileNotValidated mobileNotValidated) {
        this.mobileNotValidated = mobileNotValidated;
    }


    /**
     * True when either the invite flag from the server or a pending mobile state is set, so either
     * condition alone requires verification.
     */
    public boolean requiresMobileVerification() {
        return isInviteNotValidated() || isMobileNotValidated();
    }


    /**
     * For example, type "driver" with a non-empty email and password gives true, but type "Driver"
     * gives false because equals is case-sensitive.
     */
    public boolean isDriverLoggedIn() {
        return isLoggedIn() && TYPE_DRIVER.equals(getType());
    }

    synchronized public String getId() {
        return id;
    }

    synchronized public String getType() {
        return type;
    }

    synchronized public String getPhoneOrders() {
        return phoneOrders;
    }

    synchronized public String getLoyaltyOrders() {
        return loyaltyOrders;
    }

    public EndDriverShiftRestrictions getEndDriverShiftRestrictions() {
        return endDriverShiftRestrictions;
    }

    synchronized public String getlastSearchedPostCode() {
        return lastSearchedPostCode;
    }

    /**
     * The value is always kept in memory, but persistUserCredentials(false) writes it only when an
     * email plus a password or token is present.
     */
    synchronized public void setLastSearchedPostCode(String postCode) {
        this.lastSearchedPostCode = postCode;
        persistUserCredentials(false);
    }

    /**
     * Clears only the in-memory values; the stored last searched postcode stays until the next
     * persistUserCredentials call overwrites it.
     */
    public void clearLocationInfo() {
        this.postcodeForSearching = null;
        this.latitude = null;
        this.longitude = null;
        this.lastSearchedPostCode = null;
    }

    /**
     * A postcode alone is enough, but coordinates count only as a pair: a latitude without a
     * longitude returns false.
     */
    public boolean hasUserLocation() {
        return postcodeForSearching != null || (longitude != null && latitude != null);
    }

    /**
     * addressLine2 and town are not required, so a profile with those left empty still counts as
     * complete.
     */
    public boolean hasUserDetails() {
        return isSet(email)
                && isSet(firstName)
                && isSet(lastName)
                && isSet(addressLine1)
                && isSet(postcode)
                && isSet(country)
                && isSet(telephone);
    }

    public boolean isSet(String value) {
        return value != null && !value.isEmpty();
    }

    public boolean hasNotificationTriggeredStartUp() {
        return notificationTriggeredStartUp;
    }

    public void setNotificationTriggeredStartUp(boolean notificationTriggeredStartUp) {
        this.notificationTriggeredStartUp = notificationTriggeredStartUp;
    }

    synchronized public String getEmail() {
        return email;
    }

    synchronized public String getPassword() {
        return password;
    }

    synchronized public String getFbAccessToken() {
        return fbAccessToken;
    }

    synchronized public String getFirstName() {
        return firstName;
    }

    synchronized public String getLastName() {
        return lastName;
    }

    /**
     * Both names must be non-empty. For example, "Ann" and "Lee" give "Ann Lee", while "Ann" and
     * "" give null rather than "Ann".
     */
    synchronized public String getFullName() {
        if (firstName == null || firstName.isEmpty() || lastName == null || lastName.isEmpty()) {
            return null;
        } else {
            return firstName + " " + lastName;
        }
    }

    synchronized public String getAddressLine1() {
        return addressLine1;
    }

    synchronized public String getAddressLine2() {
        return addressLine2;
    }

    synchronized public String getTown() {
        return town;
    }

    synchronized public String getPostcode() {
        return postcode;
    }

    synchronized public String getCountry() {
        return country;
    }

    synchronized public String getTelephone() {
        return telephone;
    }

    synchronized public boolean isMarketingOptIn() {
        return marketingOptIn;
    }

    synchronized public int getDeliveryAddressCount() {
        return deliveryAddressCount;
    }

    synchronized public String getDob() {
        return dob;
    }
    synchronized public Boolean getClearDob(){ return clearDob;}

    synchronized public String getFcmToken() {
        return fcmToken;
    }

    synchronized public void setEmail(String email) {
        this.email = email;
    }

    synchronized public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Not synchronized, unlike most setters here, and it emits on userDetailsSubject after storing
     * the count.
     */
    public void setDeliveryAddressCount(int deliveryAddressCount) {
        this.deliveryAddressCount = deliveryAddressCount;
        this.userDetailsSubject.onNext(true);
    }

    public void setMarketingOptIn(boolean marketingOptIn) {
        this.marketingOptIn = marketingOptIn;
    }

    synchronized public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    /**
     * If a token is already held, the password is blanked whatever is passed in, so login stays
     * token-based. Otherwise a non-empty password is stored and the token is blanked, while a null
     * or empty password leaves the old password in place. Nothing is written to prefs here;
     * persistUserCredentials does that.
     */
    synchronized public void setLoginData(String email, String password) {
        this.email = email;

        if (this.fbAccessToken != null && !this.fbAccessToken.isEmpty()) {
            this.fbAccessToken = this.fbAccessToken;
            this.password = "";
        } else if (password != null && !password.isEmpty()) {
            this.fbAccessToken = "";
            this.password = password;
        }
    }

    public void setPreviouslyOrdered(boolean previouslyOrdered) {
        this.previouslyOrdered = previouslyOrdered;
        prefs.edit().putBoolean("previouslyOrdered", this.previouslyOrdered).apply();
    }

    public boolean hasPreviouslyOrdered() {
        return previouslyOrdered;
    }

    /**
     * With now=true, all five keys are written unconditionally, including empty or null values,
     * which is how clear() wipes the stored login. With now=false, a write happens only when the
     * email is set together with a password (checked first) or with a token. The other credential
     * key is left untouched, and with neither present nothing is written. The id and UUID are
     * stored by their own setters, not here.
     */
    public void persistUserCredentials(boolean now) {
        String email = getEmail();
        String password = getPassword();
        String token = getFbAccessToken();
        if (now) {
            prefs.edit()
                    .putString("userEmail", email)
                    .putString("userPassword", password)
                    .putString("userFacebookToken", token)
                    .putString("userLastSearchedPostCode", lastSearchedPostCode)
                    .putString("userType", type)
                    .apply();
        } else {
            if (email != null && email.length() > 0 && password != null && password.length() > 0) {
                prefs.edit()
                        .putString("userEmail", email)
                        .putString("userPassword", password)
                        .putString("userLastSearchedPostCode", lastSearchedPostCode)
                        .putString("userType", type)
                        .apply();
            } else if (email != null && email.length() > 0 && token != null && token.length() > 0) {
                prefs.edit()
                        .putString("userEmail", email)
                        .putString("userFacebookToken", token)
                        .putString("userLastSearchedPostCode", lastSearchedPostCode)
                        .putString("userType", type)
                        .apply();
            }
        }
    }

    /**
     * Replaces every billing field, nulls included, but does not emit on userDetailsSubject,
     * unlike setFromProfileUpdate.
     */
    synchronized public void setBillingDetailsFromJSON(JBasket.JBillingDetails jBillingDetails) {
        this.firstName = jBillingDetails.firstName;
        this.lastName = jBillingDetails.lastName;
        this.addressLine1 = jBillingDetails.addressLine1;
        this.addressLine2 = jBillingDetails.addressLine2;
        this.town = jBillingDetails.town;
        this.postcode = jBillingDetails.postcode;
        this.telephone = jBillingDetails.telephone;
        this.country = jBillingDetails.country;
        refreshNoSavedPostcode();
    }

    /**
     * Must run after any write to postcode so that noSavedPostcode() reflects it.
     */
    private void refreshNoSavedPostcode() {
        noSavedPostcode = this.postcode == null || this.postcode.isEmpty();
    }

    /**
     * Updates only the address part; name, telephone and country keep their current values.
     */
    public synchronized void setBillingDetails(String addressLine1, String addressLine2, String town, String postcode) {
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.town = town;
        this.postcode = postcode;
        refreshNoSavedPostcode();
    }

    /**
     * Overwrites the account and permission data from the server member, without touching name,
     * address or credentials. The new type reaches prefs only on the next persistUserCredentials
     * call.
     */
    public synchronized void setUserInfo(JMember jMember) {
        this.marketingOptIn = jMember.marketingOptIn;
        this.deliveryAddressCount = jMember.deliveryAddressCount;
        this.dob = jMember.dob;
        this.id = jMember.id;
        this.loyaltyOrders = jMember.loyaltyOrders;
        this.type = jMember.type;
        this.phoneOrders = jMember.phoneOrders;
        this.canRequestUnassignedOrders = jMember.canRequestUnassignedOrders;
        this.canRefundItems = jMember.canRefundItems;
        // Both enum fields are converted from the member's strings through fromString, the same
        // calls clear() uses with null.
        this.endDriverShiftRestrictions = EndDriverShiftRestrictions.fromString(jMember.endDriverShiftRestrictions);
        this.automaticEnRouteDetection = jMember.automaticEnRouteDetection;
        this.referFriendBalance = jMember.referFriendBalance;
        this.referFriendCode = jMember.referFriendCode;
        this.inviteNotValidated = jMember.inviteNotValidated;
        this.mobileNotValidated = MobileNotValidated.fromString(jMember.mobileNotValidated);
        this.canCreateManualPayments = jMember.canCreateManualPayments;
        this.userDetailsSubject.onNext(true);
    }

    synchronized public void setDob(String dob) {
        this.dob = dob;
    }

    synchronized public void setClearDob(Boolean clrDob) {
        this.clearDob = clrDob;
    }

    /**
     * Every argument replaces its field as given, so passing null for, say, telephone makes
     * hasPhoneSaved and hasUserDetails false.
     */
    synchronized public void setFromProfileUpdate(String firstName, String lastName, String addressLine1,
                                                  String addressLine2, String town, String postcode,
                                                  String country, String telephone, boolean marketingOptIn, String dob, Boolean clearDob) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.town = town;
        this.postcode = postcode;
        this.country = country;
        this.telephone = telephone;
        this.marketingOptIn = marketingOptIn;
        this.dob = dob;
        this.clearDob = clearDob;
        refreshNoSavedPostcode();
        this.userDetailsSubject.onNext(true);
    }

    public boolean hasPhoneSaved() {
        return (telephone != null && !telephone.isEmpty());
    }

    /**
     * Emits the current computed state. Subscribers hear about credential changes only if a caller
     * invokes this afterwards.
     */
    public void invalidateLoginState() {
        loggedInSubject.onNext(isLoggedIn());
    }

    /**
     * For example, email "a@b", password "" and token "t" give true, while an empty email gives
     * false whatever the password or token. These fields are read without the lock.
     */
    public boolean isLoggedIn() {
        boolean validEmail = email != null && !email.isEmpty();
        boolean validPassword = password != null && !password.isEmpty();
        boolean validToken = fbAccessToken != null && !fbAccessToken.isEmpty();
        return validEmail && (validPassword || validToken);
    }

    /**
     * observeOn moves delivery to the main thread, and a late subscriber receives no earlier
     * value.
     */
    public Observable<Boolean> loggedInStateObservableOnMain() {
        return loggedInSubject.observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> userDetailsStateObservableOnMain() {
        return userDetailsSubject.observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fields are reset before persistUserCredentials(true) so that empty credentials overwrite the
     * stored ones. invalidateLoginState then emits false, the terms flag is cleared and details
     * observers are notified last. Country, the numeric id, UUID, fcmToken, delivery address data,
     * location fields and previouslyOrdered keep their current values.
     */
    synchronized public void clear() {
        this.id = "";
        this.loyaltyOrders = "";
        this.type = "";
        this.phoneOrders = "";
        this.firstName = "";
        this.lastName = "";
        this.addressLine1 = "";
        this.addressLine2 = "";
        this.town = "";
        this.postcode = "";
        this.telephone = "";
        this.email = "";
        this.password = "";
        this.fbAccessToken = "";
        this.marketingOptIn = false;
        this.dob = null;
        this.clearDob = null;
        this.canRequestUnassignedOrders = false;
        this.canRefundItems = false;
        this.endDriverShiftRestrictions = EndDriverShiftRestrictions.fromString(null);
        this.automaticEnRouteDetection = false;
        this.referFriendBalance = 0;
        this.referFriendCode = "";
        this.inviteNotValidated = false;
        this.mobileNotValidated = MobileNotValidated.fromString(null);
        refreshNoSavedPostcode();
        persistUserCredentials(true);
        invalidateLoginState();
        setHasUserAcceptedTermsAndConditions(false);
        userDetailsSubject.onNext(true);
    }

    public Observable<Integer> inviteVerificationStatusObservableOnMain() {
        return inviteVerificationStatusSubject.observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Integer> mobileVerificationRequestObservableOnMain() {
        return mobileVerificationRequestSubject.observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Only the exact string "SENT" counts as sent; any other value, including null, emits a failed
     * code. For example, ("SENT", true) emits 2 and ("ERROR", false) emits 3.
     */
    public void onInviteVerificationStatus(String status, boolean isFromRegistration) {
        if ("SENT".equals(status)) {
            inviteVerificationStatusSubject.onNext(isFromRegistration ? INVITE_VERIFICATION_STATUS_SENT_FROM_REGISTRATION : INVITE_VERIFICATION_STATUS_SENT);
        } else {
            inviteVerificationStatusSubject.onNext(isFromRegistration ? INVITE_VERIFICATION_STATUS_FAILED_FROM_REGISTRATION : INVITE_VERIFICATION_STATUS_FAILED);
        }
    }

    /**
     * Always emits the single code 1; subscribers on the main thread react to the event, not to
     * the value.
     */
    public void requestMobileVerification() {
        mobileVerificationRequestSubject.onNext(MOBILE_VERIFICATION_REQUESTED);
    }
}
