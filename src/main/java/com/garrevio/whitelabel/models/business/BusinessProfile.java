/*
 * Holds the business-wide settings received from the server and turns them into fields and helper
 * lookups the rest of the app reads. set() copies a UCGetBusinessProfile.JBusinessProfile into
 * this object. Along the way it fills defaults, adds a scheme to the privacy link, rebuilds the
 * localization checksum map, marks the profile initialized and emits true on a subject that
 * subscribers observe on the main thread. The helper methods use the stored prompt format,
 * business name model and table model to pick string resource ids, and combine flags into derived
 * answers. The subject does not replay, so code that subscribes after set() has run should check
 * isInitialized() instead of waiting for an emission.
 */
package com.garrevio.whitelabel.models.business;

import android.content.res.Resources;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.UCGetBusinessProfile;
import com.garrevio.whitelabel.logic.usecases.store.JStoreProfile;
import com.garrevio.whitelabel.models.TimePickerFormat;
import com.garrevio.whitelabel.models.TipType;
import com.garrevio.whitelabel.models.basket.LoyaltySystem;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * One mutable object whose public fields are read directly by callers; set() is synchronized but
 * reads are not, so a reader on another thread can see a profile that is only partly updated.
 */
public final class BusinessProfile {

    /**
     * Recognised values of postcodePromptFormat; getResID and getResourceIdForCollectionBtn
     * compare against them exactly, so case or spelling differences fall through to the default
     * branch.
     */
    public static final String PPF_POSTCODE = "postcode";
    public static final String PPF_POSTAL_CODE = "postal_code";
    public static final String PPF_ZIPCODE = "zip_code";

    /**
     * Only the range form is compared in set(): a request time format equal to this string selects
     * TimePickerFormat.RANGE, and every other value, null included, selects EXACT.
     */
    public static final String TIME_PICKER_FORMAT_RANGE = "XX:XX - XX:XX";
    public static final String TIME_PICKER_FORMAT_EXACT = "XX:XX";

    public static final String STORE_STYLE_HIDE_TELEPHONE = "hide_telephone";
    public static final String STORE_STYLE_SHOW_TELEPHONE = "show_telephone";

    public static final String START_SCREEN_APP_CONTINUE_BUTTON_SEPARATE_OPTIONS = "separate_options";
    public static final String START_SCREEN_APP_CONTINUE_BUTTON_DEFAULT_TO_DELIVERY = "default_to_delivery";

    /**
     * Most public fields below are overwritten on each call to set(); until the first call they
     * hold Java defaults (0, false, null) or the initialisers shown.
     */
    public int businessId;
    public String businessName;

    public String rootCategoryTitle;
    public boolean hasGallery;
    public boolean hasVouchers;

    public OrderTimeModel orderTimeModel;

    public BusinessNameModel businessNameModel;

    public TableModelName tableModelName;

    public String loyaltyPointsName;
    /**
     * Private with a getter, as are the two category ids below, so outside code can read these
     * values but cannot reassign them.
     */
    private LoyaltySystem loyaltySystem;

    public String loyaltyOrders5;
    public String loyaltyOrders10;
    private int loyaltyCategory5;
    private int loyaltyCategory10;
    public String loyaltyOrderMinimumEarnBasketValue;
    public double loyaltyMinimumBasketValue;

    public double referFriendSpendThreshold;
    public double referFriendSpendReward;
    public double referFriendNewCustomerReward;
    public String referFriendExistingCustomerText;
    public String referFriendNewCustomerText;
    public String referFriendLogoImage;
    public String referFriendLinkURL;
    public boolean referFriendHideCodeUntilOrder;
    public boolean hasExcludedReferLoyaltySystemStores;

    public String androidAppStoreUrl;
    public String countryDetectedServerSide;
    public boolean forceAppUpdate;
    private boolean forceMemberRegistration;

    /**
     * Explicit false initialisers only matter before set() runs, because set() assigns every one
     * of these flags from the server data.
     */
    public boolean useMenuGroups = false;
    public boolean useDeliveryFirms = false;
    public boolean storePickerHasAllDeliveryingStores = false;
    public boolean storePickerDisplayedAutomatically = false;
    public boolean clearBasketForNewPostcodeRestart = false;
    public boolean menuDisplayedAutomatically = false;
    public boolean showOrderDateOnly;
    public boolean show_removed_defaults_only;

    public String brandingLabel;
    public String brandingName;

