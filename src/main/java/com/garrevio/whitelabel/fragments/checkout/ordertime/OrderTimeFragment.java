/*
 * Drives the checkout step where the customer confirms an order time, adds a note and picks how to
 * pay, then creates the order on the server and hands off to the matching payment flow.
 * onViewCreated binds views, injects dependencies, reads the selected store and builds
 * DateAndTimePresenter, then decides which payment buttons are visible and how they are labelled
 * from store flags, the order method and the basket total. Each pay button leads into
 * continueWithOrder, which checks the note, time and table state; startCreateOrderRequest may
 * re-check loyalty deductions before sendCreateOrderRequest builds the create-order request. On
 * success, the stored selectedGateway picks between order completion, a card screen, a web-view
 * gateway, Square card entry, Google Pay or the Primer checkout. Observables subscribed in
 * onResume send the user back to the basket when the basket empties or conflicts, or when login
 * state emits.
 */
package com.garrevio.whitelabel.fragments.checkout.ordertime;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.MDTintHelper;
import com.google.android.material.snackbar.Snackbar;
import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.KeyboardHider;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.dialogs.NatashaLawDialog;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.basket.BasketFragment;
import com.garrevio.whitelabel.fragments.basket.PickTableFilterableAdapter;
import com.garrevio.whitelabel.fragments.checkout.SelectPaymentCardFragment;
import com.garrevio.whitelabel.fragments.checkout.UserDetailsFragment;
import com.garrevio.whitelabel.fragments.checkout.WebViewWrappedPaymentGateways;
import com.garrevio.whitelabel.fragments.ordercomplete.OrderCompleteFragment;
import com.garrevio.whitelabel.fragments.realex.RealexHPPFragment;
import com.garrevio.whitelabel.fragments.stripe.CardPaymentCheckoutFragment;
import com.garrevio.whitelabel.logic.usecases.UCGetOrderPrepTime;
import com.garrevio.whitelabel.logic.usecases.UCGetUberDeliveryEstimate;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet;
import com.garrevio.whitelabel.logic.usecases.get_rooms.UCGetStoreRooms;
import com.garrevio.whitelabel.logic.usecases.orders.UCCreateSourceOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCOrderVerifyPayment;
import com.garrevio.whitelabel.logic.usecases.primer.UCGetPrimerClientToken;
import com.garrevio.whitelabel.logic.usecases.primer.UCMarkPrimerOrderAsPaid;
import com.garrevio.whitelabel.logic.usecases.realex.UCGetRealexCards;
import com.garrevio.whitelabel.logic.usecases.square.UCGetSquareCards;
import com.garrevio.whitelabel.logic.usecases.stripe.UCGetStripeCustomer;
import com.garrevio.whitelabel.models.GooglePayGateway;
import com.garrevio.whitelabel.models.OrderMethod;
import com.garrevio.whitelabel.models.PaymentCardSaving;
import com.garrevio.whitelabel.models.PaymentGateway;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketItem;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.basket.LoyaltyPoints;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.OrderTimeModel;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.business.StoreTimeSegment;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.payments.RealexCard;
import com.garrevio.whitelabel.models.payments.SquareCard;
import com.garrevio.whitelabel.models.payments.StripeCard;
import com.garrevio.whitelabel.models.payments.google_pay.GlobalPaymentGooglePayPresenter;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.DateUtil;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.views.DialogHelper;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.StyledResourceFinder;
import com.garrevio.whitelabel.views.TextViewStyled;
import com.stripe.android.model.PaymentMethod;

import io.primer.android.Primer;
import io.primer.android.PrimerCheckoutListener;
import io.primer.android.PrimerInterface;
import io.primer.android.completion.PrimerErrorDecisionHandler;
import io.primer.android.data.settings.PrimerDebugOptions;
import io.primer.android.data.settings.PrimerSettings;
import io.primer.android.domain.PrimerCheckoutData;
import io.primer.android.domain.error.models.PrimerError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

import sqip.CardEntry;
import sqip.InAppPaymentsSdk;

import timber.log.Timber;

/**
 * time/date selection and payment method
 */

public final class OrderTimeFragment extends FragmentBase {
    /**
     * Request code matched in onActivityResult to send results to the Google Pay flow handled by
     * GlobalPaymentGooglePayPresenter; any other request code falls through to Square's CardEntry
     * result handling.
     */
    private final static int LOAD_PAYMENT_DATA_REQUEST_CODE_GOOGLE_PAY = 2;
    @BindView(R.id.tvSelectedDate)
    TextView tvSelectedDate;
    @BindView(R.id.tvSelectTime)
    TextView tvSelectTime;
    @BindView(R.id.ivDatePickerArrow)
    ImageViewStyled ivDatePickerArrow;
    @BindView(R.id.ivTimePickerArrow)
    ImageViewStyled ivTimePickerArrow;
    @BindView(R.id.llDatePicker)
    View llDatePicker;
    @BindView(R.id.divDatePicker)
    View divDatePicker;
    @BindView(R.id.llTimePeriod)
    View llTimePeriod;
    @BindView(R.id.tvTimePeriod)
    TextView tvTimePeriod;
    @BindView(R.id.llTimeAndDatePickers)
    View llTimeAndDatePickers;
    @BindView(R.id.etAdditionalInformation)
    EditTextSimple etAdditionalInformation;
    @BindView(R.id.bPayWithStripe)
    Button stripeButton;
    @BindView(R.id.bPayWithSquare)
    Button squareButton;
    @BindView(R.id.bPayWithRealex)
    Button realexButton;
    @BindView(R.id.bPayPal)
    Button paypalButton;
    @BindView(R.id.bPayCash)
    Button cashButton;

    // PrimerIO
    @BindView(R.id.bPrimer)
    Button primerButton;
    /**
     * One Primer instance for the fragment's lifetime; setUpPrimerClientToken calls configure on
     * it again, with a fresh listener, each time a Primer order is created.
     */
    private final PrimerInterface primerInstance = new Primer();
    @Inject
    UCGetPrimerClientToken ucGetPrimerClientToken;
    @Inject
    UCMarkPrimerOrderAsPaid ucMarkPrimerOrderAsPaid;

    @BindView(R.id.bPayWithWiPay)
    Button wiPayButton;
    @BindView(R.id.bEvoPay)
    Button bEvoPay;
    @BindView(R.id.bAtlanticPayment)
    Button bAtlanticPayment;
    @BindView(R.id.bChargeRoom)
    Button chargeRoomBtn;
    @BindView(R.id.bPayLoyaltyPoints)
    Button bPayLoyaltyPoints;
    @BindView(R.id.acceptedCardsLayoutRoot)
    View acceptedCardsLayoutRoot;
    @BindView(R.id.bManualPayment)
    Button bManualPayment;
    @BindView(R.id.llTopTotalCostContainer)
    RelativeLayout llTopTotalCostContainer;
    @BindView(R.id.tvTotalCost)
    TextView topTotalCostView;
    @BindView(R.id.tvItemCount)
    TextView topTotalItemCountView;
    @BindView(R.id.tvDeliveryMessage)
    TextViewStyled tvDeliveryMessage;
    @BindView(R.id.viewDeliveryMessageSpacing)
    View viewDeliveryMessageSpacing;
    @BindView(R.id.llProgressBarContainer)
    View llProgressBarContainer;
    @BindView(R.id.llDateProgressBarContainer)
    View llDateProgressBarContainer;
    @BindView(R.id.llButtonLayout)
    LinearLayout llButtonLayout;
    @BindView(R.id.vgSubscriptionInfoRoot)
    ViewGroup vgSubscriptionInfoRoot;
    @BindView(R.id.tvSubscriptionInfoContent)
    TextView tvSubscriptionInfoContent;
    @BindView(R.id.tvSubscriptionInfoHeader)
    TextView tvSubscriptionInfoHeader;
    @BindView(R.id.divAdditionalInfo)
    View divAdditionalInfo;
    @BindView(R.id.llAdditionalInfoContainer)
    View llAdditionalInfoContainer;
    @BindView(R.id.bGooglePay)
    View bGooglePay;
    @BindView(R.id.ivGooglePayIcon)
    ImageView ivGooglePayIcon;
    @BindView(R.id.llPaypalImages)
    View llPaypalImages;
    @BindView(R.id.llAllowSubstitutions)
    LinearLayout llAllowSubstitutions;
    @BindView(R.id.cbAllowSubstitutions)
    CheckBox cbAllowSubstitutions;

    @BindView(R.id.tvOrderEstimateTitle)
    TextView tvOrderEstimateTitle;
    @BindView(R.id.llOrderPrepTimeContainer)
    LinearLayout llOrderPrepTimeContainer;
    @BindView(R.id.viewOrderPrepTimeDivider)
    View viewOrderPrepTimeDivider;
    @BindView(R.id.tvOrderPrepMessage)
    TextView tvOrderPrepMessage;
    @BindView(R.id.tvAllowSubstitutions)
    TextView tvAllowSubstitutions;
    @BindView(R.id.llSubscriptionContainer)
    LinearLayout llSubscriptionContainer;
    @BindView(R.id.rvSubscriptionItems)
    RecyclerView rvSubscriptionItems;
    @BindView(R.id.tvBasketNotePlaceholderLabel)
    TextView tvBasketNotePlaceholderLabel;

    @Inject
    Basket basket;
    @Inject
    BasketUserDetailsCache basketUserDetailsCache;
    @Inject
    AppStyle appStyle;
    @Inject
    Constants constants;
    @Inject
    BusinessProfile businessProfile;
    @Inject
    UCCreateSourceOrder ucCreateSourceOrder;
    @Inject
    UCOrderVerifyPayment ucOrderVerifyPayment;
    @Inject
    UCBasketGet ucBasketGet;
    @Inject
    UCGetStoreRooms ucGetStoreRooms;
    @Inject
    UCGetUberDeliveryEstimate ucGetUberDeliveryEstimate;
    @Inject
    StoreCache storeCache;
    @Inject
    OrdersCache ordersCache;
    @Inject
    Analytics analytics;
    @Inject
    UserDetailsCache userDetailsCache;
    @Inject
    StyleConstants styleConstants;
    @Inject
    ProgressStack progressStack;
    @Inject
    UCGetOrderPrepTime ucGetOrderPrepTime;

