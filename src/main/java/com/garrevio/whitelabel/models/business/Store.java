/*
 * Turns one store profile from the server into a Store model, then answers checkout, listing and
 * opening-time questions from the resolved values. Each payment gateway setting comes from the
 * store when it has one and from the business profile otherwise. The constructor does all copying
 * and derivation in one pass: timetables, beacons, image URLs, delivery system, loyalty ids and
 * gateway groups. It also writes the store's show-order-date-only flag back into the business
 * profile when that flag is false there. Callers then attach user location data, a holiday message
 * and bump times through setters, which feed the distance label, delivery-radius check and
 * getHolidayMessage.
 */
package com.garrevio.whitelabel.models.business;

import android.util.Log;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.logic.usecases.UCGetSSSPosBusinessBumpTimes;
import com.garrevio.whitelabel.logic.usecases.store.JImagePaths;
import com.garrevio.whitelabel.logic.usecases.store.JLocationData;
import com.garrevio.whitelabel.logic.usecases.store.JStoreBookingWidgets;
import com.garrevio.whitelabel.logic.usecases.store.JStoreLogoPath;
import com.garrevio.whitelabel.logic.usecases.store.JStoreProfile;
import com.garrevio.whitelabel.logic.usecases.store.JStoreSubStores;
import com.garrevio.whitelabel.logic.usecases.store.JStoreTimeSegment;
import com.garrevio.whitelabel.models.GooglePayGateway;
import com.garrevio.whitelabel.models.PaymentCardSaving;
import com.garrevio.whitelabel.models.RealexMode;
import com.garrevio.whitelabel.models.TipType;
import com.garrevio.whitelabel.models.business.store.StoreKnownCustomPlace;
import com.garrevio.whitelabel.models.user.StoreUserLocationData;
import com.garrevio.whitelabel.util.DateUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.PatternSyntaxException;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import timber.log.Timber;

/**
 * Most fields are public and filled once by the constructor. The non-final ones, such as
 * holidayMessageToday, orderPause or the tip settings, can also be reassigned by callers later, so
 * values read after construction may differ from the profile.
 */
public final class Store {
    private static final String DISTANCE_DISPLAY_METRIC_KM = "km";
    /**
     * getDistanceLabel compares distanceDisplayMetric only with this value; any other value,
     * including null or "km", is shown in kilometres or metres.
     */
    private static final String DISTANCE_DISPLAY_METRIC_MILE = "mile";
    /**
     * Held per instance rather than static. isAddressFinderEnabled matches with List.contains,
     * which uses String.equals, so both "GB" and "UK" are accepted but a lower-case "gb" is not.
     */
    private final List<String> ADDRESS_FINDER_SUPPORTED_COUNTRIES_ISO_CODES = new ArrayList<>(Arrays.asList(
            "GB", "UK"
    ));
    public final int storeId;
    public final int businessId;

    public final String name;
    public final String timeZone;
    public final boolean isActive;
    public final boolean hasDeliveries;
    public final boolean hasCollections;
    public final boolean hasOrderToTable;
    public final boolean acceptsCashPayments;
    public final boolean tableOrdersAcceptCashPayments;
    public final boolean cashCollectionOnly;
    public final String addressLine1;
    public final String addressLine2;
    public final String addressLine3;
    public final String city;
    public final String state;
    public final String country;
    public final String countryIsoCode;
    public final String postCode;
    public final String contactPhoneNumber;
    public final double latitude;
    public final double longitude;
    public final String distanceDisplayMetric;
    public final int currencyId;
    public final String currencyCode;
    public final String currencyCharSymbol;
    /**
     * True only when the profile's integer flag is exactly 1; 0 and any other number give false.
     */
    public final boolean orderOverloadPause;
    public final String orderOverloadMessage;
    /**
     * Same rule as orderOverloadPause: only 1 counts as true.
     */
    public final boolean cardDepositRequired;
    /**
     * Read through isHidePriceForFreeItem, which also applies the price threshold.
     */
    private boolean hidePriceForFreeItem;
    /**
     * Null unless the profile has both a start and an end time for restricted-item sales; a single
     * bound on its own is dropped.
     */
    public final StoreTimeSegment restrictedItemSaleSegment;
    public final int earlyCashPaymentsTimeRestrictionEndMinutes;
    public final String basketNotePlaceholderText;
    public final String basketNotePlaceholderLabelText;
    /**
     * Boxed and copied as is, so it can be null when the profile leaves it out; unboxing it
     * directly would then throw.
     */
    public final Boolean isHideBasketNote;
    public final String customerItemInstructionsPlaceholderText;
    public final int menuGroupId;
    public final int collectionBuildTimeMins;

    //timetables
    @Nullable
    public final StoreTimeTableMultipleDays timeTableMultipleDays;
    @Nullable
    public final StoreTimeTableDay timeTableToday;

    /**
     * Null, not an empty array, when the profile has no beacons, so callers must check for null
     * before reading the length.
     */
    public final Beacon[] beacons;
    /**
     * Full logo URL built from the asset domain, the logo-size folder for the device scale and the
     * file name, or null when the profile has no logo or no logo sizes were passed.
     */
    public final String logo;
    public final DeliveryRedirect deliveryRedirect;
    /**
     * Never null after construction: missing, empty or unrecognised codes map to UNKNOWN.
     */
    public final DeliverySystemEnum deliverySystem;
    /**
     * Always a non-null object; its lists are empty when the profile has no redirect location
     * data.
     */
    public final DeliveryRedirectLocationData deliveryRedirectLocationData;
    public final String deliveryText;
    /**
     * Never null; empty when the profile has no types or the constructor got a null typesMap.
     */
    public final List<Integer> types;
    public final String discountText;
    public final boolean useTimeTableSlots;
    /**
     * Product ids for loyalty reward categories 5 and 10, matched in isLoyaltyRewardsCategory.
     * Store values win when either is above zero; otherwise they come from the business unless it
     * uses menu groups, in which case both stay 0.
     */
    public int loyaltyCategory5;
    public int loyaltyCategory10;
    /**
     * Null when the profile has no table times or an empty list; otherwise one segment per profile
     * entry, in profile order.
     */
    public StoreTimeSegment[] tableTimeSegment;
    /**
     * Fallback read by getHolidayMessage when there is no single-day timetable. Filled from the
     * table times in the constructor or by setStoreHolidayTodayMessage.
     */
    public String holidayMessageToday;
    /**
     * The gateway identifiers below come from the store profile when set there and from the
     * business profile otherwise; the accepts methods treat a null or empty value as that gateway
     * being off.
     */
    private final String paypalClientId;
    private final String stripeKeyPublic;
    private final String squareApplicationId;
    private final String squareLocationId;
    /**
     * Realex mode, merchant account, API use and hosted payment version always come as one group
     * from the same profile, so store and business values are never mixed.
     */
    private final RealexMode realexMode;
    private final String realexMerchantAccount;
    private final boolean realexUseApi;
    private final RealexHostedPaymentVersion realexHostedPaymentVersion;
    /**
     * True if either the store or the business profile asks for 3-D Secure 2.
     */
    public boolean use3DSecure2;
    /**
     * Never null: the store's setting is used unless it is missing or none, then the business's,
     * and none when both are missing or none.
     */
    private final PaymentCardSaving paymentCardSaving;
    /**
     * Gateway, merchant id and live flag come together from the store when its gateway string is
     * set, else from the business, else none, null and false.
     */
    private GooglePayGateway googlePayGateway;
    private String googlePayMerchantId;
    private boolean googlePayLive;
    /**
     * Null when the profile lists no subscriptions.
     */
    public StoreSubscription[] storeSubscription;
    public CancelSubscriptionAction cancelSubscriptionAction;
    /**
     * Filled from the profile or defaulted in the constructor to 150 metres, 2500 metres and 60
     * minutes, so none of the three is null even though they are boxed.
     */
    public final Integer driverAtStoreRadiusMetres;
    public final Integer enRouteCustomerRadiusMetres;
    public final Integer enRouteTimeWindowMinutes;
    public final boolean excludeFromReferLoyaltySystem;

