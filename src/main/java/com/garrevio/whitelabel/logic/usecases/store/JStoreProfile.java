/*
 * Mirrors a store's JSON profile as public fields that Gson fills by reflection, covering contact
 * details, opening times, ordering modes, payment providers, tipping and checkout display options.
 * Annotated fields read the key named in @SerializedName, and the others read a key taken from the
 * field name. Nested holders such as the time tables, subscriptions, delivery redirect and
 * sub-stores are filled from their own JSON objects, while knownCustomPlaceTypes and openHoursJson
 * stay as raw Gson trees. The class has no methods, so callers interpret and combine its flags.
 */
package com.garrevio.whitelabel.logic.usecases.store;

import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.garrevio.whitelabel.logic.usecases.JBeacon;
import com.garrevio.whitelabel.logic.usecases.JPaymentGateways;
import com.garrevio.whitelabel.models.TipType;

import java.util.List;

/**
 * No constructor is declared, so Gson uses the implicit no-argument one and every field starts at
 * its Java default; a key missing from the JSON leaves that default in place.
 */
public final class JStoreProfile {

    /**
     * A missing id leaves 0, which cannot be told apart from a real id of 0.
     */
    public int id;

    public String name;

    /**
     * Kept as a raw JsonObject, so keys the server adds pass through untouched and callers read
     * the entries themselves.
     */
    @SerializedName("known_customplace_types")
    public JsonObject knownCustomPlaceTypes;

    /**
     * Unannotated, so Gson derives the JSON key from the field name under its naming policy, which
     * is the name itself unless configured otherwise.
     */
    public String currencyCharSymbol;
    public String currencyCode;

    /**
     * An array of day entries, while storeTimes below holds a single entry of the same type;
     * either stays null when its key is missing.
     */
    public JStoreTimeTableNormal[] storeDays;

    @SerializedName("has_collections")
    public boolean hasCollections;

    /**
     * Gson matches the key has_deliveries, not the field name, so renaming the field is harmless
     * but changing the key string is not. This flag is separate from canDeliver, which comes from
     * can_deliver, so the two can disagree.
     */
    @SerializedName("has_deliveries")
    public boolean hasDelivers;

    @SerializedName("has_order_to_table")
    public boolean hasOrderToTable;

    @SerializedName("menu_group_id")
    public int menuGroupId;

    public String address1;
    public String address2;
    public String address3;

    public String city;

    public String email;

    @SerializedName("contact_no")
    public String contactPhoneNumber;

    public int earlyCashPaymentsTimeRestrictionEndMins;


    public String country;

    @SerializedName("isoCountryCode")
    public String countryIsoCode;

    public String state;

    @SerializedName("payment_gateways")
    public JPaymentGateways paymentGateways;


    public JBeacon[] beacons;

    @SerializedName("sub_stores_data")
    public JStoreSubStores[] jStoreSubStores;

    @SerializedName("business_id")
    public int businessId;

    @SerializedName("order_overload_pause")
    public int orderOverloadPause;

    @SerializedName("order_overload_message")
    public String orderOverloadMessage;

    public String logo;

    public JStoreSubscription[] storeSubscription;

    /**
     * The annotation repeats the field name, so it only pins the key against later field renames.
     */
    @SerializedName("deliveryRedirectLocationData")
    public JDeliveryRedirectLocationData deliveryRedirectLocationData;

    @SerializedName("delivery_system")
    public String deliverySystem;

    /**
     * Stays null when the key is absent; callers check it before reading name or url.
     */
    public JDeliveryRedirect deliveryRedirect;

    @SerializedName("can_deliver")
    public boolean canDeliver;

    /**
     * Filled from collection_time_mins; a missing key gives 0 minutes.
     */
    @SerializedName("collection_time_mins")
    public int collectionBuildTimeMins;

    public JStoreTimeTableNormal storeTimes;

    @SerializedName("realex_use_api")
    public boolean realexUseApi;

    @SerializedName("stripe_key_public")
    public String stripeKeyPublic;

