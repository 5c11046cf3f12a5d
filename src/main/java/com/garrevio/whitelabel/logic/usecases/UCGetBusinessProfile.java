/*
 * Asks the server for the configured business's profile and, on success, writes it into the shared
 * BusinessProfile and StoreCache models. requestRaw builds a Request from constants and from what
 * StoreCache already holds, sends it through api to runtimeUrl(), and maps the reply to a Boolean.
 * The Boolean is true only when the version check passes and the result status is set. Request,
 * Response, JFacebookShare and JBusinessProfile are the JSON shapes of that exchange.
 * JBusinessProfile is handed whole to BusinessProfile.set, and its store arrays go to
 * StoreCache.update. On success the static StartupChecklist.businessProfile flag is raised, so
 * other startup code can see that the profile has been loaded.
 */
package com.garrevio.whitelabel.logic.usecases;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.garrevio.whitelabel.activities.StartupChecklist;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.store.JStoreLogoPath;
import com.garrevio.whitelabel.logic.usecases.store.JStoreProfile;
import com.garrevio.whitelabel.models.TipType;
import com.garrevio.whitelabel.models.business.AppInterfaceType;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Single;

/**
 * Fetches business information
 */
public final class UCGetBusinessProfile extends UseCase<Void, Boolean> {
    /**
     * Receives the downloaded result; it is filled by the component's inject call in the
     * constructor, so it is null while the super constructor runs.
     */
    @Inject
    BusinessProfile businessProfile;

    /**
     * Supplies the radius flag and known store ids sent with the request, and receives the store
     * data that comes back.
     */
    @Inject
    StoreCache storeCache;

    public UCGetBusinessProfile(UseCaseDependencies dependencies) {
        super(dependencies, "getBusinessProfile.json");
        DI.getAppComponent().inject(this);
    }

    /**
     * The Void input is ignored, because every request field comes from constants or StoreCache.
     * The Single emits false both for a failed version check and for a false status, so the value
     * alone cannot tell them apart. Failures from api pass through map as Single errors.
     */
    @Override
    public Single<Boolean> requestRaw(Void request) {
        Request req = new Request();
        req.deviceIdentifier = constants.DEVICE_ID;
        req.businessId = constants.BUSINESS_ID;
        req.platform = "android";
        // The build number is sent as its decimal string, "4000200".
        req.build = String.valueOf(4000200);
        // Both values are read at call time, so they describe the cache before this response
        // updates it.
        req.radiusBasedCompatible = storeCache.isRadiusBasedCompatible();
        req.knownStoreIds = storeCache.getKnownStoreIds();
        debugRequest(req);
        return api.getBusinessProfile(runtimeUrl(), req)
                .map(response -> {
                    debugResponse(response);
                    // Returning here skips updateSessionToken, so neither the token nor any cache
                    // changes on a version mismatch.
                    if (weNeedNewerVersion(response)) return false;
                    // The token is refreshed before the status check, so a reply with status false
                    // still updates it.
                    updateSessionToken(response);

                    // Update business profile.
                    if (response.result.status) {
                        // Save business profile data.
                        businessProfile.set(response.result);

                        // Store the store profiles, logo paths and types in the cache.
                        storeCache.update(response.result.storeProfiles, response.result.storeLogoPaths,
                                response.result.storeTypes);
                        // This is set only after both the profile and the store cache have been
                        // written; a false status leaves the flag untouched.
                        StartupChecklist.businessProfile = true;
                        return true;
                    }
                    else return false;
                });
    }

    /**
     * This is the body posted to getBusinessProfile. businessId is an int taken from constants,
     * and knownStoreIds uses boxed Integer elements as StoreCache returns them.
     */
    public static final class Request {
        public String build;
        public String deviceIdentifier;
        public int businessId;
        public String platform;
        public String deviceDate;
        public boolean radiusBasedCompatible;
        public Integer[] knownStoreIds;
    }

    /**
     * The single result field carries both the status checked in requestRaw and every profile
     * value.
     */
    public static final class Response extends BaseResponse {
        public JBusinessProfile result;
    }