    public String fbUrl;
    public String fbContentTitle;
    public String fbImageUrl;
    public String fbContentDescription;
    public boolean fbDisplayForSearchPostcode;
    public boolean fbDisplayForAbout;
    public boolean fbDisplayForOrderConfirmation;

    public boolean facebookLogin;

    /**
     * Exposed only through getMinimumPostcodeLength(), so it can change only through set().
     */
    private int minimumPostcodeLength;

    /**
     * Derived in set() from the server's time format strings, not copied from them.
     */
    public TimePickerFormat deliveryTimePickerFormat;
    public TimePickerFormat collectionTimePickerFormat;

    public boolean deliveryTimeSlotsDisplayAsap;

    public int orderRequestTimeMinutesWindow;
    public int orderRequestTimeMinutesInterval;
    public boolean hideStoreDistances;
    public String menuGroupStoreStyle;

    public String stripeKeyPublic;

    public String squareApplicationId;
    public String squareLocationId;

    public String paypalClientId;

    public String realexMode;
    public String realexMerchantAccount;
    public boolean realexUseApi;
    /**
     * Parsed in set() with RealexHostedPaymentVersion.fromString and also readable through
     * getRealexHostedPaymentVersion().
     */
    public RealexHostedPaymentVersion realexHostedPaymentVersion;
    public boolean use3DSecure2;

    public String googlePayGateway;
    public String googlePayMerchantId;
    public boolean googlePayLive;
    public String appleAndGooglePayButtonStyle;

    public boolean prefixCurrencySymbol;
    public boolean dotForDecimalPointPrice;

    // A true/false value on whether a business uses global search
    public boolean useGlobalSearch;

    // A true/false value on whether to hide the stores list
    public boolean hideStoresList;

    // Whether date of birth is collected, with the minimum age and reason shown to members
    public boolean collectDob;
    public int minimumDOBAge;
    public String collectDobReason;
    public String marketingMessagesPermissionText;

    // Link to the page where the user can reset a forgotten password.
    public String forgottenPasswordLink;
    public boolean disableLoginButtonAtCheckout;
    public boolean hidePasswordUpdate;

    public String accountProfileInfo;
    public String loginTitle;
    public String loginSubtitle;

    public String postcodePromptFormat;

    public TipType tipType;
    /**
     * Boxed Double, so unlike the primitive price and tip fields it can hold null, and unboxing it
     * without a check would throw.
     */
    public Double tipIncrementValue;

    public boolean isTipEnabledForDelivery;
    public boolean isTipEnabledForCollection;
    public boolean isTipEnabledForTable;
    public boolean isTipEnabledForRoom;
    public boolean isTipEnabledForCustomPlaces;

    public String currencyCode;
    public String currencySymbol;
    public String privacyPolicyLink;
    public boolean overviewPriceIncludesDelivery;

    public boolean hasIntroductionSlides;
    public String youTubeIntroVideoId;

    public String globalSubstitutionOptionText;

    public String postcodeSearchButton;

    public String androidBuildUpdateVersion;
    public String appBuildUpdateDescription;

    public String fullLocationPlaceholder;

    public boolean locationCheckOnLoad;

    public String startScreenAppContinueButton;
    public boolean sendNotificationIdsWithPostalCodeSearch;

    public boolean clearBasketOnAppStartup;

    public double driverTipIncrement;

    public String payPalGatewayUrl;

    public boolean useGooglePlacesAutocomplete;
    public boolean useGooglePlacesForBillingAddress;
    public boolean useGooglePlacesForDeliveryAddress;
    public boolean fullAddressStoreSearch;

    /**
     * Picks one of three caller-supplied resource ids from postcodePromptFormat: "postcode" gives
     * the first, "postal_code" the second and "zip_code" the third. Null, empty and unrecognised
     * values all fall back to the first id; for example "zip_code" returns ppfZipCode, while
     * "ZIP_CODE" returns ppfPostcode because the comparison is case sensitive.
     */
    public int getResID(int ppfPostcode, int ppfPostalcode, int ppfZipCode) {
        if (postcodePromptFormat == null || postcodePromptFormat.isEmpty()) {
            return ppfPostcode;
        }

        if (postcodePromptFormat.equals(PPF_POSTCODE)) {
            return ppfPostcode;
        } else if (postcodePromptFormat.equals(PPF_POSTAL_CODE)) {
            return ppfPostalcode;
        } else if (postcodePromptFormat.equals(PPF_ZIPCODE)) {
            return ppfZipCode;
        }

        return ppfPostcode;
    }