    public String trackAndTraceUrl;

    public String trackAndTraceText;

    public String deliveryText;


    /**
     * A plain boolean, distinct from the int orderOverloadPause read from order_overload_pause.
     */
    public boolean orderPause;

    @SerializedName("connected_stripe_id")
    public String connectedStripeId;


    @SerializedName("delivery_delay_message")
    public String deliveryMessage;


    /**
     * Held as a String rather than a boolean, as is mandatoryCompanyName below. Gson's String
     * adapter also turns JSON numbers and booleans into their text, so callers compare that text.
     */
    @SerializedName("enable_company_name")
    public String enableCompanyName;

    @SerializedName("mandatory_company_name")
    public String mandatoryCompanyName;


    /**
     * Boxed Integer elements can hold null, which primitive int elements could not.
     */
    public Integer[] types;


    /**
     * A single JTableTimes object that stays null when missing, so callers check it before reading
     * its times.
     */
    public JTableTimes tableTimes;

    @SerializedName("currency_id")
    public int currencyId;

    public String googlePayMerchantId;


    public boolean googlePayLive;

    public String googlePayGateway;


    @SerializedName("evopay_enabled")
    public boolean isEvoPayEnabled;

    /**
     * Gson reads the element type from the generic signature and builds a list of
     * JStoreBookingWidgets. The field is null when the key is absent, not an empty list.
     */
    @SerializedName("booking_widgets_supported")
    public List<JStoreBookingWidgets> bookingWidgets;

    @SerializedName("evopay_apps_checkout_webview_url")
    public String evoPayUrl;
    @SerializedName("evopay_checkout_button_text")
    public String evoPayButtonText;

    @SerializedName("hide_from_store_search_app")
    public boolean hideFromStoreSearch;

    @SerializedName("hide_order_to_table")
    public boolean hideOrderToTable;

    @SerializedName("customplace_singular")
    public String customPlaceSingular;

    @SerializedName("customplace_plural")
    public String customPlacePlural;

    @SerializedName("firstatlantic_enabled")
    public boolean isFirstAtlanticPaymentEnabled;

    @SerializedName("firstatlantic_checkout_url")
    public String firstAtlanticEndpoint;

    public String firstAtlanticBtnText;

    @SerializedName("evopay_merchant_id")
    public String evoPayMerchantId;

    @SerializedName("distance_display_metric")
    public String distanceDisplayMetric;


    public String realexHostedPaymentVersion;


    public String realexMode;


    public String realexMerchantAccount;


    @SerializedName("tipjar_url")
    public String tipJarUrl;

    @SerializedName("tipjar_message")
    public String tipJarMessage;

    @SerializedName("enable_tips_collection")
    public boolean isTipEnabledForCollection;

    @SerializedName("enable_tips_delivery")
    public boolean isTipEnabledForDelivery;

    @SerializedName("enable_tips_room")
    public boolean isTipEnabledForRoom;

    @SerializedName("enable_tips_table")
    public boolean isTipEnabledForTable;

    @SerializedName("pay_with_cash_button_label_text")
    public String payWithCashButtonText;

    @SerializedName("pay_with_cash_button_label_text_table")
    public String payWithCashButtonTableText;


    @SerializedName("pay_with_cash_button_label_text_room_customplace")
    public String payWithCashButtonCustomPlaceText;

    @SerializedName("hide_price_for_free_item")
    public boolean hidePriceForFreeItems;

    /**
     * A boxed Boolean that is null when the key is missing or JSON null, so absence differs from
     * false. Unboxing it without a check throws NullPointerException.
     */
    @SerializedName("mandatory_note")
    public Boolean mandatoryNote;

    @SerializedName("is_guest_services_store")
    public boolean isGuestServicesStore;


    /**
     * This field and the next two Integer fields stay null when their keys are missing; check them
     * before unboxing.
     */
    @Nullable
    public Integer enRouteCustomerRadiusMetres;

    @Nullable
    public Integer enRouteTimeWindowMinutes;

