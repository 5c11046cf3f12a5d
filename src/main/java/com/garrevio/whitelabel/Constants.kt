/*
 * Holds app configuration built from resources and shared preferences, plus a companion of
 * endpoint names and business id constants. For business id and server URL, a stored preference
 * overrides the built-in resource, and an empty server URL preference counts as unset.
 * setRuntimeApiUrl later fills domain, MOB_API and assetDomain and emits true on a serialized
 * subject. Once domain and MOB_API are set, base switches from SERVER_URL_BASE to their
 * concatenation. Business checks compare BUSINESS_ID, or a passed id, against fixed ids and lists.
 */
package com.garrevio.whitelabel

import android.content.SharedPreferences
import android.provider.Settings
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.PublishSubject
import rx.subjects.SerializedSubject
import rx.subjects.Subject

/**
 * Resources and preferences are read only while the instance is constructed, so later preference
 * writes do not change BUSINESS_ID, SERVER_URL_BASE or the other fields built here.
 */
class Constants constructor(app: WhitelabelApp, sharedPreferences: SharedPreferences) {
    //region BUSINESSES
    private var MOB_API: String? = null
    @JvmField
    var isDriverOnlyBuild: Boolean = false
    /**
     * Has no initializer because the init block below always assigns it before any other code can
     * read it.
     */
    @JvmField
    var BUSINESS_ID: Int

    /**
     * Only setRuntimeApiUrl can change this from inside the class, and it stays null until that
     * first call.
     */
    var assetDomain: String? = null
        private set

    // A business id stored in the preferences takes precedence over the built-in one
    init {
        // getInt defaults to 0, so a missing key and a stored 0 both fall back to the resource
        // value; for example, a stored 0 gives the resource id, while a stored 500 gives 500.
        BUSINESS_ID = if (sharedPreferences.getInt("constantBusinessId", 0) == 0) app.resources.getInteger(R.integer.business_id) else sharedPreferences.getInt("constantBusinessId", 0)
    }

    //endregion

    //region SERVER VARS
    @JvmField
    var SERVER_URL_BASE: String = if (sharedPreferences.getString("constantServerUrl", "") == "") app.resources.getString(R.string.url_server) else sharedPreferences.getString("constantServerUrl","")!!

    /**
     * PublishSubject only delivers events sent after a subscriber attaches, so a subscriber added
     * after setRuntimeApiUrl misses that event. SerializedSubject serializes onNext calls that
     * come from different threads.
     */
    private val runtimeAPISubject: Subject<Boolean, Boolean> = SerializedSubject(PublishSubject.create<Boolean>())
    /**
     * observeOn moves delivery to the Android main thread, whichever thread called
     * setRuntimeApiUrl.
     */
    fun runtimeAPIObservableOnMain(): Observable<Boolean> = runtimeAPISubject.observeOn(AndroidSchedulers.mainThread())

    /**
     * All three fields are assigned before the event is emitted, so observers that read base or
     * isRuntimeApiUrlSet when notified see the new values.
     */
    fun setRuntimeApiUrl(domain: String?, mobileApi: String?, assetDomain: String?) {
        this.domain = domain
        this.MOB_API = mobileApi
        // Fall back to the main domain when no asset domain is given
        this.assetDomain = if (assetDomain.isNullOrEmpty()) domain else assetDomain
        // Emits true on every call, including when the arguments are null, so the event value
        // alone does not show whether base has switched.
        runtimeAPISubject.onNext(true)
    }

    /**
     * Public and writable, so code that sets it directly changes base without emitting a runtime
     * API event.
     */
    @JvmField
    var domain: String? = null
    /**
     * The two parts are joined with no separator, so "d/" and "m/" give "d/m/". If either part is
     * null, base falls back to SERVER_URL_BASE. Unlike isRuntimeApiUrlSet, it does not require
     * assetDomain.
     */
    val base: String
        get() = if (domain != null && MOB_API != null) domain + MOB_API else SERVER_URL_BASE
    //endregion

    fun isRuntimeApiUrlSet(): Boolean = domain != null && MOB_API != null && assetDomain != null

    //region SPECIAL BUSINESSES
    fun isSegmentationEnabled(): Boolean = BUSINESS_ID == BIZ_BREWDOG_HOP_DROP || BUSINESS_ID == BIZ_BREWDOG_BEER_HERO

    /**
     * Always returns false, so callers that branch on it always take the false path.
     */
    fun useTraitsOverride() = false