    /**
     * True only when a non-empty terms URL was received; null and "" both mean no terms checkbox
     * is required.
     */
    public boolean requireTermsAndConditions() {
        return termsAndConditionsUrl != null && !termsAndConditionsUrl.isEmpty();
    }

    /**
     * Two-way variant of getResID: "postal_code" and "zip_code" both give fallbackID, and
     * "postcode", null, empty or any other value give localisedID.
     */
    public int getResourceIdForCollectionBtn(int localisedID, int fallbackID) {
        String PostCodePromptFormat = postcodePromptFormat;

        if (PostCodePromptFormat == null || PostCodePromptFormat.isEmpty()) {
            return localisedID;
        }

        if (PostCodePromptFormat.equals(PPF_POSTCODE)) {
            return localisedID;
        } else if (PostCodePromptFormat.equals(PPF_POSTAL_CODE) || PostCodePromptFormat.equals(PPF_ZIPCODE)) {
            return fallbackID;
        }

        return localisedID;
    }


    public int getMinimumPostcodeLength() {
        return minimumPostcodeLength;
    }

    /**
     * Public and writable, so other code may change it after startup; startupHomeUrl keeps the
     * value that set() received.
     */
    public String homeUrl;
    // home url as received when the profile was set
    public String startupHomeUrl;

    /**
     * Emits true each time set() finishes, delivered on the Android main thread. Because the
     * subject is a PublishSubject, a subscriber sees only emissions made after it subscribes.
     */
    public Observable<Boolean> businessProfileSubjectStateObservableOnMain() {
        return businessProfileSubject.observeOn(AndroidSchedulers.mainThread());
    }

    public int getLoyaltyCategory5() {
        return loyaltyCategory5;
    }

    public int getLoyaltyCategory10() {
        return loyaltyCategory10;
    }