    @Nullable
    public Integer driverAtStoreRadiusMetres;


    /**
     * A JsonElement accepts any JSON shape (object, array or primitive), leaving parsing to
     * callers.
     */
    @SerializedName("openhours_json")
    public JsonElement openHoursJson;

    public boolean useTimeTableSlots;


    @SerializedName("wipay_endpoint")
    public String wiPayEndpoint;
    @SerializedName("wipay_merchant_key")
    public String wiPayMerchantKey;
    @SerializedName("wipay_checkout_url")
    public String wiPayCheckoutUrl;
    @SerializedName("wipay_developer_id")
    public String wiPayDeveloperId;
    @SerializedName("wipay")
    public boolean wiPayEnabled;

    public String postcode;

    /**
     * Missing coordinates leave 0.0, which cannot be told apart from a real zero latitude or
     * longitude.
     */
    public double latitude;
    public double longitude;

    @SerializedName("accepts_manual_payments_specific_members_only")
    public boolean acceptsManualPaymentsSpecificMembersOnly;
    @SerializedName("manual_payment_button_text_table")
    public String manualPaymentButtonTextForTable;
    @SerializedName("manual_payment_button_text_room")
    public String manualPaymentButtonTextForRoom;
    @SerializedName("manual_payment_button_text_customplace")
    public String manualPaymentButtonTextForCustomPlace;
    @SerializedName("manual_payment_button_text_collection_delivery")
    public String manualPaymentButtonTextForCollectionAndDelivery;
    @SerializedName("accepts_cash_payments")
    public boolean acceptsCashPayments;
    @SerializedName("accepts_charge_to_room")
    public boolean acceptsChargeToRoom;
    @SerializedName("cash_collection_only")
    public boolean cashCollectionOnly;

    @SerializedName("accepts_manual_payments")
    public boolean acceptsManualPayments;

    @SerializedName("accepts_manual_payments_for_table_orders")
    public boolean acceptsManualPaymentsForTableOrders ;

    @SerializedName("accepts_table_orders_cash_payments")
    public boolean tableOrdersAcceptCashPayments;

    @SerializedName("accepts_manual_payments_for_table_room_orders")
    public boolean acceptsManualPaymentsForTableRoomOrders;

    @SerializedName("accepts_table_room_orders_cash_payments")
    public boolean roomOrdersAcceptCashPayments;

    @SerializedName("accepts_manual_payments_for_customplace_orders")
    public boolean acceptsManualPaymentsForTableCustomPlaceOrders;

    /**
     * Unlike the neighbouring acceptance flags, this one is a String, so it needs a text
     * comparison rather than a boolean test.
     */
    @SerializedName("accepts_cash_payments_for_customplace_orders")
    public String customPlaceOrdersAcceptCashPayments;
    @SerializedName("accepts_manual_payments_for_delivery_orders")
    public boolean acceptsManualPaymentsForDeliveryOrders;
    @SerializedName("accepts_manual_payments_for_collection_orders")
    public boolean acceptsManualPaymentsForCollectionOrders;

    public String paypalClientId;

    /**
     * Held as a String, while the matching hide flag below is a boolean; the same pairing applies
     * to room ordering.
     */
    @SerializedName("has_table_order_to_customplace")
    public String hasTableOrderToCustomPlace;

    @SerializedName("hide_table_order_to_customplace")
    public boolean hideTableOrderToCustomPlace;
    @SerializedName("has_table_order_to_room")
    public String hasRoomOrdering;

    @SerializedName("hide_table_order_to_room")
    public boolean hideTableOrderToRoom;

    public boolean excludeFromReferLoyaltySystem;


    @SerializedName("tipjar_store_name")
    public String tipJarStoreName;
    /**
     * Held as a String, so any on/off meaning comes from how callers compare its text.
     */
    @SerializedName("use_store_tip")
    public String useStoreTip;

    @SerializedName("customer_item_instructions_placeholder_text")
    public String customerItemInstructionsPlaceholderText;