    /**
     * A nested block of the profile: four text or URL fields plus three independent display flags,
     * each false when its key is absent.
     */
    public static final class JFacebookShare {
        public String contentDescription;
        public String contentTitle;
        public String imageUrl;
        public String url;

        public boolean displayForAbout;
        public boolean displayForSearchPostcode;
        public boolean displayForOrderConfirmation;
    }

    public static final class JBusinessProfile extends BaseResult {
        @SerializedName("interface_type")
        public AppInterfaceType interfaceType;
        public String accountProfileInfo;
        public String appleAndGooglePayButtonStyle;
        public String rootCategoryTitle;
        public String termsAndConditionsUrl;
        public String privacyPolicyLink;
        public String comingSoonText;
        public String businessName;
        public String brandingLabel;
        public String brandingName;
        public boolean hasExcludedReferLoyaltySystemStores;
        public String appBuildUpdateDescription;
        public String androidBuildUpdateVersion;
        public String loginTitle;
        public String loginSubtitle;
        public String startScreenAppContinueButton;
        public String marketingMessagesPermissionText;
        public String fullLocationPlaceholder;
        public String globalSubstitutionOptionText;
        public String paypalClientId;
        public boolean facebook_login;
        public String forgottenPasswordLink;
        public int minimumDOBAge;
        public String androidAppStoreURL;

        @SerializedName("business_name_model")
        public String businessNameModel;

        @SerializedName("currency_symbol")
        public String currencySymbol;

        /**
         * This reads the JSON key "currency", kept apart from the display symbol in
         * currencySymbol.
         */
        @SerializedName("currency")
        public String currencyCode;

        public JFacebookShare facebookShare;

        public String googleAnalyticsId;
        public boolean hasGallery;
        public boolean clearBasketForNewPostcodeRestart;
        public boolean hideStoresList;
        public boolean menuDisplayedAutomatically;
        public boolean hidePasswordUpdate;
        /**
         * These three arrays are passed to storeCache.update in requestRaw, in this order.
         */
        public JStoreProfile[] storeProfiles;
        public JStoreLogoPath[] storeLogoPaths;
        /**
         * The map is keyed by Integer, so the JSON object's keys must be numeric strings for Gson
         * to read them.
         */
        public HashMap<Integer, String> storeTypes;
        public boolean storePickerDisplayedAutomatically;
        /**
         * Kept as a raw Gson JsonObject, so its keys and values are not bound to any type here.
         */
        public JsonObject localizationChecksums;
        public String googlePlacesApiKey;

        public boolean use3DSecure2;
        public boolean collectDob;
        public String collectDobReason;
        public boolean membersHaveForgetOption;
        public boolean forceMemberRegistration;
        public boolean fullAddressStoreSearch;
        public boolean disable_login_button_at_checkout;
        public String homeUrl;
        public String postcodeSearchButton;
        public boolean hideStoreDistances;

        public String referFriendLogoImage;
        public String referFriendLinkURL;
        public boolean referFriendHideCodeUntilOrder;
        public String referFriendNewCustomerText;
        public String referFriendExistingCustomerText;
        public double referFriendNewCustomerReward;
        public double referFriendSpendThreshold;
        public double referFriendSpendReward;

        public String menuGroupStoreStyle;
        public boolean orderPlacedPreviously;
        public boolean forceAppUpdate;
        /**
         * Reads the JSON key "walkin_loyalty", whose name differs from the field.
         */
        @SerializedName("walkin_loyalty")
        public boolean loyaltyWalkInEnabled;
        public boolean hasIntroductionSlides;
        public String youTubeIntroVideoId;

        @SerializedName("has_vouchers")
        public boolean hasVouchers;

        // Tips
        @SerializedName("enable_tips_collection")
        public boolean isTipEnabledForCollection;

        @SerializedName("enable_tips_custom_place")
        public boolean isTipEnabledForCustomPlaces;

        @SerializedName("enable_tips_delivery")
        public boolean isTipEnabledForDelivery;