    /**
     * nightModeBusinesses is a mutable list shared by every instance through the companion, and it
     * is checked against the current BUSINESS_ID. Changing either one changes the result.
     */
    fun isNightModeBusiness(): Boolean = nightModeBusinesses.contains(BUSINESS_ID)
    //endregion

    /**
     * Colour that replaces the business's own colour, or null if the business keeps its own.
     */
    fun overridingBusinessColor(businessId: Int) = when(businessId) {
        // Returns a "#RRGGBB" string. Any id not matched below gives null.
        BIZ_GERMAN_DONER_KEBAB -> "#FF7B00"

        // These three ids share a single colour.
        BIZ_SUBWAY_TRINIDAD,
        BIZ_SUBWAY_BARBADOS,
        BIZ_SUBWAY_ANTIGUA -> "#008939"

        else -> null
    }

    //region HUNGRRR
    @JvmField
    var hungrrrCaribbean: List<Int> = ArrayList(listOf(BIZ_KAIZAN, BIZ_ZANZIBAR, BIZ_SUBWAY_TRINIDAD, BIZ_SUBWAY_BARBADOS, BIZ_ALMOST_HOMEMADE, BIZ_SUBWAY_ANTIGUA))

    /**
     * Mutable ArrayList, so its membership can change at run time. It shares four ids with
     * hungrrrCaribbean.
     */
    @JvmField
    var businessesUsingGDKTemplate: ArrayList<Int> = ArrayList(listOf(BIZ_GERMAN_DONER_KEBAB, BIZ_SUBWAY_TRINIDAD, BIZ_SUBWAY_BARBADOS, BIZ_ALMOST_HOMEMADE, BIZ_SUBWAY_ANTIGUA, BIZ_DEVILS_BURGER))
    //endregion

    //region DEVELOPMENT
    var debugServerUrls : ArrayList<String> = ArrayList(listOf(
            "https://api.service.example/",

            "https://www.dev-a.staging.example/",
            "https://www.dev-b.staging.example/",
            "https://www.dev-c.staging.example/",
            "https://www.dev-d.staging.example/",
            "https://www.dev-e.staging.example/"))
    //endregion

    @JvmField
    var SCALE_FACTOR: Double = when {
            // The first branch that matches wins, so the density is rounded up into buckets. For
            // example, 1.33 gives 1.5, 2.0 gives 2.0, and 2.625 gives 3.0.
            app.resources.displayMetrics.density <= 1 -> 1.0
            app.resources.displayMetrics.density <= 1.5 -> 1.5
            app.resources.displayMetrics.density <= 2 -> 2.0
            else -> 3.0
        }