    /**
     * Synchronized so two concurrent refreshes cannot interleave their field writes. Each call
     * replaces the stored settings and then notifies subscribers.
     */
    public synchronized void set(UCGetBusinessProfile.JBusinessProfile jsonBusiness) {
        // Injection must come first because userDetailsCache is used further down; without it that
        // field would still be null and the previously-ordered update would throw.
        DI.getAppComponent().inject(this);

        businessId = jsonBusiness.businessId;
        businessName = jsonBusiness.businessName;
        rootCategoryTitle = jsonBusiness.rootCategoryTitle;

        hasGallery = jsonBusiness.hasGallery;

        androidAppStoreUrl = jsonBusiness.androidAppStoreURL;

        hasVouchers = jsonBusiness.hasVouchers;

        overviewPriceIncludesDelivery = jsonBusiness.overviewPriceIncludesDelivery;

        // Set the order time model
        orderTimeModel = OrderTimeModel.fromString(jsonBusiness.orderTimeModel);

        // Set the business name model
        businessNameModel = BusinessNameModel.fromString(jsonBusiness.businessNameModel);

        // Set the table model name
        tableModelName = (jsonBusiness.tableModelName != null) ? TableModelName.fromString(jsonBusiness.tableModelName) : TableModelName.TABLE;

        // Set the loyalty system used
        loyaltyPointsName = jsonBusiness.loyaltyPointsName;
        // Stored privately and exposed through getLoyaltySystem(); the parsing of the raw string
        // is left to LoyaltySystem.fromString.
        loyaltySystem = LoyaltySystem.fromString(jsonBusiness.loyaltySystem);

        loyaltyOrders5 = jsonBusiness.loyaltyOrders5;
        loyaltyOrders10 = jsonBusiness.loyaltyOrders10;
        loyaltyCategory5 = jsonBusiness.loyaltyCategory5;
        loyaltyCategory10 = jsonBusiness.loyaltyCategory10;
        loyaltyOrderMinimumEarnBasketValue = jsonBusiness.loyaltyOrderMinimumEarnBasketValue;
        loyaltyMinimumBasketValue = jsonBusiness.loyaltyMinimumBasketValue;

        // Refer-a-friend
        referFriendSpendThreshold = jsonBusiness.referFriendSpendThreshold;
        referFriendSpendReward = jsonBusiness.referFriendSpendReward;
        referFriendNewCustomerReward = jsonBusiness.referFriendNewCustomerReward;

        referFriendExistingCustomerText = jsonBusiness.referFriendExistingCustomerText;
        referFriendNewCustomerText = jsonBusiness.referFriendNewCustomerText;
        referFriendLinkURL = jsonBusiness.referFriendLinkURL;
        referFriendHideCodeUntilOrder = jsonBusiness.referFriendHideCodeUntilOrder;
        referFriendLogoImage = jsonBusiness.referFriendLogoImage;

        hasExcludedReferLoyaltySystemStores = jsonBusiness.hasExcludedReferLoyaltySystemStores;

        forceMemberRegistration = jsonBusiness.forceMemberRegistration;

        useMenuGroups = jsonBusiness.useMenuGroups;
        useDeliveryFirms = jsonBusiness.useDeliveryFirms;
        storePickerHasAllDeliveryingStores = jsonBusiness.storePickerHasAllDeliveryingStores;
        storePickerDisplayedAutomatically = jsonBusiness.storePickerDisplayedAutomatically;
        clearBasketForNewPostcodeRestart = jsonBusiness.clearBasketForNewPostcodeRestart;
        menuDisplayedAutomatically = jsonBusiness.menuDisplayedAutomatically;

        showOrderDateOnly = jsonBusiness.showOrderDateOnly;
        show_removed_defaults_only = jsonBusiness.show_removed_defaults_only;

        if (jsonBusiness.privacyPolicyLink != null) {
            if (!jsonBusiness.privacyPolicyLink.startsWith("http://") && !jsonBusiness.privacyPolicyLink.startsWith("https://")) {
                privacyPolicyLink = "https://" + jsonBusiness.privacyPolicyLink;
            } else {
                privacyPolicyLink = jsonBusiness.privacyPolicyLink;
            }
        } else {
            privacyPolicyLink = null;
        }

        // Starts from the built-in label and replaces it only when the server sends one.
        brandingLabel = "powered by "; // default value
        if (jsonBusiness.brandingLabel != null) {

            brandingLabel = jsonBusiness.brandingLabel;

            // Makes sure the label ends in a space so it can be joined directly to brandingName;
            // for example "by" becomes "by ", while "by " is left unchanged.
            if (!brandingLabel.endsWith(" ")) {
                brandingLabel += " ";
            }
        }

        // Default name used when the server sends none; unlike the label, a server value is taken
        // as is, with no trimming or padding.
        brandingName = "hungrrr"; // default value
        if (jsonBusiness.brandingName != null) {
            brandingName = jsonBusiness.brandingName;
        }

        // The share fields are written only when a share block is present, so if a later profile
        // omits it, the values from an earlier set() call stay in place.
        if (jsonBusiness.facebookShare != null) {
            fbUrl = jsonBusiness.facebookShare.url;
            fbContentTitle = jsonBusiness.facebookShare.contentTitle;
            fbImageUrl = jsonBusiness.facebookShare.imageUrl;
            fbContentDescription = jsonBusiness.facebookShare.contentDescription;
            fbDisplayForSearchPostcode = jsonBusiness.facebookShare.displayForSearchPostcode;
            fbDisplayForAbout = jsonBusiness.facebookShare.displayForAbout;
            fbDisplayForOrderConfirmation = jsonBusiness.facebookShare.displayForOrderConfirmation;
        }

        this.facebookLogin = jsonBusiness.facebook_login;

        minimumPostcodeLength = jsonBusiness.minimumPostcodeLength;

        // Example: an orderRequestTimeFormat of "XX:XX - XX:XX" gives RANGE, while "XX:XX", null
        // or any other text gives EXACT; the collection picker follows the same rule with its own
        // field.
        deliveryTimePickerFormat = TIME_PICKER_FORMAT_RANGE.equals(jsonBusiness.orderRequestTimeFormat) ? TimePickerFormat.RANGE : TimePickerFormat.EXACT;
        collectionTimePickerFormat = TIME_PICKER_FORMAT_RANGE.equals(jsonBusiness.collectionRequestTimeFormat) ? TimePickerFormat.RANGE : TimePickerFormat.EXACT;

        orderRequestTimeMinutesWindow = jsonBusiness.orderRequestTimeMinutesWindow;
        orderRequestTimeMinutesInterval = jsonBusiness.orderRequestTimeMinutesInterval;

        hideStoreDistances = jsonBusiness.hideStoreDistances;

        // getResID, getResourceIdForCollectionBtn and getPostcodeFieldHint all read this value
        // afterwards.
        postcodePromptFormat = jsonBusiness.postcodePromptFormat;

        menuGroupStoreStyle = jsonBusiness.menuGroupStoreStyle;

        stripeKeyPublic = jsonBusiness.stripeKeyPublic;

        squareApplicationId = jsonBusiness.squareApplicationId;
        squareLocationId = jsonBusiness.squareLocationId;

        paypalClientId = jsonBusiness.paypalClientId;

        realexMode = jsonBusiness.realexMode;
        paymentCardSaving = jsonBusiness.paymentCardSaving;
        realexMerchantAccount = jsonBusiness.realexMerchantAccount;
        realexUseApi = jsonBusiness.realexUseApi;
        realexHostedPaymentVersion = RealexHostedPaymentVersion.fromString(jsonBusiness.realexHostedPaymentVersion);

        use3DSecure2 = jsonBusiness.use3DSecure2;

        googlePayGateway = jsonBusiness.googlePayGateway;
        googlePayMerchantId = jsonBusiness.googlePayMerchantId;
        googlePayLive = jsonBusiness.googlePayLive;
        appleAndGooglePayButtonStyle = jsonBusiness.appleAndGooglePayButtonStyle;

        prefixCurrencySymbol = jsonBusiness.prefixCurrencySymbol;
        dotForDecimalPointPrice = jsonBusiness.dotForDecimalPointPrice;

        useGlobalSearch = jsonBusiness.useGlobalSearch;
        hideStoresList = jsonBusiness.hideStoresList;

        collectDob = jsonBusiness.collectDob;
        minimumDOBAge = jsonBusiness.minimumDOBAge;
        collectDobReason = jsonBusiness.collectDobReason;
        marketingMessagesPermissionText = jsonBusiness.marketingMessagesPermissionText;

        forgottenPasswordLink = jsonBusiness.forgottenPasswordLink;
        hidePasswordUpdate = jsonBusiness.hidePasswordUpdate;

        accountProfileInfo = jsonBusiness.accountProfileInfo;

        loginTitle = jsonBusiness.loginTitle;
        loginSubtitle = jsonBusiness.loginSubtitle;

        collectDob = jsonBusiness.collectDob;
        minimumDOBAge = jsonBusiness.minimumDOBAge;
        collectDobReason = jsonBusiness.collectDobReason;
        marketingMessagesPermissionText = jsonBusiness.marketingMessagesPermissionText;

        forgottenPasswordLink = jsonBusiness.forgottenPasswordLink;
        hidePasswordUpdate = jsonBusiness.hidePasswordUpdate;

        accountProfileInfo = jsonBusiness.accountProfileInfo;

        loginTitle = jsonBusiness.loginTitle;
        loginSubtitle = jsonBusiness.loginSubtitle;

        postcodeSearchButton = jsonBusiness.postcodeSearchButton;

        hasIntroductionSlides = jsonBusiness.hasIntroductionSlides;
        youTubeIntroVideoId = jsonBusiness.youTubeIntroVideoId;
        locationCheckOnLoad = jsonBusiness.locationCheckOnLoad;

        globalSubstitutionOptionText = jsonBusiness.globalSubstitutionOptionText;

        startScreenAppContinueButton = jsonBusiness.startScreenAppContinueButton;

        comingSoonText = jsonBusiness.comingSoonText;

        sendNotificationIdsWithPostalCodeSearch = jsonBusiness.sendNotificationIdsWithPostalCodeSearch;

        clearBasketOnAppStartup = jsonBusiness.clearBasketOnAppStartup;

        driverTipIncrement = jsonBusiness.driverTipIncrement;

        countryIsoCode = jsonBusiness.countryIsoCode;

        fullAddressStoreSearch = jsonBusiness.fullAddressStoreSearch;
        fullLocationPlaceholder = jsonBusiness.fullLocationPlaceholder;

        googlePlacesApiKey = jsonBusiness.googlePlacesApiKey;

        currencyCode = jsonBusiness.currencyCode;

        currencySymbol = jsonBusiness.currencySymbol;

        androidBuildUpdateVersion = jsonBusiness.androidBuildUpdateVersion;
        appBuildUpdateDescription = jsonBusiness.appBuildUpdateDescription;

        forceAppUpdate = jsonBusiness.forceAppUpdate;

        // This call writes outside this object into the shared user cache, which is why the
        // injection at the start of set() is needed.
        userDetailsCache.setPreviouslyOrdered(jsonBusiness.orderPlacedPreviously);

        payPalGatewayUrl = jsonBusiness.payPalGatewayUrl;

        countryDetectedServerSide = jsonBusiness.countryDetectedServerSide;

        useGooglePlacesAutocomplete = jsonBusiness.useGooglePlacesAutocomplete;
        useGooglePlacesForBillingAddress = jsonBusiness.useGooglePlacesForBillingAddress;
        useGooglePlacesForDeliveryAddress = jsonBusiness.useGooglePlacesForDeliveryAddress;

        deliveryTimeSlotsDisplayAsap = jsonBusiness.deliveryTimeSlotsDisplayAsap;

        // The array reference from the server data is stored directly, so changes made through
        // either reference are visible through both.
        storeProfiles = jsonBusiness.storeProfiles;

        disableLoginButtonAtCheckout = jsonBusiness.disable_login_button_at_checkout;

        if (jsonBusiness.interfaceType == null) {
            // default to postcode search
            appInterfaceType = AppInterfaceType.POSTCODE_SEARCH;
        } else {
            appInterfaceType = jsonBusiness.interfaceType;
        }

        termsAndConditionsUrl = jsonBusiness.termsAndConditionsUrl;

        showPrepTimeForCollectionTableOrders = jsonBusiness.showPrepTimeForCollectionTableOrders;

        membersHaveForgetOption = jsonBusiness.membersHaveForgetOption;

        isQrCodeEnabled = jsonBusiness.isQrCodeEnabled;

        isLoyaltyWalkInEnabled = jsonBusiness.loyaltyWalkInEnabled;

        useGdkStyle = businessId == Constants.BIZ_GERMAN_DONER_KEBAB; // GDK style is tied to this business id

        homeUrl = jsonBusiness.homeUrl;
        // Captures the home URL as received, so it can still be read after homeUrl itself has been
        // reassigned.
        startupHomeUrl = homeUrl;

        tipType = jsonBusiness.tipType;
        tipIncrementValue = jsonBusiness.tipIncrementValue;

        isTipEnabledForDelivery = jsonBusiness.isTipEnabledForDelivery;
        isTipEnabledForCollection = jsonBusiness.isTipEnabledForCollection;
        isTipEnabledForTable = jsonBusiness.isTipEnabledForTable;
        isTipEnabledForRoom = jsonBusiness.isTipEnabledForRoom;
        isTipEnabledForCustomPlaces = jsonBusiness.isTipEnabledForCustomPlaces;

        // The map is rebuilt only when checksums are present; if they are absent, any map from an
        // earlier set() call is kept rather than cleared.
        if (jsonBusiness.localizationChecksums != null) {
            localizationChecksums = new HashMap<>();
            for (Object key : jsonBusiness.localizationChecksums.keySet()) {
                String localeKey = key.toString();
                // Each key is turned into a string and used to look up its entry, whose string
                // form is stored, so the result is a plain locale-to-checksum map.
                String checksum = jsonBusiness.localizationChecksums.get(localeKey).getAsString();
                localizationChecksums.put(localeKey, checksum);
            }
        }

        // The flag is set before the emission so that any subscriber reacting to it already sees
        // isInitialized() as true.
        isInitialized = true;

        // Notification happens last, after every field above has been written, so observers read a
        // complete profile.
        businessProfileSubject.onNext(true);
    }