    /**
     * Set in sendCreateOrderRequest before the request is sent, so the response callback can
     * branch on the gateway that created the order.
     */
    private PaymentGateway selectedGateway;
    /**
     * Copied from basket.deliveryInformation in onViewCreated and read by setupPaymentOptions to
     * decide cash visibility for delivery orders.
     */
    private boolean isForDelivery = false;
    /**
     * Assigned in onViewCreated from storeCache; when it is null there, setup stops early, so the
     * click handlers and order methods that dereference it expect a store to have been selected.
     */
    private Store store;
    /**
     * Owns date and time selection state; continueWithOrder and sendCreateOrderRequest query it
     * for chosen time, loading state, ASAP flag and the server keys and labels sent with the
     * order.
     */
    private DateAndTimePresenter dateAndTimePresenter;
    /**
     * Built by OrderCompleteFragment.prepareBundle just before the create-order call, then
     * extended with a payment display label by the Google Pay paths and handed to every follow-up
     * screen.
     */
    private Bundle completeFragArgs = null;
    /**
     * Created in setUpGPayGlobalPay; handles the Google Pay flow when the store's Google Pay
     * gateway is realex, including the activity result.
     */
    private GlobalPaymentGooglePayPresenter globalPaymentGooglePayPresenter;
    /**
     * Created in setUpGPayStripe; opens Google Pay when the store's Google Pay gateway is stripe
     * and reports the resulting PaymentMethod back.
     */
    private StripeGooglePayPresenter stripeGooglePay;

    /**
     * Each pay-button handler passes a PaymentGateway and an analytics event name into
     * continueWithOrder; the event is only recorded once validation there passes.
     */
    @OnClick(R.id.bPayPal)
    void onPayWithPayPal() {
        continueWithOrder(PaymentGateway.PAYPAL, "checkout_pay_by_PayPal");
    }

    @OnClick(R.id.bPayWithWiPay)
    void onPayWithWiPay() {
        // WiPay orders need a total of at least 10, so 9.99 shows the snackbar and 10.00 proceeds;
        // the duration -1 is Snackbar.LENGTH_SHORT.
        if (basket.getTotalCost() < 10) {
            Snackbar.make(requireView(), "Your order needs to be above $10", -1).show();
        } else {
            continueWithOrder(PaymentGateway.WIPAY, "checkout_pay_by_WiPay");
        }
    }

    @OnClick(R.id.bAtlanticPayment)
    void onPayWithAtlanticPayment() {
        continueWithOrder(PaymentGateway.ATLANTIC_PAYMENT, "checkout_pay_by_first_atlantic_commerce");
    }

    @OnClick(R.id.bEvoPay)
    void onEvoPayClicked() {
        continueWithOrder(PaymentGateway.EVOPAY, "checkout_pay_by_WiPay");
    }

    @OnClick(R.id.bPayWithStripe)
    void onPayWithStripe() {
        // Card gateways need a billing address; without one the dialog offers to open
        // UserDetailsFragment and flags the basket to require the address there.
        if (!basketUserDetailsCache.hasBillingAddress()) {
            missingBillingAddressDialog();
        } else {
            // Clears the flag set by the missing-address dialog once an address exists, so later
            // visits to the user details screen do not demand it again.
            basket.requireBillingAddress = false;
            continueWithOrder(PaymentGateway.STRIPE, "checkout_pay_by_Stripe");
        }
    }

    @OnClick(R.id.bPayWithSquare)
    void onPayWithSquare() {
        if (!basketUserDetailsCache.hasBillingAddress()) {
            missingBillingAddressDialog();
        } else {
            basket.requireBillingAddress = false;
            // Square is only started when the store accepts it and has an application id; the SDK
            // needs that id set before CardEntry is launched later in continueToSquare.
            if (store.acceptsSquare() && store.getSquareApplicationId() != null) {
                InAppPaymentsSdk.setSquareApplicationId(store.getSquareApplicationId());
                continueWithOrder(PaymentGateway.SQUARE, "checkout_pay_by_Square");
            }
        }
    }

    /**
     * Reached for baskets whose total is zero, where setupPaymentOptions shows this button instead
     * of the other payment options.
     */
    @OnClick(R.id.bPayLoyaltyPoints)
    void onPayWithLoyaltyPoints() {
        continueWithOrder(PaymentGateway.LOYALTY_POINTS, "checkout_pay_with_loyalty");
    }

    @OnClick(R.id.bManualPayment)
    void onPayWithManualPayment() {
        continueWithOrder(PaymentGateway.MANUAL_PAYMENT, "checkout_pay_with_manual_payment");
    }

    @OnClick(R.id.bPayWithRealex)
    void onPayWithRealex() {
        if (!basketUserDetailsCache.hasBillingAddress()) {
            missingBillingAddressDialog();
        } else {
            continueWithOrder(PaymentGateway.REALEX, "checkout_pay_by_Realex");
        }
    }

    /**
     * Chooses where the room comes from: table and custom-place orders fetch the store's rooms and
     * let the user pick one, any other order method confirms with the room already held in
     * storeCache.selectedRoom.
     */
    @OnClick(R.id.bChargeRoom)
    void onChargeToRoomClicked() {
        // An empty or null room list leaves the screen unchanged, and the empty trailing callback
        // means a failed request also does nothing visible.
        if (storeCache.storeSelectedForTableOrder()) {
            ucGetStoreRooms.requestAsync(storeCache.getSelectedStore().storeId)
                    .subscribe(rooms -> {
                        if (rooms != null && rooms.length > 0) {
                            Action1<String> action = selectedRoom -> {
                                storeCache.selectedRoom = selectedRoom;
                                askForConfirmationForRoomOrder();
                            };

                            // Long lists get a searchable dialog: 16 rooms open the filterable
                            // picker, while 15 or fewer use the plain single-choice list.
                            if (rooms.length > 15) {
                                showRoomPickerDialogFilterable(rooms, action);
                            } else {
                                showRoomPickerDialog(rooms, action);
                            }
                        }
                    }, true, () -> { });
        } else if (storeCache.storeSelectedForCustomOrder()) {
            ucGetStoreRooms.requestAsync(storeCache.getSelectedStore().storeId)
                    .subscribe(rooms -> {
                        if (rooms != null && rooms.length > 0) {
                            Action1<String> action = selectedRoom -> {
                                storeCache.selectedRoom = selectedRoom;
                                askForConfirmationForRoomOrder();
                            };

                            if (rooms.length > 15) {
                                showRoomPickerDialogFilterable(rooms, action);
                            } else {
                                showRoomPickerDialog(rooms, action);
                            }
                        }
                    }, true, () -> { });
        } else {
            // askForConfirmationForRoomOrder lower-cases storeCache.selectedRoom, so this path
            // expects a room to have been chosen earlier in the flow.
            askForConfirmationForRoomOrder();
        }
    }

    /**
     * Primer also requires a billing address first; on success the order is created and
     * setUpPrimerClientToken opens the Primer checkout with the returned order id.
     */
    @OnClick(R.id.bPrimer)
    void onPayWithPrimer(){
        if (!basketUserDetailsCache.hasBillingAddress()) {
            missingBillingAddressDialog();
        } else {
            continueWithOrder(PaymentGateway.PRIMER, "checkout_pay_by_Primer");
        }
    }