    public final OrderTimeModel orderTimeModel;
    public boolean orderPause;
    public boolean showOrderDateOnly;
    public String connectedStripeId;
    public String nextOpenCollectionIso;
    public String nextOpenDeliveryIso;

    /**
     * Parsed from a numeric string: null gives false, "1" gives true and any other number false; a
     * non-numeric string makes Integer.parseInt throw.
     */
    public boolean hasRoomOrdering;

    /**
     * Enabled only when the profile has a Primer gateway with non-empty button text; when
     * disabled, primerButtonText is set to "" rather than null.
     */
    public boolean isPrimerGatewayEnabled;

    @Nullable
    public String primerButtonText;

    public boolean wiPayEnabled;
    public String wiPayDeveloperId;
    public String wiPayMerchantKey;
    public String wiPayEndpoint;
    public String wiPayCheckoutUrl;

    public boolean isFirstAtlanticPaymentEnabled;
    public String firstAtlanticEndpoint;
    public String firstAtlanticBtnText;

    public String customPlaceSingular;
    public String customPlacePlural;
    /**
     * Set by the constructor from a string flag: true only for "1".
     */
    public boolean hasTableOrderToCustomPlace;
    public boolean roomOrdersAcceptCashPayments;
    public boolean acceptsChargeToRoom;

    //create hide for all order types
    public boolean hideChargeToRoomForCollection;
    public boolean hideChargeToRoomForDelivery;
    public boolean hideChargeToRoomForCustomPlace;
    public boolean hideChargeToRoomForRoomOrdering;
    public boolean hideChargeToRoomForTableOrdering;

    public boolean hideCardPaymentForCollection;
    public boolean hideCardPaymentForDelivery;
    public boolean hideCardPaymentForCustomplace;
    public boolean hideCardPaymentForRoomOrdering;
    public boolean hideCardPaymentForTableOrdering;

    /**
     * Like hasTableOrderToCustomPlace, true only when the profile string is "1".
     */
    public boolean customPlaceOrdersAcceptCashPayments;
    public boolean hideOrderToTable;
    public boolean hideTableOrderToRoom;
    public boolean hideTableOrderToCustomPlace;
    public String payWithCashButtonText;
    public String payWithCashButtonTableText;
    public String payWithCashButtonCustomPlaceText;
    /**
     * Null or any value other than 1 in the profile gives false.
     */
    public boolean isPushForBeerEnabled;
    public String deliveryMessage;
    public String tipJarUrl;
    public String tipJarMessage;
    public String tipJarStoreName;
    public String pushForBeerText;
    public List<JStoreBookingWidgets> bookingWidgets;
    public boolean hidePhoneNumberAtCheckout;
    public boolean hideRegisterAtCheckOut;
    public String trackAndTraceText;
    public String trackAndTraceLink;

    public boolean isGuestServicesStore;

    public JStoreSubStores[] jStoreSubStores;

    /**
     * Not part of the profile; attached later through setStoreUserLocationData. While null,
     * getDistanceLabel returns "" and isUserInStoreDeliveryRadius returns false.
     */
    private StoreUserLocationData storeUserLocationData;
    public boolean mandatoryNote;

    @Nullable
    private UCGetSSSPosBusinessBumpTimes.BumpTime sssPosTimes = null;
    private boolean driverTipsEnabled;
    public boolean canDeliver;
    public boolean acceptsManualPayments;
    public boolean acceptsManualPaymentsForCollectionOrders;
    public boolean acceptsManualPaymentsForDeliveryOrders;
    public boolean acceptsManualPaymentsForTableOrders;
    public boolean acceptsManualPaymentsForTableRoomOrders;
    public boolean acceptsManualPaymentsForTableCustomPlaceOrders;
    public String manualPaymentButtonTextForCollectionAndDelivery;
    public String manualPaymentButtonTextForTable;
    public String manualPaymentButtonTextForRoom;
    public String manualPaymentButtonTextForCustomPlace;
    /**
     * Raw JSON read by getStoreWeekOpenHours, which expects an object holding an openHours object
     * that maps each day name to its hours.
     */
    private JsonElement openHoursJson;
    public boolean uberShowCheckoutDeliveryEstimate;
    public boolean isNatashaLawEnabled;
    public String natashaLawDialogTitle;
    public String natashaLawDialogContent;
    public boolean hideFromStoreSearch;
    /**
     * Kept as raw JSON; getStoreKnownCustomPlaces parses it again on every call, including each
     * call of hasCustomPlaceOrdersEnabled.
     */
    public JsonObject knownCustomPlaceTypes;
    public boolean isEvoPayEnabled;
    public String evoPayMerchantId;
    public String evoPayButtonText;
    public String evoPayUrl;
    public boolean isCompanyFieldMandatory;
    public boolean isCompanyFieldEnabled;
    public boolean caloriesActive;
    public boolean isCaloriesPer100g;
    public boolean acceptsManualPaymentsSpecificMembersOnly;
    public boolean prefillBillingDetailsFromStore;
    public String email;
    /**
     * String flag read only by isStoreTipSettingsOverridesBusinesses.
     */
    private final String useStoreTip;
    public TipType tipType;
    public Double tipIncrementValue;
    public boolean isTipEnabledForDelivery;
    public boolean isTipEnabledForCollection;
    public boolean isTipEnabledForTable;
    public boolean isTipEnabledForRoom;
    public boolean isTipEnabledForCustomPlaces;


    /**
     * True only for the exact, case-sensitive value "YES"; null, "yes" or any other text gives
     * false.
     */
    public boolean isStoreTipSettingsOverridesBusinesses() {
        if (this.useStoreTip != null && this.useStoreTip.equals("YES")) {
            return true;
        }

        return false;
    }

    /**
     * Gets a key-value list of weekdays and opening hours.
     *
     * @return, A list of weekday and hours pairs, empty if no hours found
     */
    public List<Pair<String, String>> getStoreWeekOpenHours() {
        // Days come in the key order of the Gson object, which keeps the order of the JSON. A
        // missing or JSON-null openHoursJson, or one without an openHours key, gives an empty
        // list.
        List<Pair<String, String>> openHours = new ArrayList<>();
        if (openHoursJson != null && !openHoursJson.isJsonNull()) {
            try {
                JsonObject tempObj = openHoursJson.getAsJsonObject();

                // Without this check a missing key would make getAsJsonObject return null and end
                // in the NullPointerException handler below, logging an error instead of quietly
                // returning the empty list.
                if (!tempObj.keySet().contains("openHours")) {
                    return openHours;
                }

                JsonObject openHoursObj = tempObj.getAsJsonObject("openHours");
                Object[] days = openHoursObj.keySet().toArray();
                for (Object day : days) {
                    String weekDay = day.toString();
                    // toString gives JSON text, so a string value 09:00-17:00 arrives wrapped in
                    // double quotes; replacing each quote with a space yields " 09:00-17:00 " with
                    // a leading and trailing space, not a trimmed value. A nested object or array
                    // value keeps its JSON text.
                    String hours = openHoursObj.get(weekDay).toString();
                    hours = hours.replace('\"', ' ');
                    openHours.add(new Pair<>(weekDay, hours));
                }
            } catch (NullPointerException ex) {
                // Only a NullPointerException is handled here; pairs added before it happened are
                // still returned below.
                Log.e("store-profile", "The open hours obj seems to be null yo!");
            }
        }
        return openHours;
    }