    public boolean isLoyaltyWalkInEnabled;

    public Map<String, String> localizationChecksums;

    /**
     * Serialized so that onNext can be called from whichever thread runs set() without breaking
     * the subject's rules on concurrent emissions.
     */
    private final Subject<Boolean, Boolean> businessProfileSubject = new SerializedSubject<>(PublishSubject.<Boolean>create());
    /**
     * Becomes true after the first complete set() and is never reset here.
     */
    private boolean isInitialized = false;

    public String getCountryIsoCode() {
        return countryIsoCode;
    }

    public JStoreProfile[] storeProfiles;

    public boolean membersHaveForgetOption;

    public boolean isInitialized() {
        return isInitialized;
    }

    public AppInterfaceType appInterfaceType;
    /**
     * Private, written by set() and read through getCountryIsoCode().
     */
    private String countryIsoCode;
    public String paymentCardSaving;

    public String termsAndConditionsUrl;

    public boolean showPrepTimeForCollectionTableOrders;

    public OrderTimeModel getOrderTimeModel() {
        return orderTimeModel;
    }

    public int getOrderRequestTimeMinutesWindow() {
        return orderRequestTimeMinutesWindow;
    }

    private String comingSoonText;

    public String getComingSoonText() {
        return comingSoonText;
    }