        @SerializedName("enable_tips_table")
        public boolean isTipEnabledForTable;

        @SerializedName("enable_tips_room")
        public boolean isTipEnabledForRoom;

        @SerializedName("tip_type")
        public TipType tipType;

        /**
         * A boxed Double, so a missing tip_increment_value stays null rather than 0.0, and readers
         * must check for null.
         */
        @SerializedName("tip_increment_value")
        public Double tipIncrementValue;

        public boolean useGlobalSearch;

        public boolean useDeliveryFirms;

        public String realexHostedPaymentVersion;

        @SerializedName("loyalty_minimum_basket_value")
        public double loyaltyMinimumBasketValue;
        /**
         * Arrives as a String, unlike the double minimum above, so arithmetic on it needs a parse
         * first.
         */
        @SerializedName("loyalty_order_minimum_earn_basket_value")
        public String loyaltyOrderMinimumEarnBasketValue;

        @SerializedName("clear_basket_on_app_startup")
        public boolean clearBasketOnAppStartup;

        @SerializedName("loyalty_category_10")
        public int loyaltyCategory10;

        @SerializedName("loyalty_category_5")
        public int loyaltyCategory5;

        @SerializedName("loyalty_system")
        public String loyaltySystem;
        @SerializedName("loyalty_orders_10")
        public String loyaltyOrders10;
        @SerializedName("loyalty_orders_5")
        public String loyaltyOrders5;

        public String realexMerchantAccount;
        public String loyaltyPointsName;

        @SerializedName("order_qrcode_enabled")
        public boolean isQrCodeEnabled;


        @SerializedName("paypal_hpp_url")
        public String payPalGatewayUrl;

        @SerializedName("realex_use_api")
        public boolean realexUseApi;

        @SerializedName("stripe_key_public")
        public String stripeKeyPublic;

        public String squareApplicationId;
        public String squareLocationId;

        public double driverTipIncrement;

        public String googlePayMerchantId;
        public boolean googlePayLive;

        public String realexMode;

        /**
         * The JSON key "sssposShowCheckoutEstimate" differs from the field name; search by that
         * key when tracing the server value.
         */
        @SerializedName("sssposShowCheckoutEstimate")
        public boolean showPrepTimeForCollectionTableOrders;

        @SerializedName("dot_for_decimal_point_price")
        public boolean dotForDecimalPointPrice;

        public String googlePayGateway;
        public String countryDetectedServerSide;



        public int businessId;

        @SerializedName("postcode_prompt_format")
        public String postcodePromptFormat;

        public String orderRequestTimeFormat;
        public String collectionRequestTimeFormat;
        @SerializedName("order_time_model")
        public String orderTimeModel;
        /**
         * Both minute values fall back to 0 when their keys are missing.
         */
        public int orderRequestTimeMinutesInterval;
        public int orderRequestTimeMinutesWindow;

        public boolean deliveryTimeSlotsDisplayAsap;
        public boolean locationCheckOnLoad;
        @SerializedName("payment_card_saving")
        public String paymentCardSaving;
        public boolean useGdkStyle;
        public boolean showOrderDateOnly;

        /**
         * Reads the JSON key "country_code", held separately from countryDetectedServerSide.
         */
        @SerializedName("country_code")
        public String countryIsoCode;

        public boolean useMenuGroups;

        @SerializedName("prefix_currency_symbol")
        public boolean prefixCurrencySymbol;

        @SerializedName("overview_price_includes_delivery")
        public boolean overviewPriceIncludesDelivery;

        @SerializedName("table_model_name")
        public String tableModelName;

        public boolean useGooglePlacesAutocomplete;
        public boolean useGooglePlacesForDeliveryAddress;
        public boolean useGooglePlacesForBillingAddress;

        public int minimumPostcodeLength;

        public boolean sendNotificationIdsWithPostalCodeSearch;
        public boolean show_removed_defaults_only;
        public boolean storePickerHasAllDeliveryingStores;
    }
}