    /**
     * The flag alone is not enough: both the dialog title and the content must be non-null and
     * non-empty.
     */
    public boolean isNatashaLawDialogEnabled() {
        return isNatashaLawEnabled && natashaLawDialogTitle != null && natashaLawDialogTitle.length() > 0 && natashaLawDialogContent != null && natashaLawDialogContent.length() > 0;
    }

    /**
     * Needs both the link and the text to be non-null and non-empty; either one missing gives
     * false.
     */
    public boolean hasTrackAndTrace() {
        //checking for null
        if (trackAndTraceLink != null && trackAndTraceText != null) {
            //checking for empty
            if (!trackAndTraceLink.isEmpty() && !trackAndTraceText.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Get the setting to hide the price label for free items.
     *
     * @param itemPrice, Used to check if should hide the price of each item.
     * @return true if a price should be hidden
     */
    public boolean isHidePriceForFreeItem(final Double itemPrice) {
        //All prices for items are considered to be above 0.00. The threshold is "small number" to help guard against rounding errors.
        if (itemPrice == null) {
            // With no price to test, the store setting alone decides.
            return hidePriceForFreeItem;
        }
        // Prices below 0.01 count as free, so 0.005 or 0.0 is hidden when the setting is on while
        // 0.01 is shown; negative prices also fall under the threshold.
        return hidePriceForFreeItem && (itemPrice < 0.01);
    }

    /**
     * Two routes qualify. For Realex the gateway must be realex, the Google Pay merchant id
     * non-empty and getRealexMerchantIdForGooglePay non-null, which needs a realex merchant
     * account but does not look at realexMode. For Stripe only the gateway and a non-empty public
     * key are needed. Any other gateway, including none, gives false.
     */
    public boolean acceptsGooglePay() {

        // Realex gateway and a valid merchant ID
        if (googlePayGateway != null && googlePayGateway == GooglePayGateway.realex && googlePayMerchantId != null && !googlePayMerchantId.isEmpty() && getRealexMerchantIdForGooglePay() != null) {
            return true;
        }

        // Stripe gateway and public key
        if (googlePayGateway != null && googlePayGateway == GooglePayGateway.stripe && stripeKeyPublic != null && !stripeKeyPublic.isEmpty()) {
            return true;
        }

        return false;
    }

    /**
     * Call after construction once the user's distance from the store is known; the value drives
     * getDistanceLabel and isUserInStoreDeliveryRadius.
     */
    public void setStoreUserLocationData(final StoreUserLocationData storeUserLocationData) {
        this.storeUserLocationData = storeUserLocationData;
    }

    /**
     * Sets only the fallback field; unlike setHolidayMessage it does not touch timeTableToday, so
     * getHolidayMessage ignores this value while a single-day timetable exists.
     */
    public void setStoreHolidayTodayMessage(String message) {
        this.holidayMessageToday = message;
    }

    public StoreUserLocationData getStoreUserLocationData() {
        return this.storeUserLocationData;
    }

    /**
     * Used by the constructor to decide whether a store value overrides the business one; an empty
     * string counts as not set.
     */
    public boolean isSet(String stringToCheck) {
        return stringToCheck != null && !stringToCheck.isEmpty();
    }

    public StoreTimeSegment[] getTableTimeSegments() {
        return tableTimeSegment;
    }

    /**
     * The client id may come from the store or, when the store has none, from the business; either
     * way a non-empty value means PayPal is offered.
     */
    public boolean acceptsPayPal() {
        return this.paypalClientId != null && !paypalClientId.isEmpty();
    }

    /**
     * Also the Stripe half of acceptsGooglePay and the first test in canManageStripeCards.
     */
    public boolean acceptsStripe() {
        return this.stripeKeyPublic != null && !stripeKeyPublic.isEmpty();
    }

    /**
     * Needs only the application id; canManageSquareCards additionally needs a location id.
     */
    public boolean acceptsSquare() {
        return this.squareApplicationId != null && !squareApplicationId.isEmpty();
    }

    /**
     * Requires the flag plus a non-empty checkout URL, developer id and merchant key;
     * wiPayEndpoint is not part of the check.
     */
    public boolean acceptsWiPay(){
        return (this.wiPayEnabled && isSet(this.wiPayCheckoutUrl) && isSet(this.wiPayDeveloperId) && isSet(this.wiPayMerchantKey)) ? true : false;
    }

    /**
     * Only live and test modes qualify, so disabled or a null mode gives false even with a
     * merchant account present.
     */
    public boolean acceptsRealexBase() {
        return this.realexMode != null && (this.realexMode == RealexMode.live || this.realexMode == RealexMode.test) &&
                this.realexMerchantAccount != null && !realexMerchantAccount.isEmpty();
    }

    /**
     * Card saving must be set to stripe and a Stripe public key must have been resolved from the
     * store or business.
     */
    public boolean canManageStripeCards() {
        return acceptsStripe() && this.paymentCardSaving != null && this.paymentCardSaving == PaymentCardSaving.stripe;
    }

    /**
     * Besides a usable Realex setup and card saving set to realex, the API flag must be on; with
     * realexUseApi false, card management stays off.
     */
    public boolean canManageRealexCards() {
        return acceptsRealexBase() && this.paymentCardSaving != null && this.paymentCardSaving == PaymentCardSaving.realex && this.realexUseApi;
    }

    /**
     * Unlike acceptsSquare this also needs a non-empty location id; both ids come from the same
     * profile in the constructor.
     */
    public boolean canManageSquareCards() {
        return acceptsSquare() && squareLocationId != null && !squareLocationId.isEmpty() && this.paymentCardSaving != null && this.paymentCardSaving == PaymentCardSaving.square;
    }

    /**
     * Same as acceptsRealexBase with realexUseApi also required to be on.
     */
    public boolean canUseNativeRealexPayment() {
        return acceptsRealexBase() && this.realexUseApi;
    }

    public RealexMode getRealexMode() {
        return realexMode;
    }

    public String getPaypalClientId() {
        return paypalClientId;
    }

    public String getStripeKeyPublic() {
        return stripeKeyPublic;
    }

    public String getSquareApplicationId() {
        return squareApplicationId;
    }

    public String getSquareLocationId() {
        return squareLocationId;
    }

    public String getRealexMerchantAccount() {
        return realexMerchantAccount;
    }

    /**
     * Get the custom basket note label placeholder for a basket line item.
     *
     * @return The basket note label placeholder text. Returns {@code defaultValue} when a custom label placeholder text is not available.
     */
    public String getBasketNotePlaceholderLabelText(final String defaultValue) {
        // An empty custom label counts as missing, so defaultValue is returned for both null and
        // empty text.
        if (basketNotePlaceholderLabelText == null || basketNotePlaceholderLabelText.isEmpty()) {
            return defaultValue;
        }
        return basketNotePlaceholderLabelText;
    }

    /**
     * The merchant account may hold parts separated by a pipe; only the first part is used. For
     * "a|b" the result is "a", and a value without a pipe is returned whole. The pipe is escaped
     * because split takes a regex. A value made only of pipes splits to an empty array, and the
     * caught IndexOutOfBoundsException turns that into null.
     */
    public String getRealexMerchantIdForGooglePay() {
        if (realexMerchantAccount == null) {
            return null;
        }
        try {
            return realexMerchantAccount.split("\\|")[0];
        } catch (IndexOutOfBoundsException | PatternSyntaxException e) {
            return null;
        }
    }

    public boolean isGooglePayLive() {
        return googlePayLive;
    }

    public GooglePayGateway getGooglePayGateway() {
        return googlePayGateway;
    }

    public String getGooglePayMerchantId() {
        return googlePayMerchantId;
    }

    /**
     * Returns the first path in array order whose scale equals scaleFactor exactly, with a
     * trailing slash added; null when no entry has that exact scale, since the doubles are
     * compared with ==.
     */
    @Nullable
    private String getScaledImagePath(final JStoreLogoPath[] paths, final double scaleFactor) {
        for (JStoreLogoPath path : paths) {
            if (path.scale == scaleFactor) {
                return path.path + "/";
            }
        }
        return null;
    }

    /**
     * Same lookup over the converted image paths; entries with a null scale are skipped before
     * unboxing, which would otherwise throw.
     */
    @Nullable
    private String getScaledImagePath(final List<ImagePaths> imagePaths, final double scaleFactor) {
        for (ImagePaths path : imagePaths) {
            if (path.getScale() != null && path.getScale() == scaleFactor) {
                return path.getPath() + "/";
            }
        }
        return null;
    }

    /**
     * Only categories 5 and 10 are checked, each against its own stored product id; any other
     * category gives false. For example category 10 with productId equal to loyaltyCategory10
     * gives true, but the same productId with category 5 does not unless both ids are equal.
     */
    public boolean isLoyaltyRewardsCategory(final int category, final int productId) {
        return (category == 5 && productId == loyaltyCategory5) ||
                (category == 10 && productId == loyaltyCategory10);
    }

    public RealexHostedPaymentVersion getRealexHostedPaymentVersion() {
        return realexHostedPaymentVersion;
    }

    /**
     * Copied from the store profile in the constructor, with no business fallback.
     */
    public boolean driverTipsEnabled() {
        return driverTipsEnabled;
    }

    /**
     * Copies and derives every field from storeProfile in one pass, using businessProfile for
     * gateway fallbacks, loyalty ids and the show-order-date-only write-back. constants supplies
     * the asset domain and device scale for image URLs; logoSizes and typesMap must be non-null
     * for the logo and types to be filled; selectedDayNumber is passed to the timetable
     * constructors.
     */
    public Store(final BusinessProfile businessProfile, final JStoreProfile storeProfile, final OrderTimeModel orderTimeModel, Constants constants, final JStoreLogoPath[] logoSizes, final HashMap<Integer, String> typesMap, final int selectedDayNumber) {

        this.orderTimeModel = orderTimeModel;

        this.storeId = storeProfile.id;
        this.businessId = storeProfile.businessId;
        this.name = storeProfile.name;
        this.timeZone = storeProfile.timeZone;
        this.isActive = storeProfile.isActive;
        this.hasDeliveries = storeProfile.hasDelivers;
        this.hasCollections = storeProfile.hasCollections;
        this.hasOrderToTable = storeProfile.hasOrderToTable;
        this.acceptsCashPayments = storeProfile.acceptsCashPayments;
        this.tableOrdersAcceptCashPayments = storeProfile.tableOrdersAcceptCashPayments;
        this.cashCollectionOnly = storeProfile.cashCollectionOnly;
        this.addressLine1 = storeProfile.address1;
        this.addressLine2 = storeProfile.address2;
        this.addressLine3 = storeProfile.address3;
        this.city = storeProfile.city;
        this.state = storeProfile.state;
        this.country = storeProfile.country;
        this.countryIsoCode = storeProfile.countryIsoCode;
        this.postCode = storeProfile.postcode;
        this.contactPhoneNumber = storeProfile.contactPhoneNumber;
        this.latitude = storeProfile.latitude;
        this.longitude = storeProfile.longitude;
        this.distanceDisplayMetric = storeProfile.distanceDisplayMetric;
        this.currencyId = storeProfile.currencyId;
        this.currencyCode = storeProfile.currencyCode;
        this.currencyCharSymbol = storeProfile.currencyCharSymbol;
        this.orderOverloadPause = storeProfile.orderOverloadPause == 1;
        this.orderOverloadMessage = storeProfile.orderOverloadMessage;
        this.cardDepositRequired = storeProfile.cardDepositRequired == 1;
        this.hidePriceForFreeItem = storeProfile.hidePriceForFreeItems;
        if (storeProfile.saleStartTimeForRestrictedItems != null && storeProfile.saleEndTimeForRestrictedItems != null) {
            this.restrictedItemSaleSegment = new StoreTimeSegment(storeProfile.saleStartTimeForRestrictedItems, storeProfile.saleEndTimeForRestrictedItems);
        } else {
            this.restrictedItemSaleSegment = null;
        }
        this.earlyCashPaymentsTimeRestrictionEndMinutes = storeProfile.earlyCashPaymentsTimeRestrictionEndMins;
        this.basketNotePlaceholderText = storeProfile.basketNotePlaceholderText;
        this.basketNotePlaceholderLabelText = storeProfile.basketNotePlaceholderLabelText;
        this.isHideBasketNote = storeProfile.isHideBasketNote;
        this.customerItemInstructionsPlaceholderText = storeProfile.customerItemInstructionsPlaceholderText;
        this.menuGroupId = storeProfile.menuGroupId;
        this.collectionBuildTimeMins = storeProfile.collectionBuildTimeMins;

        //timetables
        StoreTimeTableMultipleDays tempTimeTableMultipleDays = null;
        StoreTimeTableDay tempTimeTableDay = null;
        // storeDays takes priority: when present, storeTimes is ignored even if it is also set. A
        // profile with neither only logs an error and leaves both timetables null.
        if (storeProfile.storeDays != null) {
            tempTimeTableMultipleDays = new StoreTimeTableMultipleDays(storeProfile.storeDays, selectedDayNumber);
        } else if (storeProfile.storeTimes != null) {
            tempTimeTableDay = new StoreTimeTableDay(storeProfile.storeTimes, selectedDayNumber);
        } else {
            Timber.e(storeProfile.name + "(ID: " + this.storeId + ") does not have any timeTables");
        }
        this.timeTableToday = tempTimeTableDay;
        this.timeTableMultipleDays = tempTimeTableMultipleDays;

        // Wraps each profile beacon in order; the result array has the same length as the profile
        // array.
        if (storeProfile.beacons != null && storeProfile.beacons.length > 0) {
            Beacon[] beaconsResult = new Beacon[storeProfile.beacons.length];
            for (int a = 0; a < beaconsResult.length; a++) {
                beaconsResult[a] = new Beacon(storeProfile.beacons[a]);
            }
            this.beacons = beaconsResult;
        } else {
            this.beacons = null; // no beacons for this store
        }
        // A logo URL is built only when both the file name and the list of logo sizes exist.
        if (storeProfile.logo != null && logoSizes != null) {
            final StringBuilder logoPathBuilder = new StringBuilder();
            final String assetDomain = constants.getAssetDomain();
            logoPathBuilder.append(assetDomain);
            // Picks the folder whose scale equals the device scale factor. For asset domain D,
            // folder p and file f the logo becomes D + "p/" + f, because getScaledImagePath adds
            // the slash.
            final String logoSubFolderPath = getScaledImagePath(logoSizes, constants.SCALE_FACTOR);
            logoPathBuilder.append(logoSubFolderPath);
            logoPathBuilder.append(storeProfile.logo);
            this.logo = logoPathBuilder.toString();
        } else {
            this.logo = null;
        }
        if (storeProfile.deliveryRedirect != null) {
            this.deliveryRedirect = new DeliveryRedirect(storeProfile.deliveryRedirect);
        } else {
            this.deliveryRedirect = null;
        }

        // Codes map "0" to RULES, "1" to ZONES and "2" to THIRD_PARTY_REDIRECT; any other text,
        // such as "3" or " 1", gives UNKNOWN, as do null and empty values.
        if (storeProfile.deliverySystem != null && !storeProfile.deliverySystem.isEmpty()) {
            if (storeProfile.deliverySystem.equals("0")) {
                this.deliverySystem = DeliverySystemEnum.RULES;
            } else if (storeProfile.deliverySystem.equals("1")) {
                this.deliverySystem = DeliverySystemEnum.ZONES;
            } else if (storeProfile.deliverySystem.equals("2")) {
                this.deliverySystem = DeliverySystemEnum.THIRD_PARTY_REDIRECT;
            } else {
                this.deliverySystem = DeliverySystemEnum.UNKNOWN;
            }
        } else {
            this.deliverySystem = DeliverySystemEnum.UNKNOWN;
        }

        // Created up front so deliveryRedirectLocationData is still built, with empty lists, when
        // the profile has no redirect data.
        List<ImagePaths> imagePaths = new ArrayList<>();
        List<LocationData> deliveryRedirectLocationDataList = new ArrayList<>();

        if (storeProfile.deliveryRedirectLocationData != null) {
            if (storeProfile.deliveryRedirectLocationData.getImagePaths() != null) {
                for (JImagePaths imagePath : storeProfile.deliveryRedirectLocationData.getImagePaths()) {
                    final ImagePaths path = new ImagePaths(imagePath.getPath(), imagePath.getScale());
                    imagePaths.add(path);
                }
            }

            // The scaled folder prefix is computed once from the redirect image paths and
            // prepended to every location's image name below, so all locations share the folder
            // that matches the device scale.
            final StringBuilder logoPathBuilder = new StringBuilder();
            final String assetDomain = constants.getAssetDomain();
            logoPathBuilder.append(assetDomain);
            final String logoSubFolderPath = getScaledImagePath(imagePaths, constants.SCALE_FACTOR);
            logoPathBuilder.append(logoSubFolderPath);
            String scaledImage = logoPathBuilder.toString();

            if (storeProfile.deliveryRedirectLocationData.getDeliveryRedirectLocations() != null) {
                for (JLocationData deliveryRedirectLocation : storeProfile.deliveryRedirectLocationData.getDeliveryRedirectLocations()) {
                    LocationData locationData = new LocationData(deliveryRedirectLocation.getName(), deliveryRedirectLocation.getUrl(), deliveryRedirectLocation.getDescription(), scaledImage + deliveryRedirectLocation.getImage());
                    deliveryRedirectLocationDataList.add(locationData);
                }
            }
        }

        this.deliveryRedirectLocationData = new DeliveryRedirectLocationData(deliveryRedirectLocationDataList, imagePaths);

        this.deliveryText = storeProfile.deliveryText;


        // typesMap is only tested for null here; the ids are copied straight from the profile in
        // their order.
        if (storeProfile.types != null && typesMap != null) {
            final List<Integer> storeTypes = new ArrayList<>();
            for (int a = 0; a < storeProfile.types.length; a++) {
                storeTypes.add(storeProfile.types[a]);
            }
            this.types = storeTypes;
        } else {
            this.types = new ArrayList<Integer>();
        }
        this.discountText = storeProfile.discountText;
        this.useTimeTableSlots = storeProfile.useTimeTableSlots;

        // Store-level ids win as soon as either is positive, so store ids 12 and 0 give 12 and 0
        // with nothing taken from the business. Store ids 0 and 0 fall back to both business ids,
        // but only when the business does not use menu groups.
        if (storeProfile.loyaltyCategory5 > 0 || storeProfile.loyaltyCategory10 > 0) {
            this.loyaltyCategory5 = storeProfile.loyaltyCategory5;
            this.loyaltyCategory10 = storeProfile.loyaltyCategory10;
        } else {
            if (!businessProfile.useMenuGroups) {
                this.loyaltyCategory5 = businessProfile.getLoyaltyCategory5();
                this.loyaltyCategory10 = businessProfile.getLoyaltyCategory10();
            } // otherwise both stay 0
        }

        // Table segments are built only for a non-empty times array; otherwise tableTimeSegment
        // keeps its default null.
        if (storeProfile.tableTimes != null && storeProfile.tableTimes.times != null && storeProfile.tableTimes.times.length > 0) {
            List<StoreTimeSegment> temp = new ArrayList<>();

            for (JStoreTimeSegment segments : storeProfile.tableTimes.times) {
                temp.add(new StoreTimeSegment(segments));
            }

            this.tableTimeSegment = new StoreTimeSegment[temp.size()];
            temp.toArray(this.tableTimeSegment);
        }

        // The holiday message is copied independently of the times, so it is set even when the
        // times array is empty.
        if (storeProfile.tableTimes != null && storeProfile.tableTimes.holidayMessage != null) {
            holidayMessageToday = storeProfile.tableTimes.holidayMessage;
        }

        // Each gateway id follows the same rule: a non-empty store value wins, then a non-empty
        // business value, else null. For example a store with an empty PayPal id and a business
        // with one uses the business id.
        if (isSet(storeProfile.paypalClientId)) {
            paypalClientId = storeProfile.paypalClientId;
        } else if (isSet(businessProfile.paypalClientId)) {
            paypalClientId = businessProfile.paypalClientId;
        } else {
            paypalClientId = null;
        }

        if (isSet(storeProfile.stripeKeyPublic)) {
            stripeKeyPublic = storeProfile.stripeKeyPublic;
        } else if (isSet(businessProfile.stripeKeyPublic)) {
            stripeKeyPublic = businessProfile.stripeKeyPublic;
        } else {
            stripeKeyPublic = null;
        }

        // The location id is taken from the same source as the application id and is not checked
        // itself, so a store application id without a store location id gives a null location id
        // rather than the business's.
        if (isSet(storeProfile.squareApplicationId)) {
            squareApplicationId = storeProfile.squareApplicationId;
            squareLocationId = storeProfile.squareLocationId;
        } else if (isSet(businessProfile.squareApplicationId)) {
            squareApplicationId = businessProfile.squareApplicationId;
            squareLocationId = businessProfile.squareLocationId;
        } else {
            squareApplicationId = null;
            squareLocationId = null;
        }

        // The store's mode string decides the source for the whole Realex group. The store's
        // hosted payment version is parsed from text, while the business's is already typed. With
        // neither source set, Realex is disabled and the version is NO_INFO.
        if (isSet(storeProfile.realexMode)) {
            realexMode = RealexMode.fromString(storeProfile.realexMode);
            realexMerchantAccount = storeProfile.realexMerchantAccount;
            realexUseApi = storeProfile.realexUseApi;
            realexHostedPaymentVersion = RealexHostedPaymentVersion.fromString(storeProfile.realexHostedPaymentVersion);
        } else if (isSet(businessProfile.realexMode)) {
            realexMode = RealexMode.fromString(businessProfile.realexMode);
            realexMerchantAccount = businessProfile.realexMerchantAccount;
            realexUseApi = businessProfile.realexUseApi;
            realexHostedPaymentVersion = businessProfile.realexHostedPaymentVersion;
        } else {
            realexMode = RealexMode.disabled;
            realexMerchantAccount = null;
            realexUseApi = false;
            realexHostedPaymentVersion = RealexHostedPaymentVersion.NO_INFO;
        }

        use3DSecure2 = storeProfile.use3DSecure2 || businessProfile.use3DSecure2;

        // Both settings are parsed before choosing; a null result from either is treated like none
        // below.
        PaymentCardSaving storePCS = PaymentCardSaving.fromString(storeProfile.paymentCardSaving);
        PaymentCardSaving businessPCS = PaymentCardSaving.fromString(businessProfile.paymentCardSaving);

        if (storePCS == null || storePCS == PaymentCardSaving.none) {
            if (businessPCS == null || businessPCS == PaymentCardSaving.none) {
                paymentCardSaving = PaymentCardSaving.none;
            } else {
                paymentCardSaving = businessPCS;
            }
        } else paymentCardSaving = storePCS;

        // As with Realex, the gateway string selects the source for the merchant id and live flag
        // together.
        if (isSet(storeProfile.googlePayGateway)) {
            googlePayGateway = GooglePayGateway.fromString(storeProfile.googlePayGateway);
            googlePayMerchantId = storeProfile.googlePayMerchantId;
            googlePayLive = storeProfile.googlePayLive;
        } else if (isSet(businessProfile.googlePayGateway)) {
            googlePayGateway = GooglePayGateway.fromString(businessProfile.googlePayGateway);
            googlePayMerchantId = businessProfile.googlePayMerchantId;
            googlePayLive = businessProfile.googlePayLive;
        } else {
            googlePayGateway = GooglePayGateway.none;
            googlePayMerchantId = null;
            googlePayLive = false;
        }

        // Wraps each profile subscription in order; no subscriptions leaves the field null.
        if (storeProfile.storeSubscription != null && storeProfile.storeSubscription.length > 0) {
            StoreSubscription[] storeSubscriptionResult = new StoreSubscription[storeProfile.storeSubscription.length];
            for (int a = 0; a < storeSubscriptionResult.length; a++) {
                storeSubscriptionResult[a] = new StoreSubscription(storeProfile.storeSubscription[a]);
            }
            this.storeSubscription = storeSubscriptionResult;
        } else {
            this.storeSubscription = null; // no subscriptions for this store
        }

        this.cancelSubscriptionAction = CancelSubscriptionAction.fromString(storeProfile.cancelSubscriptionAction);
        this.driverTipsEnabled = storeProfile.driverTipsEnabled;
        // Defaults apply per field, so a profile can supply just one of the three radius and time
        // values and still get defaults for the others.
        this.driverAtStoreRadiusMetres = storeProfile.driverAtStoreRadiusMetres != null ? storeProfile.driverAtStoreRadiusMetres : 150;
        this.enRouteCustomerRadiusMetres = storeProfile.enRouteCustomerRadiusMetres != null ? storeProfile.enRouteCustomerRadiusMetres : 2500;
        this.enRouteTimeWindowMinutes = storeProfile.enRouteTimeWindowMinutes != null ? storeProfile.enRouteTimeWindowMinutes : 60;
        this.excludeFromReferLoyaltySystem = storeProfile.excludeFromReferLoyaltySystem;

        this.orderPause = storeProfile.orderPause;
        this.showOrderDateOnly = storeProfile.showOrderDateOnly;
        //override for show order date value
        if (!businessProfile.showOrderDateOnly) {
            // Writes into the shared businessProfile: while its flag is false it takes this
            // store's value, and once true it stays true. After building several stores from the
            // same business, the flag is true if the business or any store built so far had it.
            businessProfile.showOrderDateOnly = storeProfile.showOrderDateOnly;
        }
        //connected stripe id
        this.connectedStripeId = storeProfile.connectedStripeId;
        this.nextOpenCollectionIso = storeProfile.nextOpenCollectionIso;
        this.nextOpenDeliveryIso = storeProfile.nextOpenDeliveryIso;

        this.hasRoomOrdering = storeProfile.hasRoomOrdering == null ? false : Integer.parseInt(storeProfile.hasRoomOrdering) == 1 ? true : false;
        if (storeProfile.paymentGateways != null && storeProfile.paymentGateways.primer != null
                && storeProfile.paymentGateways.primer.button_text != null && !storeProfile.paymentGateways.primer.button_text.isEmpty()) {
            this.isPrimerGatewayEnabled = true;
            this.primerButtonText = storeProfile.paymentGateways.primer.button_text;
        }
        else {
            this.isPrimerGatewayEnabled = false;
            this.primerButtonText = "";
        }
        this.wiPayEnabled = storeProfile.wiPayEnabled;
        this.wiPayDeveloperId = storeProfile.wiPayDeveloperId;
        this.wiPayMerchantKey = storeProfile.wiPayMerchantKey;
        this.wiPayEndpoint = storeProfile.wiPayEndpoint;
        this.wiPayCheckoutUrl = storeProfile.wiPayCheckoutUrl;

        this.isFirstAtlanticPaymentEnabled = storeProfile.isFirstAtlanticPaymentEnabled;
        this.firstAtlanticEndpoint = storeProfile.firstAtlanticEndpoint;
        this.firstAtlanticBtnText = storeProfile.firstAtlanticBtnText;

        this.customPlaceSingular = storeProfile.customPlaceSingular;
        this.customPlacePlural = storeProfile.customPlacePlural;
        this.hasTableOrderToCustomPlace = storeProfile.hasTableOrderToCustomPlace.equals("1");
        this.roomOrdersAcceptCashPayments = storeProfile.roomOrdersAcceptCashPayments;
        this.acceptsChargeToRoom = storeProfile.acceptsChargeToRoom;

        this.hideChargeToRoomForCollection = storeProfile.hideChargeToRoomForCollection;
        this.hideChargeToRoomForDelivery = storeProfile.hideChargeToRoomForDelivery;
        this.hideChargeToRoomForCustomPlace = storeProfile.hideChargeToRoomForCustomPlace;
        this.hideChargeToRoomForRoomOrdering = storeProfile.hideChargeToRoomForRoomOrdering;
        this.hideChargeToRoomForTableOrdering = storeProfile.hideChargeToRoomForTableOrdering;

        this.hideCardPaymentForCollection = storeProfile.hideCardPaymentForCollection;
        this.hideCardPaymentForDelivery = storeProfile.hideCardPaymentForDelivery;
        this.hideCardPaymentForCustomplace = storeProfile.hideCardPaymentForCustomplace;
        this.hideCardPaymentForRoomOrdering = storeProfile.hideCardPaymentForRoomOrdering;
        this.hideCardPaymentForTableOrdering = storeProfile.hideCardPaymentForTableOrdering;

        this.customPlaceOrdersAcceptCashPayments = storeProfile.customPlaceOrdersAcceptCashPayments.equals("1");
        this.hideOrderToTable = storeProfile.hideOrderToTable;
        this.hideTableOrderToRoom = storeProfile.hideTableOrderToRoom;
        this.hideTableOrderToCustomPlace = storeProfile.hideTableOrderToCustomPlace;
        this.payWithCashButtonText = storeProfile.payWithCashButtonText;
        this.payWithCashButtonTableText = storeProfile.payWithCashButtonTableText;
        this.payWithCashButtonCustomPlaceText = storeProfile.payWithCashButtonCustomPlaceText;
        this.isPushForBeerEnabled = storeProfile.isPushForBeerEnabled == null ? false : storeProfile.isPushForBeerEnabled == 1 ? true : false;
        this.deliveryMessage = storeProfile.deliveryMessage;
        this.tipJarUrl = storeProfile.tipJarUrl;
        this.tipJarMessage = storeProfile.tipJarMessage;
        this.tipJarStoreName = storeProfile.tipJarStoreName;
        this.pushForBeerText = storeProfile.pushForBeerText;

        this.bookingWidgets = storeProfile.bookingWidgets;

        this.hidePhoneNumberAtCheckout = storeProfile.hidePhoneNumberAtCheckout;
        this.hideRegisterAtCheckOut = storeProfile.hideRegisterAtCheckOut;
        this.trackAndTraceText = storeProfile.trackAndTraceText;
        this.trackAndTraceLink = storeProfile.trackAndTraceUrl;

        this.isGuestServicesStore = storeProfile.isGuestServicesStore;
        this.jStoreSubStores = storeProfile.jStoreSubStores;

        this.canDeliver = storeProfile.canDeliver;
        this.acceptsManualPayments = storeProfile.acceptsManualPayments;
        this.acceptsManualPaymentsForCollectionOrders = storeProfile.acceptsManualPaymentsForCollectionOrders;
        this.acceptsManualPaymentsForDeliveryOrders = storeProfile.acceptsManualPaymentsForDeliveryOrders;
        this.acceptsManualPaymentsForTableOrders = storeProfile.acceptsManualPaymentsForTableOrders;
        this.acceptsManualPaymentsForTableRoomOrders = storeProfile.acceptsManualPaymentsForTableRoomOrders;
        this.acceptsManualPaymentsForTableCustomPlaceOrders = storeProfile.acceptsManualPaymentsForTableCustomPlaceOrders;
        this.manualPaymentButtonTextForCollectionAndDelivery = storeProfile.manualPaymentButtonTextForCollectionAndDelivery;
        this.manualPaymentButtonTextForTable = storeProfile.manualPaymentButtonTextForTable;
        this.manualPaymentButtonTextForRoom = storeProfile.manualPaymentButtonTextForRoom;
        this.manualPaymentButtonTextForCustomPlace = storeProfile.manualPaymentButtonTextForCustomPlace;
        this.openHoursJson = storeProfile.openHoursJson;
        this.uberShowCheckoutDeliveryEstimate = storeProfile.uberShowCheckoutDeliveryEstimate;
        this.isNatashaLawEnabled = storeProfile.isNatashaLawEnabled;
        this.natashaLawDialogTitle = storeProfile.natashaLawDialogTitle;
        this.natashaLawDialogContent = storeProfile.natashaLawDialogContent;
        this.hideFromStoreSearch = storeProfile.hideFromStoreSearch;
        this.knownCustomPlaceTypes = storeProfile.knownCustomPlaceTypes;
        this.isEvoPayEnabled = storeProfile.isEvoPayEnabled;
        this.evoPayMerchantId = storeProfile.evoPayMerchantId;
        this.evoPayButtonText = storeProfile.evoPayButtonText;
        this.evoPayUrl = storeProfile.evoPayUrl;
        // Both company-name settings are string flags where only "1" means on.
        this.isCompanyFieldMandatory = storeProfile.mandatoryCompanyName.equals("1");
        this.isCompanyFieldEnabled = storeProfile.enableCompanyName.equals("1");

        this.caloriesActive = storeProfile.isCaloriesActive;
        this.isCaloriesPer100g = storeProfile.isCaloriesPerHundredGrams;
        this.acceptsManualPaymentsSpecificMembersOnly = storeProfile.acceptsManualPaymentsSpecificMembersOnly;
        this.prefillBillingDetailsFromStore = storeProfile.prefillBillingDetailsFromStore;
        this.email = storeProfile.email;

        this.useStoreTip = storeProfile.useStoreTip;
        this.tipType = storeProfile.tipType;
        this.tipIncrementValue = storeProfile.tipIncrementValue;
        this.isTipEnabledForDelivery = storeProfile.isTipEnabledForDelivery;
        this.isTipEnabledForCollection = storeProfile.isTipEnabledForCollection;
        this.isTipEnabledForTable = storeProfile.isTipEnabledForTable;
        this.isTipEnabledForRoom = storeProfile.isTipEnabledForRoom;
        this.isTipEnabledForCustomPlaces = storeProfile.isTipEnabledForCustomPlaces;
        // A missing Boolean in the profile means no note is required.
        if (storeProfile.mandatoryNote != null){
            this.mandatoryNote = storeProfile.mandatoryNote;
        }else {
            this.mandatoryNote = false;
        }

    }

    /**
     * False when the country code is null or not in the supported list.
     */
    public boolean isAddressFinderEnabled() {
        return countryIsoCode != null && ADDRESS_FINDER_SUPPORTED_COUNTRIES_ISO_CODES.contains(countryIsoCode);
    }

    public String getCountryIsoCode() {
        return countryIsoCode;
    }

    @Override
    public String toString() {
        // Only name and id, for example {name=Main Street, id=42}.
        return "{" + "name=" + name + ", id=" + storeId + "}";
    }

    /**
     * UNKNOWN covers missing and unrecognised delivery system codes from the profile.
     */
    public static enum DeliverySystemEnum {
        UNKNOWN, RULES, ZONES, THIRD_PARTY_REDIRECT;
    }

    /**
     * Converts the user's distance in metres to miles, or to kilometres for any other display
     * metric, and drops to feet or metres below 0.1 of the larger unit. For mile stores 100 m is
     * 0.062 miles, so it becomes 328.08 feet and prints as 328 feet. For others 1500 m prints 1.5
     * km and 50 m prints 50.0 metres, since only values above 100 lose their decimal.
     */
    public String getDistanceLabel(boolean includeBrackets) {


        if (storeUserLocationData == null) {
            return "";
        }
        double distance = storeUserLocationData.distanceMetres;
        String displayPrefix = "";
        if (DISTANCE_DISPLAY_METRIC_MILE.equals(distanceDisplayMetric)) {
            distance = distance * 0.00062137;
            displayPrefix = "miles";
            if (distance < 0.1) {
                displayPrefix = "feet";
                distance = distance * 5280;
            }
        } else {
            distance = distance * 0.001;
            displayPrefix = "km";
            if (distance < 0.1) {
                displayPrefix = "metres";
                distance = distance * 1000;
            }
        }
        StringBuilder builder = new StringBuilder();

        // Values above 100 are rounded half up with floor(x + 0.5); values in (0, 100] keep one
        // decimal, and zero or negative distances print "?" followed by the unit.
        if (distance > 100) {
            distance = Math.floor(distance + (0.5));
            builder.append(String.format(Locale.getDefault(), "%.0f", distance));
        } else if (distance > 0) {
            // The default locale sets the decimal mark, so 1.5 may print as 1,5 on some devices.
            builder.append(String.format(Locale.getDefault(), "%.1f", distance));
        } else {
            builder.append("?");
        }

        // A non-breaking space keeps the number and unit on one line when the label wraps.
        builder.append("\u00A0").append(displayPrefix);
        String distanceLabel = builder.toString();
        if (includeBrackets) {
            distanceLabel = "(" + distanceLabel + ")";
        }
        return distanceLabel;

    }

    /**
     * getDistanceLabel returns "" rather than null when no location data is set, so the result is
     * then the name followed by one space; otherwise it reads like Main Street (1.5 km).
     */
    public String getNameWithDistance() {
        String distance = getDistanceLabel(true);
        String space = (distance != null) ? " " : "";
        distance = (distance != null) ? distance : "";
        return name + space + distance;
    }

    /**
     * Changes only the single-day timetable and does nothing when the store was built from
     * storeDays or had no timetable; setStoreHolidayTodayMessage sets the fallback field instead.
     */
    public void setHolidayMessage(String message) {
        if (timeTableToday != null) {
            timeTableToday.setHolidayMessage(message);
        }
    }

    /**
     * A single-day timetable wins even when its own message is null, so holidayMessageToday is
     * read only when timeTableToday is null.
     */
    @Nullable
    public String getHolidayMessage() {
        if (timeTableToday != null) {
            return timeTableToday.holidayMessage;
        } else if (holidayMessageToday != null) {
            return holidayMessageToday;
        } else {
            return null;
        }
    }

    /**
     * Check to see if the current store is open for orders now.
     *
     * @return True when this store is currently accepting collection order.
     */
    public boolean canAcceptCollectionOrderAtm() {
        // Uses the single-day timetable when there is one; otherwise looks for the multi-day entry
        // dated today. The store must have collections, and the current time must fall strictly
        // inside a collection segment, so a time equal to a segment's start or end does not count.
        // With no timetable for today the answer is false.
        final DateTime current = DateUtil.Companion.getCurrentTime();
        StoreTimeTableDay todaysTimeTable = timeTableToday;

        // The search runs only when no single-day timetable exists and stops at the first day
        // whose date equals today's local date.
        if (timeTableMultipleDays != null && timeTableMultipleDays.days.length > 0 && todaysTimeTable == null) {
            final LocalDate currentDate = DateUtil.Companion.getCurrentTime().toLocalDate();
            for (int a = 0; a < timeTableMultipleDays.days.length; a++) {
                final StoreTimeTableDay tempTimeTable = timeTableMultipleDays.days[a];
                if (tempTimeTable.date.equals(currentDate)) {
                    todaysTimeTable = tempTimeTable;
                    break;
                }
            }
        }
        if (todaysTimeTable != null && todaysTimeTable.timeSegmentsCollection != null && hasCollections) {
            if (todaysTimeTable != null && todaysTimeTable.timeSegmentsCollection != null) {
                for (StoreTimeSegment segment : todaysTimeTable.timeSegmentsCollection) {
                    //check time
                    DateTime startTime = segment.startTime;
                    DateTime endTime = segment.endTime;
                    if (current.isAfter(startTime) && current.isBefore(endTime)) {
                        return true;
                    } else {
                        continue;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Check to see if the current store is open for orders now.
     *
     * @return True when this store is currently accepting delivery order.
     */
    public boolean canAcceptDeliveryOrderAtm() {
        // Same steps as canAcceptCollectionOrderAtm, but using delivery segments and
        // hasDeliveries; boundary times at a segment's start or end are likewise not counted as
        // open.
        final DateTime current = DateUtil.Companion.getCurrentTime();
        StoreTimeTableDay todaysTimeTable = timeTableToday;

        if (timeTableMultipleDays != null && timeTableMultipleDays.days.length > 0 && todaysTimeTable == null) {
            final LocalDate currentDate = DateUtil.Companion.getCurrentTime().toLocalDate();
            for (int a = 0; a < timeTableMultipleDays.days.length; a++) {
                final StoreTimeTableDay tempTimeTable = timeTableMultipleDays.days[a];
                if (tempTimeTable.date.equals(currentDate)) {
                    todaysTimeTable = tempTimeTable;
                    break;
                }
            }
        }
        if (todaysTimeTable != null && todaysTimeTable.timeSegmentsDelivery != null && hasDeliveries) {
            if (todaysTimeTable != null && todaysTimeTable.timeSegmentsDelivery != null) {
                for (StoreTimeSegment segment : todaysTimeTable.timeSegmentsDelivery) {
                    //check time
                    DateTime startTime = segment.startTime;
                    DateTime endTime = segment.endTime;
                    if (current.isAfter(startTime) && current.isBefore(endTime)) {
                        return true;
                    } else {
                        continue;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Either known custom place types with at least one entry, or both singular and plural labels
     * non-empty, enable custom place orders; hasTableOrderToCustomPlace is not consulted here.
     */
    public boolean hasCustomPlaceOrdersEnabled() {
        StoreKnownCustomPlace[] knownCustomPlaces = getStoreKnownCustomPlaces();

        if (knownCustomPlaces != null && knownCustomPlaces.length > 0) {
            return true;
        }

        if (customPlaceSingular != null && customPlaceSingular.length() > 0) {
            if (customPlacePlural != null && customPlacePlural.length() > 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Needs the table-to-custom-place flag and both labels non-null; unlike
     * hasCustomPlaceOrdersEnabled, empty labels still pass.
     */
    public boolean hasDefaultCustomPlaceOrders() {
        return hasTableOrderToCustomPlace && customPlaceSingular != null && customPlacePlural != null;
    }

    /**
     * Serialises the stored JSON to text and hands it to StoreKnownCustomPlace.fromJsonObj on
     * every call; null when the profile had no custom place types.
     */
    public StoreKnownCustomPlace[] getStoreKnownCustomPlaces() {
        if (knownCustomPlaceTypes == null) return null;

        return StoreKnownCustomPlace.fromJsonObj(knownCustomPlaceTypes.toString());
    }

    /**
     * False until location data is attached; after that, the store must offer deliveries and the
     * location data must allow delivery.
     */
    public boolean isUserInStoreDeliveryRadius() {
        return hasDeliveries && storeUserLocationData != null && storeUserLocationData.canDeliver;
    }

    public void setSSSPosTimes(UCGetSSSPosBusinessBumpTimes.BumpTime SSSPosTimes) {
        sssPosTimes = SSSPosTimes;
    }

    @Nullable
    public UCGetSSSPosBusinessBumpTimes.BumpTime getSSSPosTimes() {
        return sssPosTimes;
    }

    /**
     * Returns a string resource id chosen by isCaloriesPer100g: the per-grams label when true, the
     * per-portion label otherwise.
     */
    public int getCaloriesStringResources() {
        if (isCaloriesPer100g) {
            return R.string.calories_label_per_grams;
        } else {
            return R.string.calories_label_per_portion;
        }
    }

}