    public boolean isQrCodeEnabled = false;

    /**
     * Case-insensitive match on the server-detected country; a null value gives false rather than
     * throwing, because the literal is the receiver of the call.
     */
    public boolean isUserLocatedInGB() {
        return "gb".equalsIgnoreCase(countryDetectedServerSide);
    }

    /**
     * Singular form; same as calling the two-argument version with many set to false.
     */
    public int getStoreNamePerNameModel(boolean firstLetterCap) {
        return getStoreNamePerNameModel(firstLetterCap, false);
    }

    /**
     * Chooses a plural or singular string resource for the business's name model, in capitalised
     * or lower-case form. For example a RESTAURANT model with firstLetterCap true and many true
     * returns R.string.restaurants_cap. Switching on a null enum throws NullPointerException, so
     * businessNameModel must be set before this is called.
     */
    public int getStoreNamePerNameModel(boolean firstLetterCap, boolean many) {
        if (many) {
            switch (businessNameModel) {
                case STORE:
                    return firstLetterCap ? R.string.stores_cap : R.string.stores;
                case RESTAURANT:
                    return firstLetterCap ? R.string.restaurants_cap : R.string.restaurants;
                case DROP_POINT:
                    return firstLetterCap ? R.string.drop_points_cap : R.string.drop_points;
                case COLLECTION_POINT:
                    return firstLetterCap ? R.string.collection_points_cap : R.string.collection_points;
                case BRANCH:
                    return firstLetterCap ? R.string.branches_cap : R.string.branches;
                case TAKEOUT:
                    return firstLetterCap ? R.string.takeouts_cap : R.string.takeouts;
                case BAR:
                    return firstLetterCap ? R.string.bars_cap : R.string.bars;
                case ROUTE:
                    return firstLetterCap ? R.string.routes_cap : R.string.routes;
                case STAND:
                    return firstLetterCap ? R.string.stands_cap : R.string.stands;
                case HOTEL:
                    return firstLetterCap ? R.string.hotels_cap : R.string.hotels;
                case HOSPITAL:
                    return firstLetterCap ? R.string.hospitals_cap : R.string.hospitals;
                case CAFE:
                    return firstLetterCap ? R.string.cafes_cap : R.string.cafes;
                case LOCATION:
                    return firstLetterCap ? R.string.locations_cap : R.string.locations;
                case PUB:
                    return firstLetterCap ? R.string.pubs_cap : R.string.pubs;
                case REFECTORY:
                    return firstLetterCap ? R.string.refectories_cap : R.string.refectories;
                case SERVICE:
                    return firstLetterCap ? R.string.services_cap : R.string.services;
                case PREPPERS:
                    return firstLetterCap ? R.string.preppers_cap : R.string.preppers;
                // Any model not listed, including ones added to the enum later, is named as a
                // takeaway.
                default:
                    return firstLetterCap ? R.string.takeaways_cap : R.string.takeaways;
            }
        } else {
            switch (businessNameModel) {
                case STORE:
                    return firstLetterCap ? R.string.store_cap : R.string.store;
                case RESTAURANT:
                    return firstLetterCap ? R.string.restaurant_cap : R.string.restaurant;
                case DROP_POINT:
                    return firstLetterCap ? R.string.drop_point_cap : R.string.drop_point;
                case COLLECTION_POINT:
                    return firstLetterCap ? R.string.collection_point_cap : R.string.collection_point;
                case BRANCH:
                    return firstLetterCap ? R.string.branch_cap : R.string.branch;
                case TAKEOUT:
                    return firstLetterCap ? R.string.takeout_cap : R.string.takeout;
                case BAR:
                    return firstLetterCap ? R.string.bar_cap : R.string.bar;
                case ROUTE:
                    return firstLetterCap ? R.string.route_cap : R.string.route;
                case STAND:
                    return firstLetterCap ? R.string.stand_cap : R.string.stand;
                case HOTEL:
                    return firstLetterCap ? R.string.hotel_cap : R.string.hotel;
                case HOSPITAL:
                    return firstLetterCap ? R.string.hospital_cap : R.string.hospital;
                case CAFE:
                    return firstLetterCap ? R.string.cafe_cap : R.string.cafe;
                case LOCATION:
                    return firstLetterCap ? R.string.location_cap : R.string.location;
                case PUB:
                    return firstLetterCap ? R.string.pub_cap : R.string.pub;
                case REFECTORY:
                    return firstLetterCap ? R.string.refectory_cap : R.string.refactory;
                case SERVICE:
                    return firstLetterCap ? R.string.service_cap : R.string.service;
                case PREPPERS:
                    return firstLetterCap ? R.string.prepper_cap : R.string.prepper;
                default:
                    return firstLetterCap ? R.string.takeaway_cap : R.string.takeaway;
            }
        }

    }