    /**
     * Cash is confirmed in a two-button dialog before the order is created; only the positive
     * button continues with PaymentGateway.CASH.
     */
    @OnClick(R.id.bPayCash)
    void onPayWithCash() {
        String storeNameText = getString(businessProfile.getStoreNamePerNameModel(false));
        String totalCostText = PriceFormatter.format(basket.getTotalCost());
        String messageText;
        // Businesses listed in constants.hungrrrCaribbean get a fixed payment-methods message;
        // everyone else sees the localized message built with the formatted basket total.
        if (constants.hungrrrCaribbean.contains(businessProfile.businessId)){
            messageText = "We accept payment via cash, debit or credit card";
        } else {
             messageText = getString(R.string.cash_confirmation_dialog_message_new, totalCostText);
        }

        showInfoDialogWithTwoButtons(getString(R.string.cash_confirmation_dialog_title),
                messageText, getString(R.string.cash_confirmation_dialog_continue_button), getString(R.string.txt_cancel),
                new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        super.onPositive(dialog);
                        continueWithOrder(PaymentGateway.CASH, "checkout_pay_with_cash");
                    }
                });
    }

    public OrderTimeFragment() {
    }

    /**
     * Only inflates the layout; all binding and setup happen in onViewCreated so the views exist
     * first.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.checkout_order_time, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Views must be bound and dependencies injected before anything else, since every
        // following step reads bound views or injected caches.
        ButterKnife.bind(this, view);
        DI.getAppComponent().inject(this);

        // The Primer button label comes from the selected store when one exists; the null check
        // here guards the same case that the later early return handles.
        if (storeCache.getSelectedStore() != null) {
            primerButton.setText(storeCache.getSelectedStore().primerButtonText);
        }


        // Default button labels; setupPaymentOptions, checkSurcharges and the cash-text helpers
        // may replace them afterwards depending on store settings and surcharges.
        stripeButton.setText(R.string.select_time_fragment_button_card);
        paypalButton.setText(R.string.select_time_fragment_button_paypal);
        realexButton.setText(R.string.select_time_fragment_button_card);
        squareButton.setText(R.string.select_time_fragment_button_card);
        cashButton.setText(R.string.select_time_fragment_button_cash);
        chargeRoomBtn.setText(R.string.select_time_fragment_button_charge_to_room);
        wiPayButton.setText(R.string.select_time_fragment_button_wipay);
        bPayLoyaltyPoints.setText(R.string.select_time_fragment_button_cash);
        bAtlanticPayment.setText(getString(R.string.select_time_fragment_button_first_atlantic));

        // Applies the styled background to the scroll view with id checkOutScrollView inside this
        // layout.
        setBackgroundForViews(view, R.id.checkOutScrollView);

        // With useGdkStyle all payment button labels are shown in capitals; setupPaymentOptions
        // also hides the accepted-cards layout in this style.
        if (businessProfile.useGdkStyle) {
            primerButton.setAllCaps(true);
            stripeButton.setAllCaps(true);
            paypalButton.setAllCaps(true);
            realexButton.setAllCaps(true);
            squareButton.setAllCaps(true);
            cashButton.setAllCaps(true);
            chargeRoomBtn.setAllCaps(true);
            wiPayButton.setAllCaps(true);
            bPayLoyaltyPoints.setAllCaps(true);
            bAtlanticPayment.setAllCaps(true);
        }

        ivDatePickerArrow.setCustomIcon(R.drawable.vector_down_arrow, true);
        ivTimePickerArrow.setCustomIcon(R.drawable.vector_down_arrow, true);

        // Lets the keyboard be dismissed from the note field.
        new KeyboardHider(getContext()).setupKeyboardHidingFor(etAdditionalInformation);

        // Substitutions default to allowed, and the row is only visible when at least one basket
        // item can be substituted; the checkbox state is sent as substitutionsAllowed with the
        // order.
        MDTintHelper.setTint(cbAllowSubstitutions, styleConstants.COLOR_BASE_LIGHTER.get());
        cbAllowSubstitutions.setChecked(true);
        llAllowSubstitutions.setVisibility(basket.anyItemsWithPossibleSubstitution() ? View.VISIBLE : View.GONE);

        // A non-empty business-wide text replaces the default substitutions label; null and empty
        // both fall back to the string resource.
        if (businessProfile.globalSubstitutionOptionText != null && !businessProfile.globalSubstitutionOptionText.isEmpty()) {
            tvAllowSubstitutions.setText(businessProfile.globalSubstitutionOptionText);
        } else {
            tvAllowSubstitutions.setText(R.string.select_time_allow_substitutions);
        }

        // Everything below needs a store; without one an error is logged and the screen is left
        // partly configured, with no presenter or payment setup.
        store = storeCache.getSelectedStore();
        if (store == null) {
            Timber.e(new IllegalStateException("no selectedStore in OrderTimeFragment!"));
            return;
        }

        // Captured before setupPaymentOptions, which reads it to show or hide cash for delivery
        // orders.
        isForDelivery = basket.deliveryInformation.isForDelivery;

        // The presenter gets this fragment, the store, the delivery flag and a callback that
        // returns to the basket screen.
        dateAndTimePresenter = new DateAndTimePresenter(this, store, isForDelivery, this::goBackToBasketScreen);
        setupPaymentOptions(businessProfile, store);
        bGooglePay.setOnClickListener(v -> onPayWithGooglePay());
        // Google Pay starts hidden; the presenters created in setUpGPayStripe and
        // setUpGPayGlobalPay later push their own visibility through setGooglePayViewsVisibility.
        setGooglePayViewsVisibility(false);

        // A store-supplied note placeholder wins over the default hint; only null falls back, so
        // an empty store text gives an empty hint.
        String hint = store.basketNotePlaceholderText != null ? store.basketNotePlaceholderText : getString(R.string.select_time_fragment_hint_additional_information);
        etAdditionalInformation.setHint(hint, true);
        tvBasketNotePlaceholderLabel.setText(store.getBasketNotePlaceholderLabelText(getString(R.string.select_time_fragment_label_information)));

        // The note section is hidden when the store disables it, or in GDK style for any order
        // that is not for delivery.
        if (store.isHideBasketNote || (businessProfile.useGdkStyle && !basket.isForDelivery())) {
            llAdditionalInfoContainer.setVisibility(View.GONE);
            divAdditionalInfo.setVisibility(View.GONE);
        }

        // Subscription baskets show the notes title instead of the time-selection title.
        String viewTitle = basket.subscriptionType != null ? getString(R.string.select_time_fragment_title_notes) : getString(R.string.select_time_fragment_title);
        setToolbarTitle(getTabIndex(), viewTitle);

        analytics.screenHit("Time Table and Payment");
        // Both Google Pay presenters are set up; each observes into the same visibility method, so
        // the most recent value from either decides what is shown.
        setUpGPayStripe();
        setUpGPayGlobalPay();
        updateTotalCostViews();
        invalidateDeliveryMessage();

        // For the configured business ids the cash button reads as pay on receipt, replacing the
        // label chosen earlier in this method.
        if(constants.hungrrrCaribbean.contains(businessProfile.businessId))
            cashButton.setText(getString(R.string.select_time_fragment_button_cash_pay_on_receipt));
        // The prep-time and delivery-estimate loaders need different order methods (collection or
        // table versus delivery), so at most one of them fills the shared estimate container.
        invalidateSubscriptionMessage();
        loadOrderPrepTime();
        loadEstimatedUberDeliveryTime();
    }

    @Override
    public void onPause() {
        super.onPause();

        // The note is saved into the basket so it survives leaving this screen; onResume writes it
        // back into the field.
        basket.etAdditionalInformation = etAdditionalInformation.getText().toString();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Basket changes re-render the totals, delivery message and surcharge labels; an empty
        // basket or checkout conflicts send the user back to the basket screen.
        compositeSubscription.add(basket.obsOnMain().subscribe(basket -> {
            if (basket.isNotEmpty()) {
                updateTotalCostViews();
                invalidateDeliveryMessage();
                // Runs after updateTotalCostViews, which resets the cash label, so a cash
                // surcharge label replaces that reset text.
                checkSurcharges();
                // The item-removed dialog only shows while this page is visible to the user;
                // setUserVisibleHint covers the case where it becomes visible later.
                if (getUserVisibleHint()) {
                    checkForBasketItemRemoved();
                }
                if (basket.hasCheckoutConflicts()) {
                    goBackToBasketScreen();
                }
            } else {
                goBackToBasketScreen();
            }
        }));
        // Any emission from the login state observable returns to the basket, whatever the value,
        // since checkout data depends on who is logged in.
        compositeSubscription.add(userDetailsCache.loggedInStateObservableOnMain()
                .subscribe(isLoggedIn -> {
                    goBackToBasketScreen();
                }));

        if (getUserVisibleHint()) {
            checkForBasketItemRemoved();
        }
        // Restores the note saved in onPause, so returning from a payment screen keeps what was
        // typed.
        etAdditionalInformation.setText(basket.etAdditionalInformation);
        natashasLawDialog();
    }

    /**
     * When the fragment becomes visible while already resumed, checks for removed basket items;
     * onResume covers the case where it resumes while already visible.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            checkForBasketItemRemoved();
        }
    }

    /**
     * Two result sources share this callback: Google Pay through the global payment presenter
     * under its request code, and Square's CardEntry for everything else.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_CANCELED and RESULT_OK are handled; any other result code for the Google Pay
        // request does nothing.
        if(requestCode == LOAD_PAYMENT_DATA_REQUEST_CODE_GOOGLE_PAY && intent != null){
            if (resultCode == Activity.RESULT_CANCELED){
                showDialog("Google Pay", "Payment Canceled", null);
            }else if (resultCode == Activity.RESULT_OK && intent != null){
                // The presenter gets three callbacks: the first stores the card display text in
                // completeFragArgs, the second shows an error dialog, and the last moves on to
                // order completion.
                globalPaymentGooglePayPresenter.onGooglePayWithRealexActivityResult(
                        resultCode,
                        intent,
                        s -> {
                            completeFragArgs = OrderCompleteFragment.fillBundle(completeFragArgs, getTabIndex(), s);
                        },
                        s -> {
                            showDialog("Error Occurred", s, null);
                        },
                        this::continueToOrderComplete
                );
            }
        }else {
            // A successful Square card entry yields a nonce, which is sent for verification
            // together with the basket's Square surcharge; failed or cancelled entry does nothing
            // here.
            CardEntry.handleActivityResult(intent, result -> {
                if (result.isSuccess()) {
                    sendVerifyPaymentRequest(result.getSuccessValue().getNonce(), basket.getSurchargesForGateway(PaymentGateway.SQUARE));
                }
            });
        }
    }





    /**
     * Only acts for one configured business id; the argument flag shows a toast, otherwise the
     * store-configured dialog appears when the store enables it.
     */
    private void natashasLawDialog() {
        if (businessProfile.businessId != Constants.BIZ_GERMAN_DONER_KEBAB ){
            return;
        }

        // Reads the fragment arguments directly, so this path expects arguments to have been set
        // when the fragment was created.
        if (getArguments().getBoolean("show_natashas_law")) {
           Toast.makeText(requireContext(), "show_natashas_law", Toast.LENGTH_SHORT).show();
        } else {
            if (storeCache.getSelectedStore().isNatashaLawDialogEnabled()) {
                NatashaLawDialog natashaLawDialog = new NatashaLawDialog(requireContext(), storeCache.getSelectedStore(), styleConstants);
                natashaLawDialog.show();
            }
        }
    }

    /**
     * Only shown for delivery orders at stores that enable the checkout delivery estimate; the
     * request either blocks checkout or fills the estimate container with the returned message.
     */
    private void loadEstimatedUberDeliveryTime(){
        boolean show = storeCache.getSelectedStore() != null
                && storeCache.getSelectedStore().uberShowCheckoutDeliveryEstimate
                && storeCache.orderMethod == OrderMethod.DELIVERY;

        if (!show) return;

        ucGetUberDeliveryEstimate.requestAsync(null).subscribe(response -> {
          UCGetUberDeliveryEstimate.Result result = response.getResult();

            // The Boolean is null-checked before unboxing; a true value means the estimate failed
            // in a way that must stop the order, so a dialog returns the user to the basket.
            if (result.getPreventCheckout() != null && result.getPreventCheckout()) {
                onUberFailedToEstimatesTheDelivery();
            } else {

                // Visible only when status is true and there is a nonzero minimum or a message
                // longer than 3 characters; otherwise hidden.
                boolean hide = response.getResult().getStatus() && (response.getResult().getEstimatedMinDelivery() != 0 || (response.getResult().getMessage() != null && response.getResult().getMessage().length() > 3)) ? false : true;
                // Example: status true, a zero minimum and the message "30 min" (6 characters)
                // show the container; status false hides it whatever else was returned.
                if (hide) {
                    hideOrderPrepContainer();
                } else {
                    llOrderPrepTimeContainer.setVisibility(View.VISIBLE);
                    viewOrderPrepTimeDivider.setVisibility(View.VISIBLE);
                    tvOrderEstimateTitle.setText(getString(R.string.order_time_fragment_order_delivery_time_for_uber_container_title));
                    tvOrderPrepMessage.setText(response.getResult().getMessage());
                }
            }

        }, false, () -> { });
    }

    /**
     * Shown only when the business enables prep time for collection and table orders and the
     * current order method is one of those two.
     */
    private void loadOrderPrepTime() {
        OrderMethod orderMethod = storeCache.orderMethod;

        Boolean show = businessProfile.showPrepTimeForCollectionTableOrders
                && (orderMethod == OrderMethod.COLLECTION || orderMethod == OrderMethod.TABLE);

        if (show) {
            ucGetOrderPrepTime.requestAsync(null).subscribe(response -> {

                // Hidden when there is no result, a false status or a null prep time, or a zero
                // prep time without a message of at least 3 characters; for example, prep time 0
                // with "ok" hides, while 0 with "ready" shows.
                boolean hide = response.getResult() == null
                        || !response.getResult().getStatus()
                        || response.getResult().getPrepTime() == null
                        || (response.getResult().getPrepTime() == 0 && (response.getResult().getMessage() == null || response.getResult().getMessage().length() < 3));


                if (hide) {
                    hideOrderPrepContainer();
                } else {
                    llOrderPrepTimeContainer.setVisibility(View.VISIBLE);
                    viewOrderPrepTimeDivider.setVisibility(View.VISIBLE);
                    tvOrderEstimateTitle.setText(getString(R.string.order_time_fragment_order_prep_time_container_title));
                    tvOrderPrepMessage.setText(response.getResult().getMessage());
                }

            }, false, () -> { });
        }


    }
    /**
     * Dialog shown when the delivery estimate says checkout must stop; its button action returns
     * to the basket screen.
     */
    private void onUberFailedToEstimatesTheDelivery() {
        showAnimatedDialog(true,"Uber",
                getString(R.string.uber_estimates_failed_prevent_order_dialog_content)
                ,false,null, null, () -> {
            goBackToBasketScreen();
                    }, null);
    }

    /**
     * Hides both the estimate container and its divider, so no divider is left behind without
     * content.
     */
    private void hideOrderPrepContainer() {
        llOrderPrepTimeContainer.setVisibility(View.GONE);
        viewOrderPrepTimeDivider.setVisibility(View.GONE);
    }

    /**
     * Passes the shared caches, the progress stack and the verify-payment use case to the
     * presenter, and observes its button visibility for as long as the view exists.
     */
    private void setUpGPayGlobalPay() {
        this.globalPaymentGooglePayPresenter = new GlobalPaymentGooglePayPresenter(
                basket,
                storeCache,
                businessProfile,
                ordersCache,
                progressStack,
                ucOrderVerifyPayment,
                getActivityBase());

        globalPaymentGooglePayPresenter.isGooglePayButtonVisible()
                .observe(getViewLifecycleOwner(), this::setGooglePayViewsVisibility);
    }

    /**
     * Same pattern as the global payment presenter, but built with this fragment and the selected
     * store.
     */
    private void setUpGPayStripe() {
        stripeGooglePay = new StripeGooglePayPresenter(this, basket, storeCache, store, businessProfile);
        stripeGooglePay.isGooglePayButtonVisible()
                .observe(getViewLifecycleOwner(), this::setGooglePayViewsVisibility);
    }

    /**
     * For one configured business id, lists every basket item as its short description followed by
     * " X " and the quantity, such as a coffee with quantity 2 shown as "Coffee X 2"; other
     * businesses hide the section.
     */
    private void invalidateSubscriptionMessage() {
        if (businessProfile.businessId == Constants.BIZ_INVERCAMY) {
            llSubscriptionContainer.setVisibility(View.VISIBLE);
            SubscriptionItemsAdapter adapter = new SubscriptionItemsAdapter();
            List<String> items = new ArrayList<>();
            for (int i=0;i< basket.basketItemsArray.length; i++){
                BasketItem item =  basket.basketItemsArray[i];
                items.add(item.shortDescription + " X " + item.quantity);
            }
            rvSubscriptionItems.setLayoutManager(new LinearLayoutManager(getContext()));
            rvSubscriptionItems.setAdapter(adapter);
            adapter.init(items);
        } else llSubscriptionContainer.setVisibility(View.GONE);
    }

    /**
     * The store's delivery message and its spacer are shown together only for delivery orders
     * whose store has a non-empty message; otherwise both are hidden.
     */
    private void invalidateDeliveryMessage() {
        Store store = storeCache.getSelectedStore();
        if (store != null && store.deliveryMessage != null && !store.deliveryMessage.isEmpty() && basket.deliveryInformation.isForDelivery) {
            tvDeliveryMessage.setText(store.deliveryMessage);
            tvDeliveryMessage.setVisibility(View.VISIBLE);
            viewDeliveryMessageSpacing.setVisibility(View.VISIBLE);
        } else {
            tvDeliveryMessage.setVisibility(View.GONE);
            viewDeliveryMessageSpacing.setVisibility(View.GONE);
        }
    }

    /**
     * Refreshes the header with item count and total, unless the store hides prices for this
     * total, in which case the header is hidden and the cash button gets the cash dialog title as
     * its label.
     */
    private void updateTotalCostViews() {
        int totalItemCount = basket.computeTotalQuantity();
        double totalCost = basket.getTotalCost();

        // Dereferences the selected store without a null check, so this expects a store to be
        // selected.
        if (storeCache.getSelectedStore().isHidePriceForFreeItem(totalCost)) {
            llTopTotalCostContainer.setVisibility(View.GONE);
            cashButton.setText(R.string.cash_confirmation_dialog_title);
        } else {
            llTopTotalCostContainer.setVisibility(View.VISIBLE);
            invalidateCashButtonText();
            String totalCostText = PriceFormatter.format(totalCost);

            // Plurals choose the item wording by count, so 1 uses the singular form and 3 the
            // plural form, each with the number filled in.
            topTotalItemCountView.setText(getResources().getQuantityString(R.plurals.total_items, totalItemCount, totalItemCount));
            topTotalCostView.setText(getString(R.string.total_cost_header, totalCostText));
        }
    }

    /**
     * Picks the cash label in increasing priority: the default string, the store's general cash
     * text, then table text for TABLE orders or custom-place text for CUSTOM_PLACE_ORDER and
     * ROOM_ORDER; empty store texts are skipped.
     */
    private void invalidateCashButtonText() {
        Store store = storeCache.getSelectedStore();
        if (store.payWithCashButtonText != null && !store.payWithCashButtonText.isEmpty()) {
            cashButton.setText(store.payWithCashButtonText);
        } else {
            cashButton.setText(R.string.select_time_fragment_button_cash);
        }

        if (storeCache.orderMethod == OrderMethod.TABLE) {
            if (store.payWithCashButtonTableText != null && !store.payWithCashButtonTableText.isEmpty()) {
                cashButton.setText(store.payWithCashButtonTableText);
            }
        }
        // Room orders share the custom-place label, so a store with only a custom-place text set
        // shows it for rooms too.
        if (storeCache.orderMethod == OrderMethod.CUSTOM_PLACE_ORDER || storeCache.orderMethod == OrderMethod.ROOM_ORDER) {
            if (store.payWithCashButtonCustomPlaceText != null && !store.payWithCashButtonCustomPlaceText.isEmpty()) {
                cashButton.setText(store.payWithCashButtonCustomPlaceText);
            }
        }
    }

    /**
     * Decides visibility and labels of every payment option: a positive total shows gateways the
     * store accepts, a zero total shows only the loyalty or complete-transaction button, and
     * store-prefilled billing then hides the card gateways for non-delivery orders.
     */
    private void setupPaymentOptions(final BusinessProfile businessProfile, final Store store) {
        LoyaltyPoints loyaltyPoints = basket.loyaltyPoints;
        // A total of exactly zero (fully covered by points or a coupon) takes the else branch;
        // anything above zero goes through the gateway checks.
        if (basket.getTotalCost() > 0) {
            boolean isTableOrder = storeCache.storeSelectedForTableOrder();
            boolean isRoomOrder = storeCache.storeSelectedForRoomOrder();
            boolean isCustomOrder = storeCache.storeSelectedForCustomOrder();

            // Cash starts hidden and each order-method flag can turn it on; the check at the end
            // can still hide it again.
            cashButton.setVisibility(View.GONE);
            if (isTableOrder && store.tableOrdersAcceptCashPayments) {
                cashButton.setVisibility(View.VISIBLE);
            }

            if (isRoomOrder && store.roomOrdersAcceptCashPayments) {
                cashButton.setVisibility(View.VISIBLE);
            }

            if (isCustomOrder && store.customPlaceOrdersAcceptCashPayments) {
                cashButton.setVisibility(View.VISIBLE);
            }

            if(storeCache.storeSelectedForCollection() && store.acceptsCashPayments)
                cashButton.setVisibility(View.VISIBLE);

            if(isForDelivery && store.acceptsCashPayments)
                cashButton.setVisibility(View.VISIBLE);

            // The final cash rule overrides the ones above: for example, a table order at a store
            // with tableOrdersAcceptCashPayments but not acceptsCashPayments hides cash, as does a
            // delivery order at a store with cashCollectionOnly.
            if (!store.acceptsCashPayments || (isForDelivery && store.cashCollectionOnly) )
                cashButton.setVisibility(View.GONE);


            // Equivalent to true when the store accepts at least one of Stripe, Realex or Square.
            boolean hasCardOptions = !(!store.acceptsStripe() && !store.acceptsRealexBase() && !store.acceptsSquare());
            // In GDK style the value becomes false, since x & !x is false for both values, so the
            // accepted-cards layout is hidden.
            if (businessProfile.useGdkStyle) {
                hasCardOptions &= !hasCardOptions;
            }
            acceptedCardsLayoutRoot.setVisibility(hasCardOptions ? View.VISIBLE : View.GONE);
            // One button per gateway, each shown from its own store flag; PayPal's logos follow
            // the PayPal button.
            primerButton.setVisibility(store.isPrimerGatewayEnabled ? View.VISIBLE : View.GONE);
            stripeButton.setVisibility(store.acceptsStripe() ? View.VISIBLE : View.GONE);
            squareButton.setVisibility(store.acceptsSquare() ? View.VISIBLE : View.GONE);

            wiPayButton.setVisibility(store.acceptsWiPay()? View.VISIBLE : View.GONE);

            realexButton.setVisibility(store.acceptsRealexBase() ? View.VISIBLE : View.GONE);
            paypalButton.setVisibility(store.acceptsPayPal() ? View.VISIBLE : View.GONE);
            llPaypalImages.setVisibility(store.acceptsPayPal() ? View.VISIBLE : View.GONE);
            // EvoPay shows the generic card label unless the store sets its own non-empty text;
            // when disabled the button is hidden.
            if (store.isEvoPayEnabled){
                bEvoPay.setText(R.string.pay_with_card);
                if (store.evoPayButtonText != null && !store.evoPayButtonText.isEmpty()) {
                    bEvoPay.setText(store.evoPayButtonText);
                }
            } else {
                bEvoPay.setVisibility(View.GONE);
            }

            if (store.isFirstAtlanticPaymentEnabled) {
                bAtlanticPayment.setVisibility(View.VISIBLE);
                String bAtlanticPaymentButtonText = store.firstAtlanticBtnText;
                // A custom First Atlantic label is used only if it has more than one character
                // after trimming; otherwise the default set in onViewCreated stays.
                if (bAtlanticPaymentButtonText != null && bAtlanticPaymentButtonText.trim().length() > 1) {
                    bAtlanticPayment.setText(bAtlanticPaymentButtonText);
                }
            } else {
                bAtlanticPayment.setVisibility(View.GONE);
            }

            // These steps run in order and may override the visibility set above: room charging,
            // hiding cards per order method, manual payment, then surcharge labels on the buttons
            // that remain visible.
            invalidateChargeToRoomBtnVisibility(store);
            invalidateCardsAvailabilityButtons(store);
            invalidateManualPaymentButtonVisibility(store);
            checkSurcharges();
        } else {
            // Nothing is owed, so every paying option is hidden and only the loyalty button
            // remains.
            bAtlanticPayment.setVisibility(View.GONE);
            bEvoPay.setVisibility(View.GONE);
            primerButton.setVisibility(View.GONE);
            cashButton.setVisibility(View.GONE);
            acceptedCardsLayoutRoot.setVisibility(View.GONE);
            stripeButton.setVisibility(View.GONE);
            squareButton.setVisibility(View.GONE);
            wiPayButton.setVisibility(View.GONE);
            realexButton.setVisibility(View.GONE);
            llPaypalImages.setVisibility(View.GONE);
            paypalButton.setVisibility(View.GONE);
            bManualPayment.setVisibility(View.GONE);
            chargeRoomBtn.setVisibility(View.GONE);

            // Falls back to "Points" when the business has no loyalty points name.
            String payWithLoyaltyPoints = getString(R.string.select_time_fragment_button_loyalty_points,
                    businessProfile.loyaltyPointsName != null ?
                            businessProfile.loyaltyPointsName : "Points");

            if (orderTimeFragmentPayWithPointsButtonText()){
                bPayLoyaltyPoints.setText(R.string.select_time_fragment_button_pay_now);
            } else {
                bPayLoyaltyPoints.setText(payWithLoyaltyPoints);
            }

            // After these checks the label is the loyalty text when points cover a positive
            // amount; otherwise it is the complete-transaction text, whether or not a coupon is
            // present.
            boolean hasLoyalty = true;
            if (basket.loyaltyPoints != null && basket.loyaltyPoints.deductCost > 0){
                hasLoyalty = true;
            } else {
                hasLoyalty = false;
            }

            boolean hasCoupon = basket.getBasketCoupon() != null;

            if (hasCoupon){
                Toast.makeText(requireContext(), "Coupon is used", Toast.LENGTH_SHORT).show();
                bPayLoyaltyPoints.setText(R.string.complete_transaction);
            }
            if (!hasLoyalty && !hasCoupon){
                bPayLoyaltyPoints.setText(R.string.complete_transaction);
            }

            if (hasLoyalty){
                bPayLoyaltyPoints.setText(payWithLoyaltyPoints);
            }

            bPayLoyaltyPoints.setVisibility(View.VISIBLE);
        }

        // When the store pre-fills billing details and the order is not for delivery, all card and
        // web gateways are hidden, leaving cash, room, manual and loyalty options as set above.
        if (store.prefillBillingDetailsFromStore && !basket.isForDelivery()) {
            bAtlanticPayment.setVisibility(View.GONE);
            bEvoPay.setVisibility(View.GONE);
            acceptedCardsLayoutRoot.setVisibility(View.GONE);
            primerButton.setVisibility(View.GONE);
            stripeButton.setVisibility(View.GONE);
            squareButton.setVisibility(View.GONE);
            wiPayButton.setVisibility(View.GONE);
            realexButton.setVisibility(View.GONE);
            llPaypalImages.setVisibility(View.GONE);
            paypalButton.setVisibility(View.GONE);
        }

        // a basket holding a single check-in item only offers the check-in button
        updateCashButtonIfCheckInItem();
    }

    /**
     * Shows the manual payment button only when the store accepts manual payments and enables them
     * for the current order method; a null or empty per-method label becomes "Pay by Card".
     */
    private void invalidateManualPaymentButtonVisibility(Store store) {
        bManualPayment.setVisibility(View.GONE);

        // For stores restricting manual payments to some members, the user's permission is written
        // into the Store object, so it replaces the store's flag for later reads too.
        if (this.store.acceptsManualPaymentsSpecificMembersOnly) {
            store.acceptsManualPayments = this.userDetailsCache.canCreateManualPayments;
        }

        if (!store.acceptsManualPayments) return;

        boolean showButton = false;
        String buttonText = "Pay by Card";

        // Order methods without a case leave showButton false, so the button stays hidden.
        switch (storeCache.orderMethod) {
            case COLLECTION:
                if (store.acceptsManualPaymentsForCollectionOrders) {
                    buttonText = store.manualPaymentButtonTextForCollectionAndDelivery;
                    if (buttonText == null || buttonText.isEmpty()) {
                        buttonText = "Pay by Card";
                    }
                    showButton = true;
                }
                break;
            case DELIVERY:
                if (store.acceptsManualPaymentsForDeliveryOrders) {
                    buttonText = store.manualPaymentButtonTextForCollectionAndDelivery;
                    if (buttonText == null || buttonText.isEmpty()) {
                        buttonText = "Pay by Card";
                    }
                    showButton = true;
                }
                break;
            case TABLE:
                if (store.acceptsManualPaymentsForTableOrders) {
                    buttonText = store.manualPaymentButtonTextForTable;
                    if (buttonText == null || buttonText.isEmpty()) {
                        buttonText = "Pay by Card";
                    }
                    showButton = true;
                }
                break;
            case CUSTOM_PLACE_ORDER:
                if (store.acceptsManualPaymentsForTableCustomPlaceOrders) {
                    buttonText = store.manualPaymentButtonTextForCustomPlace;
                    if (buttonText == null || buttonText.isEmpty()) {
                        buttonText = "Pay by Card";
                    }
                    showButton = true;
                }
                break;
            case ROOM_ORDER:
                if (store.acceptsManualPaymentsForTableRoomOrders) {
                    buttonText = store.manualPaymentButtonTextForRoom;
                    if (buttonText == null || buttonText.isEmpty()) {
                        buttonText = "Pay by Card";
                    }
                    showButton = true;
                }
                break;
        }

        if (showButton) {
            bManualPayment.setVisibility(View.VISIBLE);
            bManualPayment.setText(buttonText);
        }
    }

    /**
     * A per-order-method store flag can hide every card and web gateway; the cash button is then
     * shown and relabelled as check-in.
     */
    private void invalidateCardsAvailabilityButtons(Store store) {
        boolean hideCardsAvailability = false;
        // Order methods without a case keep hideCardsAvailability false, leaving the gateway
        // buttons as set before.
        switch (storeCache.orderMethod) {
            case COLLECTION:
                hideCardsAvailability = store.hideCardPaymentForCollection;
                break;
            case DELIVERY:
                hideCardsAvailability = store.hideCardPaymentForDelivery;
                break;
            case TABLE:
                hideCardsAvailability = store.hideCardPaymentForTableOrdering;
                break;
            case CUSTOM_PLACE_ORDER:
                hideCardsAvailability = store.hideCardPaymentForCustomplace;
                break;
            case ROOM_ORDER:
                hideCardsAvailability = store.hideCardPaymentForRoomOrdering;
                break;
        }

        if (hideCardsAvailability) {
            acceptedCardsLayoutRoot.setVisibility(View.GONE);
            primerButton.setVisibility(View.GONE);
            stripeButton.setVisibility(View.GONE);
            squareButton.setVisibility(View.GONE);
            realexButton.setVisibility(View.GONE);
            llPaypalImages.setVisibility(View.GONE);
            paypalButton.setVisibility(View.GONE);
            wiPayButton.setVisibility(View.GONE);
            bAtlanticPayment.setVisibility(View.GONE);

            cashButton.setVisibility(View.VISIBLE);
            cashButton.setText(R.string.check_in);
        }
    }

    /**
     * Each order method has its own hide flag, any other method hides the button, and a store that
     * does not accept room charges hides it whatever the flag says.
     */
    private void invalidateChargeToRoomBtnVisibility(Store store) {
        boolean hide = false;
        switch (storeCache.orderMethod) {
            case COLLECTION:
                hide = store.hideChargeToRoomForCollection;
                break;
            case DELIVERY:
                hide = store.hideChargeToRoomForDelivery;
                break;
            case ROOM_ORDER:
                hide = store.hideChargeToRoomForRoomOrdering;
                break;
            case TABLE:
                hide = store.hideChargeToRoomForTableOrdering;
                break;
            case CUSTOM_PLACE_ORDER:
                hide = store.hideChargeToRoomForCustomPlace;
                break;
            default:
                hide = true;
                break;
        }
        chargeRoomBtn.setVisibility(hide ? View.GONE : View.VISIBLE);
        if (!store.acceptsChargeToRoom) {
            chargeRoomBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Only applies when the basket holds exactly one item and that item is a check-in item;
     * baskets with two items keep their normal payment options.
     */
    private void updateCashButtonIfCheckInItem() {
        if (basket.basketItemsArray != null && basket.basketItemsArray.length == 1) {
            BasketItem basketItem = basket.basketItemsArray[0];
            if (basketItem != null && basketItem.isCheckInItem()) {
                cashButton.setVisibility(View.GONE);
                acceptedCardsLayoutRoot.setVisibility(View.GONE);
                primerButton.setVisibility(View.GONE);
                stripeButton.setVisibility(View.GONE);
                squareButton.setVisibility(View.GONE);
                realexButton.setVisibility(View.GONE);
                llPaypalImages.setVisibility(View.GONE);
                paypalButton.setVisibility(View.GONE);

                cashButton.setVisibility(View.VISIBLE);
                cashButton.setText(R.string.check_in);
            }
        }
    }

    /**
     * True for two configured business ids; setupPaymentOptions uses it to pick the pay-now label
     * on the zero-total button.
     */
    private boolean orderTimeFragmentPayWithPointsButtonText() {
        return businessProfile.businessId == Constants.BIZ_BREWDOG_HOP_DROP || businessProfile.businessId == Constants.BIZ_BREWDOG_BEER_HERO;
    }

    /**
     * Adds the surcharge amount to the label of each visible button whose gateway has a positive
     * surcharge; buttons with no surcharge keep their current text.
     */
    private void checkSurcharges() {
        if (cashButton.getVisibility() == View.VISIBLE) {
            double surcharge = basket.getSurchargesForGateway(PaymentGateway.CASH);
            if (surcharge > 0) {
                cashButton.setText(getString(R.string.select_time_cash_with_surcharge, PriceFormatter.format(surcharge)));
            }
        }

        if (stripeButton.getVisibility() == View.VISIBLE) {
            double surcharge = basket.getSurchargesForGateway(PaymentGateway.STRIPE);
            if (surcharge > 0) {
                stripeButton.setText(getString(R.string.select_time_card_with_surcharge, PriceFormatter.format(surcharge)));
            }
        }

        if (squareButton.getVisibility() == View.VISIBLE) {
            double surcharge = basket.getSurchargesForGateway(PaymentGateway.SQUARE);
            if (surcharge > 0) {
                squareButton.setText(getString(R.string.select_time_card_with_surcharge, PriceFormatter.format(surcharge)));
            }
        }

        if (realexButton.getVisibility() == View.VISIBLE) {
            double surcharge = basket.getSurchargesForGateway(PaymentGateway.REALEX);
            if (surcharge > 0) {
                realexButton.setText(getString(R.string.select_time_card_with_surcharge, PriceFormatter.format(surcharge)));
            }
        }

        if (paypalButton.getVisibility() == View.VISIBLE) {
            double surcharge = basket.getSurchargesForGateway(PaymentGateway.PAYPAL);
            if (surcharge > 0) {
                paypalButton.setText(getString(R.string.select_time_paypal_with_surcharge, PriceFormatter.format(surcharge)));
            }
        }
    }

    /**
     * Shortcut for the non-Google-Pay path of the same checks.
     */
    private void continueWithOrder(final PaymentGateway gateway, final String analyticsEvent) {
        continueWithOrder(gateway, analyticsEvent, false);
    }

    /**
     * Runs the pre-order checks in order and stops at the first failure: basket conflicts,
     * mandatory note, availability of a time for table, room or custom-place orders, then a chosen
     * time period, before creating the order.
     */
    private void continueWithOrder(final PaymentGateway gateway, final String analyticsEvent, boolean googlePayFlow) {
        if (basket.hasCheckoutConflicts()) {
            goBackToBasketScreen();
            return;
        }

        // A store with a mandatory note blocks ordering while the field is empty and shows the
        // error on the field; passing this check clears any earlier error.
        if(store.mandatoryNote && etAdditionalInformation.length() == 0) {
            etAdditionalInformation.setError(getString(R.string.select_time_fragment_hint_additional_information));
            return;
        }
        etAdditionalInformation.setError(null);

        // Table, room and custom-place orders ask the presenter to pick a time automatically; when
        // it cannot, a dialog names the place type and the order stops.
        if(storeCache.storeSelectedForTableOrder() && !dateAndTimePresenter.autopickTimeForTableOrder()) {
            String tableNamePlural = getString(businessProfile.getTableNamePerNameModel(true));
            String tableNameSingular = getString(businessProfile.getTableNamePerNameModel(false));
            String businessName = getString(businessProfile.getStoreNamePerNameModel(false));
            showDialog(getString(R.string.select_time_fragment_table_time_not_available_dialog_title, tableNamePlural),
                    getString(R.string.select_time_fragment_table_time_not_available_dialog_body, tableNameSingular, businessName), null);
            return;
        } else if (storeCache.storeSelectedForRoomOrder() && !dateAndTimePresenter.autopickTimeForTableOrder()) {
            String businessName = getString(businessProfile.getStoreNamePerNameModel(false));
            showDialog(getString(R.string.select_time_fragment_table_time_not_available_dialog_title, "Rooms"),
                    getString(R.string.select_time_fragment_table_time_not_available_dialog_body, "room", businessName) , null);
            return;
        } else if (storeCache.storeSelectedForCustomOrder() && !dateAndTimePresenter.autopickTimeForTableOrder()) {
            String singular = storeCache.selectedStoreKnownCustomPlace.getSingular();
            String singularLowerCase = storeCache.selectedStoreKnownCustomPlace.getSingular().toLowerCase();
            String businessName = getString(businessProfile.getStoreNamePerNameModel(false));
            showDialog(getString(R.string.select_time_fragment_table_time_not_available_dialog_title, singular),
                    getString(R.string.select_time_fragment_table_time_not_available_dialog_body, singularLowerCase, businessName), null);
            return;
        }

        // Table orders skip the loading and cash restriction checks and create the order at once;
        // other orders wait until the available times have loaded.
        if (dateAndTimePresenter.timePeriodChosen()) {
            if (storeCache.storeSelectedForTableOrder()) {
                startCreateOrderRequest(gateway, googlePayFlow);
                analytics.actionHit(analyticsEvent);
            } else {
                if (dateAndTimePresenter.areTimesLoading()) {
                    dateAndTimePresenter.showTimesLoadingDialog();
                } else {
                    // Cash is refused for baskets with restricted items when the restricted sale
                    // segment ends before now plus the store's early cash limit: with an end at
                    // 21:00, now 20:30 and a limit of 45 minutes, 21:00 is not after 21:15, so the
                    // dialog is shown; with 15 minutes it proceeds.
                    if (gateway == PaymentGateway.CASH) {
                        StoreTimeSegment restrictedItemSaleSegment = store.restrictedItemSaleSegment;
                        boolean hasRestrictedItem = basket.anyRestrictedItems();

                        if (hasRestrictedItem && (restrictedItemSaleSegment != null && !restrictedItemSaleSegment.endTime.isAfter(
                                DateUtil.Companion.getCurrentTime().plusMinutes(store.earlyCashPaymentsTimeRestrictionEndMinutes)))) {
                            showInfoDialog(R.string.order_time_restricted_items_cash_payment, R.string.order_time_restricted_items_cash_payment_body);
                        } else {
                            startCreateOrderRequest(gateway, googlePayFlow);
                        }
                    } else {
                        startCreateOrderRequest(gateway, googlePayFlow);
                    }

                    // Recorded once the times have loaded, including the cash case where the
                    // restricted-item dialog stopped the order.
                    analytics.actionHit(analyticsEvent);
                }
            }
        } else {
            showInfoDialog(R.string.select_time_dialog_time_not_chosen_title, R.string.select_time_dialog_time_not_chosen_body);
        }

    }

    /**
     * Positive button flags the basket as needing a billing address and opens the user details
     * screen from history; cancel only dismisses.
     */
    private void missingBillingAddressDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(R.string.order_time_fragment_no_billing_address_dialog_title);
        builder.setMessage(R.string.order_time_fragment_no_billing_address_dialog_message);
        builder.setPositiveButton(R.string.order_time_fragment_no_billing_address_dialog_positive_text, (dialogInterface, i) -> {
            basket.requireBillingAddress = true;
            performUiEventToHistoryFrag(UserDetailsFragment.class);
        });
        builder.setIcon(R.drawable.ic_warning_black_24dp);
        builder.setNegativeButton(R.string.txt_cancel, (dialogInterface, i) -> dialogInterface.dismiss());
        AlertDialog dialog = builder.create();
        // Button colours can only be set once the dialog is shown and its buttons exist; red is
        // the fallback when the styled colour cannot be resolved.
        dialog.setOnShowListener(dialogInterface -> {
            int color = StyledResourceFinder.getColor(
                    requireContext().getResources().getInteger(R.integer.color_base_lighter),
                    Color.RED);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color);
        });
        // Window background and animation are set before show so they apply on first display.
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_rounded_corners);
        dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogFadeInFadeOut;
        dialog.show();
    }

    /**
     * Configures Primer with a fresh listener, then fetches a client token for the created order
     * and opens the universal checkout with it; a completed checkout is then marked as paid on the
     * server before moving to order completion.
     */
    private void setUpPrimerClientToken(int orderId) {
        PrimerCheckoutListener primerCheckoutListenerListener = new PrimerCheckoutListener() {
            @Override
            public void onFailed(@NonNull PrimerError primerError, @NonNull PrimerErrorDecisionHandler primerErrorDecisionHandler) {
                PrimerCheckoutListener.super.onFailed(primerError, primerErrorDecisionHandler);
                showInfoDialog(R.string.realex_payment_general_error_dialog_title,
                        R.string.realex_payment_general_error_dialog_body);

            }

            @Override
            public void onCheckoutCompleted(@NonNull PrimerCheckoutData primerCheckoutData) {
                String primerOrderId = primerCheckoutData.getPayment().getOrderId();
                String primerPaymentId = primerCheckoutData.getPayment().getId();
                // Each progress entry is keyed by a tag and removed by the same tag on both
                // success and error paths, so the indicator does not stay shown.
                progressStack.add(R.string.progress_verifying, "MarkPrimerOrderAsPaid");
                ucMarkPrimerOrderAsPaid.requestAsync(UCMarkPrimerOrderAsPaid.createRequest(primerOrderId, primerPaymentId)).subscribe(markPrimerOrderAsPaidResponse -> {
                    progressStack.remove("MarkPrimerOrderAsPaid");
                    // A false status shows the server's message; only a true status continues to
                    // order completion.
                    if (!markPrimerOrderAsPaidResponse.result.status) {
                        showInfoDialog(getString(R.string.realex_payment_general_error_dialog_title), markPrimerOrderAsPaidResponse.result.message, null);
                    } else {
                        continueToOrderComplete();
                    }

                }, true, () -> {
                    progressStack.remove("MarkPrimerOrderAsPaid");
                    showInfoDialog(R.string.error_unknown, R.string.error_unknown_body);
                    Log.e(getClass().getSimpleName(), "onCheckoutCompleted: Something went wrong with the API when trying to markPrimerOrderAsPaid");

                });
            }
        };

        PrimerSettings primerSettings = new PrimerSettings();
        primerSettings.setDebugOptions(new PrimerDebugOptions(false));
        // configure must run before showUniversalCheckout so the listener above receives the
        // checkout result.
        primerInstance.configure(primerSettings, primerCheckoutListenerListener);

        progressStack.add(R.string.progress_verifying, "RequestPrimerClientToken");
        ucGetPrimerClientToken.requestAsync(UCGetPrimerClientToken.createRequest(orderId)).subscribe(primerClientTokenResponse -> {
            progressStack.remove("RequestPrimerClientToken");
            // A failed response shows its message; a success needs a non-empty token that has not
            // expired before the checkout opens, otherwise a generic payment error is shown.
            if (!primerClientTokenResponse.result.success) {
                showInfoDialog(getString(R.string.realex_payment_general_error_dialog_title), primerClientTokenResponse.result.message, null);
            } else if (primerClientTokenResponse.result.clientToken != null && !primerClientTokenResponse.result.clientToken.isEmpty()) {
                if (primerClientTokenResponse.result.getClientTokenExpirationDate().isBeforeNow()) {
                    showInfoDialog(R.string.realex_payment_general_error_dialog_title, R.string.realex_payment_general_error_dialog_body);
                } else {
                    primerInstance.showUniversalCheckout(getContext(), primerClientTokenResponse.result.clientToken);
                }
            } else {
                showInfoDialog(R.string.realex_payment_general_error_dialog_title, R.string.realex_payment_general_error_dialog_body);
            }
        }, true, () -> {
            progressStack.remove("RequestPrimerClientToken");
            Log.e(getClass().getSimpleName(), "ucGetPrimerClientToken: Something went wrong with the API when trying to RequestPrimerClientToken");
            showInfoDialog(R.string.realex_payment_general_error_dialog_title, R.string.realex_payment_general_error_dialog_body);
        });
    }

    /**
     * Single-choice list with the first room pre-selected; the selection callback returns true to
     * accept the choice, and OK passes the selected room to the action unless no index is
     * selected.
     */
    private void showRoomPickerDialog(String[] rooms, Action1<String> action) {
        DialogHelper.builderWithAppStyle(requireContext())
                .title(getString(R.string.basket_pick_your_room))
                .items((CharSequence[]) rooms)
                .positiveText(R.string.ok)
                .onPositive((dialog, which) -> {
                    int selectedPosition = dialog.getSelectedIndex();
                    if (selectedPosition != -1) {
                        action.call(rooms[selectedPosition]);
                    }
                })
                .negativeText(R.string.txt_cancel)
                .onNegative((materialDialog, dialogAction) -> materialDialog.cancel())
                .itemsCallbackSingleChoice(0, (dialog, view1, which, text) -> true)
                .show();
    }

    /**
     * Searchable room picker: each text change filters the adapter, and tapping a room dismisses
     * the dialog before passing that room to the action.
     */
    private void showRoomPickerDialogFilterable(String[] rooms, Action1<String> action) {
        View dialogLayout = LayoutInflater.from(getContext()).inflate(R.layout.table_picker_filterable_dialog, null, false);
        PickTableFilterableAdapter adapter = new PickTableFilterableAdapter();

        {
            RecyclerView rvTables = dialogLayout.findViewById(R.id.rvTables);
            rvTables.setLayoutManager(new LinearLayoutManager(getContext()));
            rvTables.setAdapter(adapter);
            adapter.update(rooms);
        }

        ((EditText) dialogLayout.findViewById(R.id.editText)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                adapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(dialogLayout);
        builder.setTitle(R.string.basket_pick_your_room);

        AlertDialog dialog = builder.create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogUpDownAnim;
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_rounded_corners);
        dialog.show();

        // The selection callback is registered after show, and dismissing first means the
        // confirmation dialog opened by the action does not appear over this one.
        adapter.onTableSelected(selectedRoom -> {
            dialog.dismiss();
            action.call(selectedRoom);
        });
    }

    /**
     * Shortens the room label for the confirmation message when its first word contains "room":
     * "Room 12" becomes "12", while a bare "Room" has no second word and keeps its full text.
     */
    private void askForConfirmationForRoomOrder() {
        String roomShort = storeCache.selectedRoom;
        if (roomShort.toLowerCase().contains("room")) {
            String[] split = roomShort.split(" ");
            if (split[0].toLowerCase().contains("room")) {
                try {
                    roomShort = split[1];
                } catch (IndexOutOfBoundsException ignored){ }
            }
        }

        // Accept continues with the charge-to-room gateway; the extra false argument is passed to
        // the dialog helper unchanged, and cancel just dismisses.
        showInfoDialogWithTwoButtons(
                getString(R.string.charge_to_room_confirmation_dialog_title),
                getString(R.string.charge_to_room_confirmation_dialog_message, roomShort),
                getString(R.string.txt_accept),
                getString(R.string.txt_cancel),
                false,
                new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        super.onPositive(dialog);
                        continueWithOrder(PaymentGateway.CHARGE_TO_ROOM, "checkout_pay_by_charge_to_room");
                    }

                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        super.onNegative(dialog);
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Nothing happens without a configured Google Pay gateway; stripe and realex each run the
     * normal order checks with the Google Pay flag set.
     */
    void onPayWithGooglePay(){
        GooglePayGateway googlePayGateway = store.getGooglePayGateway();
        if (googlePayGateway == null)
            return;

        if (googlePayGateway == GooglePayGateway.stripe)
            continueWithOrder(PaymentGateway.STRIPE, "checkout_pay_by_google_pay_stripe", true);
        else if (googlePayGateway == GooglePayGateway.realex)
            continueWithOrder(PaymentGateway.REALEX, "checkout_pay_by_google_pay_realex", true);
    }

    /**
     * Maps the payment gateway to its web-view gateway; PAYPAL and any gateway not listed fall to
     * the default PayPal mapping.
     */
    private void continueWithWebViewWrappedGateway(PaymentGateway paymentGateway) {
        WebViewWrappedPaymentGateways.Gateway webViewWrappedGateway;
        switch (paymentGateway) {
            case WIPAY:
                webViewWrappedGateway = WebViewWrappedPaymentGateways.Gateway.WIPAY;
                break;
            case EVOPAY:
                webViewWrappedGateway = WebViewWrappedPaymentGateways.Gateway.EVOPAY;
                break;
            case ATLANTIC_PAYMENT:
                webViewWrappedGateway = WebViewWrappedPaymentGateways.Gateway.ATLANTIC;
                break;
            default:
                webViewWrappedGateway = WebViewWrappedPaymentGateways.Gateway.PAYPAL;
                break;
        }
        performUiEvent(WebViewWrappedPaymentGateways.class,
                WebViewWrappedPaymentGateways.Builder.fillBundle(completeFragArgs, getTabIndex(), webViewWrappedGateway));
    }

    /**
     * When loyalty points are being deducted, the basket is fetched again and compared with the
     * deduction seen before; any change returns to the basket with a conflict dialog instead of
     * creating the order.
     */
    private void startCreateOrderRequest(PaymentGateway paymentGateway, boolean googlePayFlow) {
        LoyaltyPoints loyaltyPoints = basket.loyaltyPoints;
        if(loyaltyPoints != null && loyaltyPoints.deductCost > 0) {
            // check that there is no discount conflict
            double originalDeduction = loyaltyPoints.deductCost;
            progressStack.add(R.string.progress_verifying, "verifyLoyalty");
            ucBasketGet.requestAsync(null).subscribe(success -> {
                progressStack.remove("verifyLoyalty");
                if (success) {
                    // Exact comparison: a deduction of 2.50 before and 2.00 after, or points
                    // removed entirely, count as a conflict; an unsuccessful basket fetch just
                    // ends with the indicator removed.
                    if (basket.loyaltyPoints == null || originalDeduction != basket.loyaltyPoints.deductCost) {
                        goBackToBasketScreen();
                        showInfoDialog(getString(R.string.order_redemptions_conflict_title),
                                getString(R.string.order_redemptions_conflict_body, businessProfile.loyaltyPointsName), null);
                    } else {
                        sendCreateOrderRequest(paymentGateway, googlePayFlow);
                    }
                }
            }, true, () -> progressStack.remove("verifyLoyalty"));
        } else {
            sendCreateOrderRequest(paymentGateway, googlePayFlow);
        }
    }

    /**
     * Builds the create-order request from the note, substitutions, time and place selections and
     * gateway-specific flags, prepares completeFragArgs, then sends it and chooses the next screen
     * from the response.
     */
    private void sendCreateOrderRequest(PaymentGateway selectedGateway, boolean takenToPaymentFromGPay) {
        this.selectedGateway = selectedGateway;
        UCCreateSourceOrder.Request request = new UCCreateSourceOrder.Request();
        request.paymentGateway = selectedGateway.plainStringForm;
        // An empty note is sent as null rather than an empty string.
        request.orderMessage = (etAdditionalInformation.length() > 0) ? etAdditionalInformation.getText().toString() : null;
        request.substitutionsAllowed = cbAllowSubstitutions.isChecked();

        if (storeCache.storeSelectedForRoomOrder())
            request.isTableOrderToRoom = 1;

        //order time
        request.asap = dateAndTimePresenter.isOrderAsap();
        request.orderTime = dateAndTimePresenter.getOrderTimeServerKey();

        // Stores offering the next working days need a selected date for ordinary orders; without
        // one a dialog stops the order before any request is made.
        if (store.orderTimeModel == OrderTimeModel.NEXT_WORKING_DAYS && !storeCache.storeSelectedForTableOrder()
                && !storeCache.storeSelectedForRoomOrder() && !storeCache.storeSelectedForCustomOrder()){
            if (dateAndTimePresenter.getOrderDateServerKey() == null){
                showInfoDialog(getString(R.string.order_time_fragment_no_date_selected_dialog_title), getString(R.string.order_time_fragment_no_date_selected_dialog_message) , null);
                return;
            }
        }

        request.orderDate = dateAndTimePresenter.getOrderDateServerKey();

        // others
        if ((selectedGateway == PaymentGateway.REALEX || selectedGateway == PaymentGateway.STRIPE || selectedGateway == PaymentGateway.SQUARE) && userDetailsCache.isLoggedIn())
            request.returnSources = true;

        // Saved payment sources are requested for logged-in card payments; Stripe with 3D Secure 2
        // also sends the return URL the server needs.
        if (selectedGateway == PaymentGateway.STRIPE && store.use3DSecure2) {
            request.client3DSecure2Enabled = true;
            request.stripeReturnURL = constants.STRIPE_RETURN_URL;
        }

        if (takenToPaymentFromGPay && store.use3DSecure2) {
            request.client3DSecure2Enabled = true;
        }

        // Google Pay
        if (takenToPaymentFromGPay){
            // Google Pay always sends the 3D Secure 2 flag and the wallet name, whatever the
            // store's 3D Secure setting.
            request.client3DSecure2Enabled = true;
            request.digitalWallet = "google_pay";
        }

        // Room orders and charge-to-room payments send the room as both room name and table; for
        // table or custom-place orders the table field is then replaced below.
        if (storeCache.storeSelectedForRoomOrder() || selectedGateway == PaymentGateway.CHARGE_TO_ROOM) {
            request.selectedRoomName = storeCache.selectedRoom;
            request.selectedTable = storeCache.selectedRoom;
        }

        if (storeCache.storeSelectedForTableOrder()) {
            request.selectedTable = storeCache.selectedTable;
        }

        // Custom-place orders send the place type's singular name and id, plus the chosen place
        // and sub-place names when they are set.
        if (storeCache.storeSelectedForCustomOrder()) {
            request.isTableOrderToCustomPlace = 1;
            request.selectedCustomPlaceTypeNameSingular = storeCache.selectedStoreKnownCustomPlace.getSingular();
            request.selectedCustomPlaceTypeId = storeCache.selectedStoreKnownCustomPlace.getId();

            if (storeCache.selectedCustomPlace != null) {
                request.selectedCustomPlaceName = storeCache.selectedCustomPlace.getName();
                request.selectedTable = storeCache.selectedCustomPlace.getName();
            }

            if (storeCache.selectedSubCustomPlace != null) {
                request.selectedCustomplaceSub = storeCache.selectedSubCustomPlace.getName();
            }
        }

        // The table name is passed only for table orders, while the room name is passed whenever
        // it was set above.
        completeFragArgs = OrderCompleteFragment.prepareBundle(
                getTabIndex(),
                dateAndTimePresenter.getOrderTimeLocalLabel(),
                dateAndTimePresenter.getOrderDateLocalLabel(),
                storeCache.storeSelectedForTableOrder() ? request.selectedTable : null,
                request.selectedRoomName);

        progressStack.add(R.string.progress_creating_order, "orderCreate");
        // A null response or false status refreshes the order times and checks for removed basket
        // items, since those are what the server rejected.
        ucCreateSourceOrder.requestAsync(request).subscribe(response -> {
            progressStack.remove("orderCreate");
            if (response != null && response.result.status) {
                // Cash, loyalty points, charge to room, manual payment, or a basket already checked
                // out since the last create go straight to completion without a payment step.
                if (this.selectedGateway == PaymentGateway.CASH
                        || this.selectedGateway == PaymentGateway.LOYALTY_POINTS
                        || this.selectedGateway == PaymentGateway.CHARGE_TO_ROOM
                        || this.selectedGateway == PaymentGateway.MANUAL_PAYMENT
                        || basket.checkedOutSinceLastCreateOrder) {
                    continueToOrderComplete();
                } else {
                    // Realex and Stripe split on the Google Pay flag; PayPal, Atlantic, EvoPay and
                    // WiPay share the web-view route; Primer needs the created order id; gateways
                    // without a case do nothing further.
                    switch (this.selectedGateway) {
                        case REALEX:
                            if (takenToPaymentFromGPay)
                                continueToGooglePayRealex();
                            else
                                continueToRealex(response);
                            break;
                        case STRIPE:
                            if (takenToPaymentFromGPay)
                                continueToGooglePayStripe();
                            else
                                continueToStripe(response);
                            break;
                        case SQUARE:
                            continueToSquare(response);
                            break;
                        case PAYPAL:
                        case ATLANTIC_PAYMENT:
                        case EVOPAY:
                        case WIPAY:
                            continueWithWebViewWrappedGateway(this.selectedGateway);
                            break;
                        case PRIMER:
                            setUpPrimerClientToken(response.result.orderId);
                            break;
                    }
                }
            } else {
                dateAndTimePresenter.invalidateOrderTimes();
                checkForBasketItemRemoved();
            }
        }, true, () -> progressStack.remove("orderCreate"));
    }

    /**
     * Stores that manage Realex cards show the saved-card list when the response has cards, or
     * card entry otherwise; native Realex stores go to card entry; all others use the hosted
     * payment page, with freshOrderId passed as a string.
     */
    private void continueToRealex(UCCreateSourceOrder.Response response) {
        if (response != null && response.result != null) {
            if (store.canManageRealexCards()) {
                RealexCard[] cards = UCGetRealexCards.convertResult(response.result.realexCards);
                if (cards != null && cards.length > 0) {
                    performUiEvent(SelectPaymentCardFragment.class, SelectPaymentCardFragment.fillBundle(completeFragArgs, getTabIndex(), cards, PaymentCardSaving.realex));
                } else {
                    performUiEvent(CardPaymentCheckoutFragment.class, CardPaymentCheckoutFragment.fillBundle(completeFragArgs, getTabIndex(), PaymentGateway.REALEX));
                }
            } else if (store.canUseNativeRealexPayment()) {
                performUiEvent(CardPaymentCheckoutFragment.class, CardPaymentCheckoutFragment.fillBundle(completeFragArgs, getTabIndex(), PaymentGateway.REALEX));
            } else {
                performUiEvent(RealexHPPFragment.class, RealexHPPFragment.fillBundle(completeFragArgs, getTabIndex(), store.getRealexMode().name(), "" + ordersCache.freshOrderId));
            }
        } else {
            Toast.makeText(getContext(), "Error occurred", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens Google Pay through the Stripe presenter; on completion the order is verified with the
     * returned PaymentMethod id, and the card is shown as its brand name followed by " **** " and
     * the last four digits, for example ending in " **** 1234".
     */
    private void continueToGooglePayStripe(){

        stripeGooglePay.openGooglePay(new StripeGooglePayPresenter.OnGooglePayResult(){

            @Override
            public void onComplete(PaymentMethod response) {

                PaymentMethod.Card card = response.card;
                if (card != null) {
                    String brand = card.brand.name();
                    String last4 = card.last4;
                    String display = brand + " **** " + last4;

                    completeFragArgs = OrderCompleteFragment.fillBundle(completeFragArgs, getTabIndex(), display);
                }

                UCOrderVerifyPayment.Request request = new UCOrderVerifyPayment.Request();
                request.orderId = ordersCache.freshOrderId;
                request.googlePay = true;

                // The gateway reference is only sent when the store's Google Pay gateway is
                // stripe, and the 3D Secure flag follows the store setting.
                if (store.getGooglePayGateway() == GooglePayGateway.stripe)
                    request.paymentGatewayRef = response.id;

                if (store.use3DSecure2)
                    request.client3DSecure2Enabled = true;

                progressStack.add(R.string.progress_verifying_payment, "verifyPayment");
                ucOrderVerifyPayment.requestAsync(request).subscribe(verifyResponse -> {
                    progressStack.remove("verifyPayment");
                    if (verifyResponse.result.status) {
                        continueToOrderComplete();
                    }
                }, true, () -> progressStack.remove("verifyPayment"));
            }

            // Failure and cancel only show a toast; the order created earlier is left unpaid and
            // the user stays on this screen.
            @Override
            public void onFailed(String errorMSG) {
                Toast.makeText(requireContext(), "Transaction failed. "+errorMSG, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCanceled() {
                Toast.makeText(requireContext(), "Transaction cancelled.", Toast.LENGTH_LONG).show();
            }
        });


    }

    /**
     * The result of this flow arrives in onActivityResult under the Google Pay request code.
     */
    private void continueToGooglePayRealex(){
        globalPaymentGooglePayPresenter.openGooglePay();
    }

    /**
     * Shows the item-removed dialog once and clears the pending flag straight away, so a later
     * resume or visibility change does not show it again; dismissing returns to the basket.
     */
    public void checkForBasketItemRemoved() {
        if (basket.getItemRemovedInfoPending()) {
            showInfoDialog(R.string.basket_dialog_item_removed_title, R.string.basket_dialog_item_removed_body, (dialog, which) -> goBackToBasketScreen());
            basket.setItemRemovedInfoPending(false);
        }
    }

    /**
     * Returns to the basket screen from history, with the current arguments passed through
     * BasketFragment.fillBundle.
     */
    private void goBackToBasketScreen() {
        performUiEventToHistoryFrag(BasketFragment.class, BasketFragment.fillBundle(getArguments(), true));
    }
    private void continueToStripe(UCCreateSourceOrder.Response response) {
        // saved cards go to the selection list, otherwise the card input is shown
        StripeCard[] cards = null;
        if (response != null && response.result != null) {

            // Payment methods in the response take precedence over the customer object; a method
            // whose JSON fails to parse becomes a null entry in the array.
            if (response.result.stripePaymentMethods != null && response.result.stripePaymentMethods.length > 0) {
                cards = UCGetStripeCustomer.convertPaymentMethods(Arrays.stream(response.result.stripePaymentMethods)
                        .map(item -> {
                            try {
                                return PaymentMethod.fromJson(new JSONObject(item.toString()));
                            } catch (JSONException e) {
                                return null;
                            }
                        })
                        .collect(Collectors.toList())
                        .toArray(new PaymentMethod[0]));
            } else if (response.result.stripeCustomer != null) {
                cards = UCGetStripeCustomer.convertResult(response.result.stripeCustomer);
            }

            if (cards != null && cards.length > 0) {
                performUiEvent(SelectPaymentCardFragment.class, SelectPaymentCardFragment.fillBundle(completeFragArgs, getTabIndex(), cards, PaymentCardSaving.stripe));
            } else {
                performUiEvent(CardPaymentCheckoutFragment.class, CardPaymentCheckoutFragment.fillBundle(completeFragArgs, getTabIndex(), PaymentGateway.STRIPE));
            }
        } else {
            performUiEvent(CardPaymentCheckoutFragment.class, CardPaymentCheckoutFragment.fillBundle(completeFragArgs, getTabIndex(), PaymentGateway.STRIPE));
        }
    }

    private void continueToSquare(UCCreateSourceOrder.Response response) {
        // saved cards go to the selection list, otherwise the Square card entry is started
        SquareCard[] cards = null;
        // Saved Square cards are only used when the store can manage them; otherwise, or with no
        // cards, the Square card entry activity is started and its result comes back through
        // onActivityResult.
        if (response != null && response.result != null && response.result.squareCards != null && this.store.canManageSquareCards())
            cards = UCGetSquareCards.convertResult(response.result.squareCards);
        if (cards == null || cards.length == 0)
            CardEntry.startCardEntryActivity(getActivity());
        else
            performUiEvent(SelectPaymentCardFragment.class, SelectPaymentCardFragment.fillBundle(completeFragArgs, getTabIndex(), cards, PaymentCardSaving.square));
    }

    /**
     * Verifies a card payment for the fresh order using the gateway reference and surcharge; only
     * a true status continues, and a failure leaves the user on this screen.
     */
    private void sendVerifyPaymentRequest(String nonce, double paymentGatewaySurcharge) {
        UCOrderVerifyPayment.Request request = new UCOrderVerifyPayment.Request();
        request.paymentGatewayRef = nonce;
        request.orderId = ordersCache.freshOrderId;
        request.paymentGatewaySurcharge = paymentGatewaySurcharge;

        progressStack.add(R.string.progress_verifying_payment, "verifyPayment");
        ucOrderVerifyPayment.requestAsync(request).subscribe(response -> {
            progressStack.remove("verifyPayment");
            if (response.result.status) {
                continueToOrderComplete();
            }
        }, true, () -> progressStack.remove("verifyPayment"));
    }

    /**
     * Subscription orders return to the basket instead of opening the order-complete screen.
     */
    private void continueToOrderComplete() {
        if (businessProfile.orderTimeModel == OrderTimeModel.SUBSCRIPTION){
            goBackToBasketScreen();
        } else {
            performUiEvent(OrderCompleteFragment.class, completeFragArgs);
        }
    }

    /**
     * Both Google Pay presenters report here; a zero total hides the Google Pay button and icon
     * whatever the presenter reports.
     */
    public void setGooglePayViewsVisibility(boolean visible){
        double totalCost = basket.getTotalCost();

        if (totalCost > 0){
            bGooglePay.setVisibility(visible ? View.VISIBLE : View.GONE);
            ivGooglePayIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
        } else {
            bGooglePay.setVisibility(View.GONE);
            ivGooglePayIcon.setVisibility(View.GONE);
        }


    }

    /**
     * These getters expose bound views to code given this fragment, which includes the
     * DateAndTimePresenter built in onViewCreated.
     */
    public TextView getTvSelectedDate() {
        return tvSelectedDate;
    }

    public TextView getTvSelectTime() {
        return tvSelectTime;
    }

    public View getLlDatePicker() {
        return llDatePicker;
    }

    public View getDivDatePicker() {
        return divDatePicker;
    }


    public View getLlTimePeriod() {
        return llTimePeriod;
    }

    public ImageView getIvDatePickerArrow() {
        return ivDatePickerArrow;
    }

    public ImageView getIvTimePickerArrow() {
        return ivTimePickerArrow;
    }

    public View getLlTimeAndDatePickers() {
        return llTimeAndDatePickers;
    }

    public View getDivAdditionalInfo() {
        return divAdditionalInfo;
    }

    public View getLlProgressBarContainer() {
        return llProgressBarContainer;
    }

    public View getLlDateProgressBarContainer() {
        return llDateProgressBarContainer;
    }

    public TextView getTvTimePeriod() {
        return tvTimePeriod;
    }

    public ViewGroup getVgSubscriptionInfoRoot() {
        return vgSubscriptionInfoRoot;
    }

    public TextView getTvSubscriptionInfoHeader() {
        return tvSubscriptionInfoHeader;
    }

    public TextView getTvSubscriptionInfoContent() {
        return tvSubscriptionInfoContent;
    }
}