    /**
     * Read once from the platform's secure settings when the instance is built.
     */
    @JvmField
    val DEVICE_ID: String = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)
    @JvmField
    val STRIPE_RETURN_URL: String = app.resources.getString(R.string.stripe_return_url)

    @JvmField
    var autocompleteThreshold = 3

    /**
     * Compile-time constants that all instances share. The endpoint names are stored exactly as
     * written: most are bare ".json" names, GET_VERSION_URL carries its own path prefix, and a few
     * have no ".json" suffix.
     */
    companion object {
        const val CHECK_STYLE_UPDATE = "checkAppStyleUpdate.json"
        const val GET_ITEM = "getItem.json"
        const val GET_STORE_TIME_SLOTS = "getStoreTimeSlots.json"
        const val SET_BASKET_ADDRESSES = "setBasketAddresses.json"
        const val GET_STRIPE_CUSTOMER = "getStripeCustomer.json"
        const val UPDATE_STRIPE_SOURCE = "updateStripeSource.json"
        const val UPDATE_STRIPE_PAYMENT_METHOD = "updateStripePaymentMethod.json"
        const val GET_MEMBER_DELIVERY_ADDRESSES = "getMemberDeliveryAddresses.json"
        const val UPDATE_MEMBER_ADDRESS = "updateMemberDeliveryAddress.json"
        const val PRIMER_MARK_AS_PAID = "markPrimerOrderAsPaid.json"
        const val SQUARE_ADD_CARD = "squareAddCard.json"
        const val SQUARE_DELETE_CARD = "squareDeleteCard.json"
        const val GET_SQUARE_CARDS = "squareListCards.json"
        const val BEACON_UPDATE = "beaconUpdate.json"

        const val COMING_SOON_SUBMISSION = "comingSoonSubmission.json"
        const val GET_STORE_TABLES = "getStoreTables.json"
        const val GET_STORE_ROOMS = "getStoreRooms.json"
        const val GET_STORE_CUSTOM_PLACES = "getStoreCustomplaces.json"
        const val GET_SSSPOS_PROMISE_TIMES = "getSSSPosBusinessStoreBumptimes.json"
        const val GET_SUB_STORE_CUSTOM_PLACES = "getStoreCustomplaceSubs.json"

        //ACCOUNT
        const val GET_USER_SUMMARY = "getMemberAccountSummary.json"

        //AUTH
        const val RESTORE_SESSION = "restoreSession.json"
        const val GET_NONCE = "getNonce.json"
        const val LOGIN = "login.json"
        const val REGISTER_FCM_ID = "registerGCMRegisterId.json"
        const val SET_USER_LOCATION = "setUserLocation.json"
        const val LOGOUT = "logout.json"
        const val PASSWORD_RESET = "passwordReset.json"
        const val REQUEST_VERIFICATION_CODE = "requestVerificationCode.json"
        const val CHECK_MOBILE_VERIFICATION_CODE = "checkMobileVerificationCode.json"
        const val UPDATE_PROFILE = "updateProfile.json"
        const val CHANGE_SELECTED_STORE = "changeSelectedStore.json"

        //SUBSCRIPTIONS
        const val GET_SUBSCRIPTION = "getSubscriptions.json"

        const val UPDATE_SUBSCRIPTION = "updateSubscription.json"
        const val UPDATE_SUBSCRIPTION_PAYMENT_CARD = "updateSubscriptionPaymentCard.json"
        const val REVERT_TO_CURRENT_SUBSCRIPTION = "revertToCurrentSubscription.json"
        const val ADD_SUBSCRIPTION_HOLIDAY = "addSubscriptionHoliday.json"
        const val GET_SUBSCRIPTION_HOLIDAYS = "getSubscriptionHolidays.json"
        const val DELETE_SUBSCRIPTION_HOLIDAY = "deleteSubscriptionHoliday.json"

        //GENERAL
        const val GET_VERSION_URL = "mobile_api/getVersionURL.json"
        const val GET_BUSINESS_PROFILE = "getBusinessProfile.json"
        const val GET_CATEGORIES_AND_ITEMS = "getCategoriesAndItems.json"
        const val GET_HELP_SLIDES = "getHelpSlides.json"
        const val GET_APP_STYLE = "getAppStyle.json"

        const val GET_ORDER_PREP_TIME = "getOrderPrepTime.json"

        const val REMOVE_BASKET_LINE = "removeBasketLine.json"
        @Suppress("unused")
        const val CHANGE_BASKET_LINE_QUANTITY = "changeBasketLineQuantity.json"
        const val CHANGE_ITEM_BASKET_QUANTITY = "changeItemBasketQuantity.json"
        const val CLEAR_BASKET = "clearBasket.json"
        const val GET_BASKET = "getBasket.json"
        const val CREATE_ORDER = "createOrder.json"
        const val REMOVE_RESTRICTED_ITEMS = "removeTimeRestrictedItems.json"

        //ThirdParty
        const val GET_NOTIFICATION_ACTION = "getNotificationAction.json"
        const val CREATE_SOURCE_ORDER = "createSourceOrder.json"
        const val VERIFY_PAYMENT = "verifyPayment.json"
        const val GET_ORDER_CHECKOUT_STATUS = "getOrderCheckoutStatus.json"
        const val GET_LOCATION_MATCHING_CAMPAIGN = "getLocationMatchingCampaign.json"
        const val CONFIRM_PAYPAL_ORDER = "verifyPayPalCheckoutOrderIsPaid"
        const val GET_REALEX_CARDS = "realexListCards.json"
        const val REALEX_ADD_CARD = "realexAddCard.json"
        const val REALEX_DELETE_CARD = "realexDeleteCard.json"

        //GLOBAL SEARCH
        const val GLOBAL_SEARCH = "globalSearch.json"
        const val GET_GLOBAL_SEARCH_DETAILS = "getGlobalSearchDetails.json"

        const val GET_GALLERY = "getGallery.json"
        const val GET_LOCALIZATION = "getLocalization.json"
        const val FACEBOOK_SHARE = "facebookShare.json"

        const val CREATE_STRIPE_SETUP_INTENT = "createStripeSetupIntent.json"
        const val CREATE_STRIPE_SUBSCRIPTION = "createStripeSubscription.json"
        const val CANCEL_STRIPE_SUBSCRIPTION = "cancelStripeSubscription.json"
        const val REACTIVATE_STRIPE_SUBSCRIPTION = "reactivateStripeSubscription.json"

        const val SUBMIT_ACCOUNT_DELETION_CODE = "submitForgetMemberCode.json"
        const val TRIGGER_ACCOUNT_DELETION = "triggerForgetMemberEmail.json"

        /**
         * Holds the same string as UPDATE_MEMBER_ADDRESS, so the two constants are equal as
         * values.
         */
        const val DELETE_ADDRESS = "updateMemberDeliveryAddress.json"

        const val RECORD_POPUP_DISPLAY = "recordPopupDisplay.json"

        const val GET_DRIVER_ORDERS = "getDriverOrders.json"
        const val UPDATE_DRIVER_LOCATION = "updateDriverLocation.json"
        const val UPDATE_DRIVER_ORDER = "updateDriverOrder.json"
        const val GET_DRIVER_LOCATION_FOR_ORDER = "getDriverLocationForOrder.json"
        const val END_DRIVER_SHIFT = "endDriverShift.json"
        const val GET_QR_CODE_FOR_ORDER = "generateOrderQRCode.json"

        const val REDEEM_LOYALTY_POINTS = "redeemLoyaltyPoints.json"
        const val REMOVE_LOYALTY_POINTS = "removeLoyaltyPoints.json"
        const val GET_MEMBER_LOYALTY_CARD_DATA = "getMemberLoyaltyCardData"

        const val SEND_PASSWORD_RESET_CODE = "sendPasswordResetCode.json"

        const val DESIRED_API_VERSION = 2
        /**
         * An Int, so arithmetic with it stays in Int; for example, SECOND * 30 is 30000.
         */
        const val SECOND = 1000

        const val ADDRESS_LOOKUP = "lookupPostcode.json"

        const val REGISTER_TABLE = "registerTableAlert.json"

        const val SUBMIT_STORE_REVIEW = "submitStoreReview.json"
        const val APPLY_COUPON = "applyCoupon.json"
        const val REMOVE_COUPON = "removeCoupon.json"
        const val SEND_ORDER_ENQUIRY = "sendOrderEnquiry.json"

        const val GET_PAST_ORDER = "getPastOrder.json"
        const val GET_PAST_ORDERS = "getPastOrders.json"

        const val REPEAT_PAST_ORDER = "repeatPastOrder.json"

        const val CANCEL_SUBSCRIPTION = "cancelSubscription.json"

        const val PRIMER_CLIENT_TOKEN = "fetchPrimerClientToken.json"

        // Uber Delivery
        const val GET_UBER_DELIVERY_ESTIMATE = "getUberDeliveryEstimate.json"

        //TIPPING
        const val SET_DRIVER_TIP = "setDriverTip.json"
        const val TOGGLE_SURCHARGE = "toggleSurcharge.json"
        const val TIPPING_UPDATE_TIPS = "updateTips.json"
        /**
         * The business ids begin here. They are plain Ints that are compared against BUSINESS_ID
         * and stored in the lists and when branches above.
         */
        const val BIZ_ORDER_WITH_JO = 1103
        const val BIZ_BREWDOG_HOP_DROP = 181
        const val BIZ_BREWDOG_BEER_HERO = 409
        const val BIZ_SUBWAY_TRINIDAD = 439
        const val BIZ_SUBWAY_BARBADOS = 581
        const val BIZ_SUBWAY_ANTIGUA = 1274
        const val BIZ_SQUICK = 1212

        const val BIZ_GERMAN_DONER_KEBAB = 122

        const val BIZ_WESTERHAM_BREWERY = 705
        const val BIZ_DE_VERE = 766
        const val BIZ_DENNYS = 896

        const val BIZ_DEVILS_BURGER = 1017
        const val BIZ_PRIORY_TEAROOMS = 1051

        const val BIZ_ALMOST_HOMEMADE = 1228

        const val BIZ_MANOR_VIEW = 837
        const val BIZ_FEAST = 772
        const val BIZ_KAIZAN = 567
        const val BIZ_ZANZIBAR = 564
        const val BIZ_INVERCAMY = 267

        //NightMode
        @JvmField
        var nightModeBusinesses: MutableList<Int> = ArrayList(listOf(BIZ_GERMAN_DONER_KEBAB, BIZ_DEVILS_BURGER))
    }
}