    public String saleStartTimeForRestrictedItems;

    public String saleEndTimeForRestrictedItems;

    public String cancelSubscriptionAction;


    /**
     * For this flag and the hide flags after it, a missing key reads as false, the same as an
     * explicit false.
     */
    @SerializedName("hide_card_payment_delivery")
    public boolean hideCardPaymentForDelivery;
    @SerializedName("hide_card_payment_collection")
    public boolean hideCardPaymentForCollection;
    @SerializedName("hide_card_payment_table")
    public boolean hideCardPaymentForTableOrdering;
    @SerializedName("hide_card_payment_table_room")
    public boolean hideCardPaymentForRoomOrdering;
    @SerializedName("hide_card_payment_table_customplace")
    public boolean hideCardPaymentForCustomplace;

    @SerializedName("hide_charge_to_room_delivery")
    public boolean hideChargeToRoomForDelivery;
    @SerializedName("hide_charge_to_room_collection")
    public boolean hideChargeToRoomForCollection;
    @SerializedName("hide_charge_to_room_table")
    public boolean hideChargeToRoomForTableOrdering;
    @SerializedName("hide_charge_to_room_table_room")
    public boolean hideChargeToRoomForRoomOrdering;
    @SerializedName("hide_charge_to_room_table_customplace")
    public boolean hideChargeToRoomForCustomPlace;

    public boolean hidePhoneNumberAtCheckout;
    public boolean hideRegisterAtCheckOut;
    public boolean showOrderDateOnly;


    /**
     * Filled from hotels_only_require_address_name; Gson matches that key string, not the field
     * name.
     */
    @SerializedName("hotels_only_require_address_name")
    public boolean prefillBillingDetailsFromStore;

    @SerializedName("basket_note_placeholder_text")
    public String basketNotePlaceholderText;


    @SerializedName("basket_note_placeholder_label_text")
    public String basketNotePlaceholderLabelText;
    @SerializedName("hide_basket_note")
    public boolean isHideBasketNote;

    @SerializedName("enable_n_law")
    public boolean isNatashaLawEnabled;

    @SerializedName("tip_type")
    public TipType tipType;

    public boolean driverTipsEnabled;

    /**
     * A boxed Double that is null when the key is absent, so "no increment sent" differs from 0.
     */
    @SerializedName("tip_increment_value")
    public Double tipIncrementValue;

    @SerializedName("n_law_title")
    public String natashaLawDialogTitle;

    @SerializedName("n_law_text")
    public String natashaLawDialogContent;

    @SerializedName("loyalty_category_10")
    public int loyaltyCategory10;

    @SerializedName("loyalty_category_5")
    public int loyaltyCategory5;

    @SerializedName("calories_active")
    public boolean isCaloriesActive;

    @SerializedName("is_calories_per_weight")
    public boolean isCaloriesPerHundredGrams;

    @SerializedName("enable_tips_custom_place")
    public boolean isTipEnabledForCustomPlaces;


    public boolean uberShowCheckoutDeliveryEstimate;


    @SerializedName("active")
    public boolean isActive;


    @SerializedName("time_zone")
    public String timeZone;


    public String discountText;


    @SerializedName("card_depost_required")
    public int cardDepositRequired;

    public boolean use3DSecure2;

    public String squareLocationId;

    public String squareApplicationId;

    @SerializedName("payment_card_saving")
    public String paymentCardSaving;

    /**
     * Kept as raw text with no parsing here, so a malformed value only shows up where a caller
     * parses it.
     */
    @SerializedName("next_open_collection_iso")
    public String nextOpenCollectionIso;

    @SerializedName("next_open_delivery_iso")
    public String nextOpenDeliveryIso;

    /**
     * A boxed Integer rather than a boolean: null when absent, otherwise whatever number the
     * server sends, so callers decide which values count as enabled.
     */
    @SerializedName("push_for_beer")
    public Integer isPushForBeerEnabled;

    @SerializedName("push_for_beer_text")
    public String pushForBeerText;
}