    /**
     * Registration is required either when the server forces it or when orders use the
     * SUBSCRIPTION time model, even if the forcing flag is false.
     */
    public boolean isMemberRegistrationRequired() {
        return forceMemberRegistration || orderTimeModel == OrderTimeModel.SUBSCRIPTION;
    }


    /**
     * Singular form; same as calling the two-argument version with many set to false.
     */
    public int getTableNamePerNameModel(boolean firstLetterCap) {
        return getTableNamePerNameModel(firstLetterCap, false);
    }

    /**
     * Same idea as getStoreNamePerNameModel, for table, seat and room wording; any model other
     * than SEAT or ROOM uses the table strings.
     */
    public int getTableNamePerNameModel(boolean firstLetterCap, boolean many) {
        // Guard for use before set(): it returns the lower-case singular R.string.table whatever
        // firstLetterCap and many are.
        if (tableModelName == null) {
            return R.string.table;
        }

        if (many) {
            switch (tableModelName) {
                case SEAT:
                    return firstLetterCap ? R.string.seats_cap : R.string.seats;
                case ROOM:
                    return firstLetterCap ? R.string.rooms_cap : R.string.rooms;
                default:
                    return firstLetterCap ? R.string.tables_cap : R.string.tables;
            }
        } else {
            switch (tableModelName) {
                case SEAT:
                    return firstLetterCap ? R.string.seat_cap : R.string.seat;
                case ROOM:
                    return firstLetterCap ? R.string.room_cap : R.string.room;
                default:
                    return firstLetterCap ? R.string.table_cap : R.string.table;
            }
        }
    }

    public LoyaltySystem getLoyaltySystem() {
        return loyaltySystem;
    }

    public RealexHostedPaymentVersion getRealexHostedPaymentVersion() {
        return realexHostedPaymentVersion;
    }

    public String getGooglePlacesApiKey() {
        return googlePlacesApiKey;
    }

    private String googlePlacesApiKey;

    /**
     * Full-address search needs both the server flag and autocomplete to be enabled; either one
     * alone gives false.
     */
    public boolean useFullAddressStoreSearch() {
        return fullAddressStoreSearch && useGooglePlacesAutocomplete;
    }

    /**
     * Picks the hint for the search field. A non-empty custom placeholder is used only when
     * full-address search is active. Otherwise the hint comes from resources, chosen through
     * getResID.
     */
    public String getPostcodeFieldHint(Resources resources) {
        String postcodeHint;
        if (useFullAddressStoreSearch() && fullLocationPlaceholder != null && !fullLocationPlaceholder.isEmpty()) {
            // For a user detected in Ireland ("ie", any case) a fixed English Eircode prompt
            // replaces the custom placeholder.
            if ("ie".equalsIgnoreCase(countryDetectedServerSide)) {
                postcodeHint = "Enter your EIRCODE";
            } else {
                postcodeHint = fullLocationPlaceholder;
            }
        } else {
            // Example: with postcodePromptFormat "postal_code" this resolves the CA string, and
            // with null or an unknown format it resolves the UK one.
            postcodeHint = resources.getString(getResID(
                    R.string.startup_enter_your_postcode_UK,
                    R.string.startup_enter_your_postcode_CA,
                    R.string.startup_enter_your_postcode_US
            ));
        }
        return postcodeHint;
    }

    /**
     * Filled in by the DI.getAppComponent().inject(this) call at the start of set(), not at
     * construction, so it is null until set() first runs.
     */
    @Inject
    UserDetailsCache userDetailsCache;

    /**
     * Derived in set() by comparing businessId with a single constant, not received from the
     * server.
     */
    public boolean useGdkStyle;
}
