/*
 * Shows a read-only summary of an order that has just been placed, then clears the shared basket.
 * The summary is built from the injected basket, the orders cache, the store cache and the
 * business profile. Arguments are built by prepareBundle and, optionally, passed through
 * fillBundle; onCreate reads them back and onViewCreated fills every row in a single pass.
 * basket.clear() runs only after the basket-driven rows have been filled. Two parts keep updating
 * after that pass: the QR code, which is loaded asynchronously, and the driver-location button,
 * which is refreshed from the delivery location cache on each onResume.
 */
package com.garrevio.whitelabel.fragments.ordercomplete;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.estimote.EstimoteWrapper;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.basket.BasketAdapter;
import com.garrevio.whitelabel.fragments.basket.BasketFragment;
import com.garrevio.whitelabel.fragments.basket.DiscountsAdapter;
import com.garrevio.whitelabel.fragments.basket.DriverTipPresenter;
import com.garrevio.whitelabel.fragments.basket.SurchargesAdapter;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryStatus;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.logic.usecases.qr.UCGetQrCodeForOrder;
import com.garrevio.whitelabel.models.PaymentGatewaySurcharge;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketCoupon;
import com.garrevio.whitelabel.models.basket.BasketDiscount;
import com.garrevio.whitelabel.models.basket.DeliveryInformation;
import com.garrevio.whitelabel.models.basket.LoyaltyPoints;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.util.PlayStoreHelper;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.util.SegmentationAnalytics;
import com.garrevio.whitelabel.views.SimpleWebViewDialog;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Needs an arguments bundle from prepareBundle or fillBundle, because onCreate and
 * invalidateExtraDetailsRoomLabel call getArguments() with no null check.
 */
public final class OrderCompleteFragment extends FragmentBase {

    /**
     * These keys are written by the two bundle builders and read back in onCreate and
     * invalidateExtraDetailsRoomLabel. If a key changes on only one side, the value is silently
     * read as null and its row stays hidden.
     */
    private static final String ARG_ORDER_TIME = "orderTimePls";
    private static final String ARG_ORDER_DATE = "orderDatePls";
    private static final String ARG_ORDER_TABLE = "orderTablePls";
    private static final String ARG_ORDER_ROOM = "orderRoomPls";
    private static final String ARG_PAYMENT_METHOD_DESCRIPTION = "paymentMethodDescriptionPls";
    /**
     * A locale-aware medium date style from Joda-Time. Joda formatters are immutable, so one
     * static instance can be shared by all fragments.
     */
    private static final DateTimeFormatter formatForDate = DateTimeFormat.mediumDate();

    //region Fields with ButterKnife Binding
    @BindView(R.id.tvOrderSummaryHeader)
    TextView tvOrderSummaryHeader;

    @BindView(R.id.tvThanksForOrderHeader)
    TextView tvThanksForOrderHeader;

    @BindView(R.id.tvRequestedTime)
    TextView tvRequestedTime;

    @BindView(R.id.tvRequestedTimeLabel)
    TextView tvRequestedTimeLabel;

    @BindView(R.id.tvRequestedTable)
    TextView tvRequestedTable;

    @BindView(R.id.tvRequestedTableLabel)
    TextView tvRequestedTableLabel;

    @BindView(R.id.tvPaymentMethodLabel)
    TextView tvPaymentMethodLabel;

    @BindView(R.id.tvPaymentMethodDescription)
    TextView tvPaymentMethodDescription;

    @BindView(R.id.tvThanksForOrderSubheader)
    TextView tvThanksForOrderSubheader;

    @BindView(R.id.btRateOurApp)
    StyledButton btRateOurApp;

    @BindView(R.id.tvCost)
    TextView bottomTotalCostView;

    @BindView(R.id.btnViewDriverLocation)
    StyledButton btnViewDriverLocation;

    @BindView(R.id.ivDeliveredBy)
    ImageView ivDeliveredBy;

    @BindView(R.id.tvPleaseDontKillApp)
    TextView tvPleaseDontKillApp;

    @BindView(R.id.tvMembersDiscountName)
    TextView tvMembersDiscountName;

    @BindView(R.id.tvMembersDiscountCost)
    TextView tvMembersDiscountCost;

    @BindView(R.id.llMembersDiscountLayout)
    View llMembersDiscountLayout;

    @BindView(R.id.llPaymentMethod)
    View llPaymentMethod;

    @BindView(R.id.llRequestedTime)
    View llRequestedTime;

    @BindView(R.id.llRequestedTable)
    View llRequestedTable;

    @BindView(R.id.llDeliveryCostLayout)
    View deliveryCostRoot;

    @BindView(R.id.tvDeliveryMethodName)
    TextView deliveryMethodName;

    @BindView(R.id.tvDeliveryMethodCost)
    TextView deliveryMethodCost;

    @BindView(R.id.recyclerViewDiscounts)
    RecyclerView recyclerViewDiscounts;

    @BindView(R.id.llLoyaltyDeduction)
    View llLoyaltyDeduction;

    @BindView(R.id.divLoyaltyDeduction)
    View divLoyaltyDeduction;

    @BindView(R.id.btnRemoveLoyalty)
    View btnRemoveLoyalty;

    @BindView(R.id.tvLoyaltyDeductionName)
    TextView tvLoyaltyDeductionName;

    @BindView(R.id.tvLoyaltyDeductionCost)
    TextView tvLoyaltyDeductionCost;

    @BindView(R.id.tvLoyaltyPointsEarned)
    TextView tvLoyaltyPointsEarned;

    @BindView(R.id.llReferFriendDiscountLayout)
    View llReferFriendDiscountLayout;

    @BindView(R.id.tvReferFriendDiscountName)
    TextView tvReferFriendDiscountName;

    @BindView(R.id.tvReferFriendDiscountCost)
    TextView tvReferFriendDiscountCost;

    @BindView(R.id.tvDeliveryMessage)
    TextViewStyled tvDeliveryMessage;

    @BindView(R.id.tvSubscriptionDetails)
    TextView tvSubscriptionDetails;

    @BindView(R.id.vgDriverTipPlaceholder)
    ViewGroup vgDriverTipPlaceholder;

    @BindView(R.id.llTipJarContainer)
    LinearLayout llTipJarContainer;

    @BindView(R.id.tvTipJarText)
    TextViewStyled tvTipJarText;

    @BindView(R.id.llCouponLayout)
    View couponDeductCostRoot;

    @BindView(R.id.tvCouponName)
    TextView couponName;

    @BindView(R.id.tvCouponDeductCost)
    TextView couponDeductCost;

    @BindView(R.id.divDriverTip)
    View divDriverTip;

    @BindView(R.id.divDeliveryCost)
    View deliveryCostDivider;

    @BindView(R.id.divCoupon)
    View couponDeductCostDivider;

    @BindView(R.id.divReferFriendDiscount)
    View divReferFriendDiscount;

    @BindView(R.id.llQrCodeContainer)
    LinearLayout llQrCodeContainer;

    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;

    @BindView(R.id.progressQrCode)
    ProgressBar progressQrCode;

    @BindView(R.id.divMembersDiscount)
    View divMembersDiscount;

    /**
     * Copied from the arguments in onCreate. A null value means the matching row is hidden or a
     * fallback is used. requestedDate holds the already formatted date, not the raw argument.
     */
    private String requestedTime = null;
    private String requestedDate = null;
    private String requestedTable = null;
    private String paymentMethodDescription = null;
    //endregion

    //region Other Fields
    @Inject
    UCGetQrCodeForOrder uCGetQrCodeForOrder;

    @Inject
    Constants constants;

    @Inject
    EstimoteWrapper estimoteWrapper;

    @Inject
    OrdersCache ordersCache;

    @Inject
    DeliveryLocationCache deliveryLocationCache;

    @Inject
    StoreCache storeCache;

    @Inject
    UCMyOrdersGet ucMyOrdersGet;

    @Inject
    UCGetDriverLocationForOrder ucGetDriverLocationForOrder;

    @Inject
    SegmentationAnalytics segmentationAnalytics;

    @Inject
    Basket basket;

    @Inject
    BusinessProfile businessProfile;

    @Inject
    Picasso picasso;


    @Inject
    StyleConstants styleConstants;
    
    private DiscountsAdapter discountsAdapter;

    /**
     * A new presenter is created on every onViewCreated and bound to the tip placeholder and
     * divider of the current view.
     */
    private DriverTipPresenter mDriverTipPresenter;

    @Inject
    Analytics analytics;
    //endregion

    public static Bundle prepareBundle(int tabIndex, String requestedTime, String requestedDate, String requestedTable, String requestedRoom) {
        // The time is always stored, even when it is null. Date, table and room are stored only
        // when non-null, so a missing key later reads back as null through the getString default.
        Bundle args = FragmentBase.createBaseArgs(tabIndex);
        args.putString(ARG_ORDER_TIME, requestedTime);
        if (requestedDate != null) {
            args.putString(ARG_ORDER_DATE, requestedDate);
        }

        if (requestedTable != null) {
            args.putString(ARG_ORDER_TABLE, requestedTable);
        }
        if (requestedRoom != null) {
            args.putString(ARG_ORDER_ROOM, requestedRoom);
        }
        return args;
    }

    public static Bundle fillBundle(Bundle existing, int tabIndex, String paymentMethodDescription) {
        // Starts from fresh base arguments and then copies in everything from existing. If
        // existing was itself built by createBaseArgs, its base values overwrite the new ones for
        // any shared keys. The payment description is put last, so it always wins.
        Bundle args = FragmentBase.createBaseArgs(tabIndex);
        args.putAll(existing);
        args.putString(ARG_PAYMENT_METHOD_DESCRIPTION, paymentMethodDescription);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onViewCreated reads any injected field.
        DI.getAppComponent().inject(this);
        requestedTime = getArguments().getString(ARG_ORDER_TIME, null);
        requestedTable = getArguments().getString(ARG_ORDER_TABLE, null);

        // The raw date string is parsed by the Joda LocalDate constructor, which expects an
        // ISO-style date and throws IllegalArgumentException for text it cannot parse. The result
        // is stored already formatted for display.
        String orderDate = getArguments().getString(ARG_ORDER_DATE, null);
        if (orderDate != null) {
            requestedDate = formatForDate.print(new LocalDate(orderDate));
        }

        paymentMethodDescription = getArguments().getString(ARG_PAYMENT_METHOD_DESCRIPTION, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.order_complete_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // The views must be bound before any field below is touched; otherwise every bound field
        // is null.
        ButterKnife.bind(this, view);
        try {
            // FLAG_SECURE blocks screenshots and hides the content in the recent-apps preview. It
            // is set on the whole activity window, not just this fragment.
            requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        } catch (NullPointerException x) {
            //ignore to ensure no-crash
        }

        tvThanksForOrderHeader.setText(R.string.order_complete_thanks_for_order_header);
        tvThanksForOrderSubheader.setText(R.string.order_complete_thanks_for_order_subheader);
        tvOrderSummaryHeader.setText(R.string.order_complete_order_summary);
        btRateOurApp.setText(R.string.order_complete_button_rate_app);
        btnViewDriverLocation.setText(R.string.order_complete_button_view_driver_location);
        // Hidden by default; shown again below only when the business profile turns on
        // useGdkStyle.
        ivDeliveredBy.setVisibility(View.GONE);

        // This button gets its listener in code, while the rate button is wired through
        // ButterKnife's @OnClick further down.
        btnViewDriverLocation.setOnClickListener(v -> requestDriverLocationDialog());
        tvPleaseDontKillApp.setText(R.string.order_complete_do_not_kill_app);

        tvPaymentMethodLabel.setText(R.string.order_complete_payment_method);

        tvRequestedTimeLabel.setText(R.string.order_complete_requested_time);

        if (businessProfile.useGdkStyle) {
            ivDeliveredBy.setVisibility(View.VISIBLE);
        }

        // Each adapter reads the shared basket when update() is called. They are set up and
        // updated here, before basket.clear() near the end of this method, so that they show the
        // order and not an empty basket.
        BasketAdapter adapter = setupRecyclerView(view.findViewById(R.id.recyclerView));
        adapter.usePlainViewHolders();
        adapter.setShowMissedMultiBuyDiscounts(false);
        adapter.update();

        DiscountsAdapter adapterDiscounts = setupRecyclerViewDiscounts(recyclerViewDiscounts);
        adapterDiscounts.update();

        SurchargesAdapter adapterSurcharges = setupRecyclerViewSurcharges(view.findViewById(R.id.recyclerViewSurcharges));
        adapterSurcharges.orderCompleteMode();
        adapterSurcharges.update();

        // The payment method row appears only with a non-empty description. That description
        // arrives only through fillBundle, so arguments from prepareBundle alone leave the row
        // hidden.
        if (paymentMethodDescription == null || paymentMethodDescription.isEmpty()) {
            llPaymentMethod.setVisibility(View.GONE);
        } else {
            llPaymentMethod.setVisibility(View.VISIBLE);
            tvPaymentMethodDescription.setText(getString(R.string.order_complete_google_pay_label, paymentMethodDescription));
        }

        // Example: with date text D and time T the row reads "D T". Without a date it reads "T".
        // When showOrderDateOnly is set it shows only D, whatever the time is.
        if (requestedTime != null) {
            llRequestedTime.setVisibility(View.VISIBLE);
            if (businessProfile.showOrderDateOnly) {
                tvRequestedTime.setText(requestedDate);
            } else {
                if (requestedDate != null) {
                    tvRequestedTime.setText(String.format("%s %s", requestedDate, requestedTime));
                } else {
                    tvRequestedTime.setText(requestedTime);
                }
            }
        } else {
            llRequestedTime.setVisibility(View.GONE);
        }

        //region table data
        tvRequestedTableLabel.setText(
                getString(R.string.order_complete_requested_table,
                        getString(businessProfile.getTableNamePerNameModel(true))
                )
        );
        // A table argument hides the requested time row and shows the table row instead. The table
        // label above is set in every case, using the business's own name for a table.
        if (requestedTable != null) {
            llRequestedTime.setVisibility(View.GONE);
            llRequestedTable.setVisibility(View.VISIBLE);
            tvRequestedTable.setText(requestedTable);
        }
        //endregion

        if (basket.membersDiscount > 0) {
            llMembersDiscountLayout.setVisibility(View.VISIBLE);
            divMembersDiscount.setVisibility(View.VISIBLE);
            tvMembersDiscountCost.setText(
                    getString(R.string.price_discount, com.garrevio.whitelabel.util.PriceFormatter.format(basket.membersDiscount))
            );

            String membersDiscountLabel;
            if (basket.membersDiscountDescription == null || basket.membersDiscountDescription.isEmpty()) {
                membersDiscountLabel = getString(R.string.members_discount_default_label);
            } else {
                membersDiscountLabel = basket.membersDiscountDescription;
            }
            tvMembersDiscountName.setText(membersDiscountLabel);
        } else {
            llMembersDiscountLayout.setVisibility(View.GONE);
            divMembersDiscount.setVisibility(View.GONE);
        }

        // deliveryInformation is dereferenced without a null check. The delivery cost row is made
        // visible only for delivery orders with a positive cost; otherwise it keeps its layout
        // default.
        DeliveryInformation deliveryInfo = basket.deliveryInformation;
        if (deliveryInfo.deliveryCost > 0 && deliveryInfo.isForDelivery) {

            deliveryCostRoot.setVisibility(View.VISIBLE);
            deliveryCostDivider.setVisibility(View.VISIBLE);

            deliveryMethodName.setText(
                    getString(deliveryInfo.deliveryCost > 0 ? R.string.label_delivery : R.string.basket_fragment_free_delivery_label)
            );
            deliveryMethodCost.setText(com.garrevio.whitelabel.util.PriceFormatter.format(deliveryInfo.deliveryCost));
        }

        // The keep-app-open notice appears only for orders that are not for delivery while the
        // wrapper reports it is running. Only in that case is destructionAllowed(false) called on
        // it.
        if (deliveryInfo.isForDelivery || !estimoteWrapper.isRunning()) {
            tvPleaseDontKillApp.setVisibility(View.GONE);
        } else {
            estimoteWrapper.destructionAllowed(false);
            tvPleaseDontKillApp.setVisibility(View.VISIBLE);
        }

        //region basket discounts
        BasketDiscount[] basketDiscounts = basket.discountsArray;
        // The discount list is hidden when the basket has no discount array or an empty one.
        if (basketDiscounts != null && basketDiscounts.length > 0) {
            recyclerViewDiscounts.setVisibility(View.VISIBLE);
            adapterDiscounts.update();
        } else {
            recyclerViewDiscounts.setVisibility(View.GONE);
        }
        //endregion

        //region driver tips
        Store selectedStore = storeCache.getSelectedStore();
        // Tips count as enabled only when a store is selected and it allows driver tips. The
        // presenter gets that flag, the delivery flag and the current tip amount, and decides from
        // them what to show.
        boolean storeHasDriverTips = selectedStore != null && selectedStore.driverTipsEnabled();
        mDriverTipPresenter = new DriverTipPresenter(getContext(), vgDriverTipPlaceholder, divDriverTip, false, false);
        mDriverTipPresenter.invalidate(
                storeHasDriverTips,
                basket.deliveryInformation.isForDelivery,
                deliveryInfo.driverTip);
        //endregion 

        //region coupon
        BasketCoupon bc = basket.getBasketCoupon();
        // The coupon row is made visible only when the basket has a coupon. Its cost is prefixed
        // with "-" and no space, unlike the loyalty rows below, which use "- ".
        if (bc != null) {
            couponDeductCostRoot.setVisibility(View.VISIBLE);
            couponDeductCostDivider.setVisibility(View.VISIBLE);

            couponName.setText(bc.name);
            couponDeductCost.setText("-" + com.garrevio.whitelabel.util.PriceFormatter.format(bc.deductCost));
        }
        //endregion

        //region total cost
        double paymentGatewaySurchargeCost = 0;
        PaymentGatewaySurcharge lastOrderPaymentGatewaySurcharge = ordersCache.lastOrderPaymentGatewaySurcharge;
        if (lastOrderPaymentGatewaySurcharge != null) {
            paymentGatewaySurchargeCost = lastOrderPaymentGatewaySurcharge.cost;
        }

        bottomTotalCostView.setText(
                com.garrevio.whitelabel.util.PriceFormatter.format(basket.getTotalCost() + paymentGatewaySurchargeCost)
        );
        //endregion    

        //region loyalty deduction
        LoyaltyPoints loyaltyPoints = basket.loyaltyPoints;
        // Example: loyaltyPointsName "Points" with 150 points gives the label "Points (150)". The
        // remove button is hidden because the order is already placed.
        if (loyaltyPoints != null && loyaltyPoints.loyaltyPoints > 0) {
            llLoyaltyDeduction.setVisibility(View.VISIBLE);
            divLoyaltyDeduction.setVisibility(View.VISIBLE);
            btnRemoveLoyalty.setVisibility(View.GONE);

            String formattedName = String.format("%s (%s)", businessProfile.loyaltyPointsName, loyaltyPoints.loyaltyPoints);
            tvLoyaltyDeductionName.setText(formattedName);

            String formattedCost = "- " + com.garrevio.whitelabel.util.PriceFormatter.format(loyaltyPoints.deductCost);
            tvLoyaltyDeductionCost.setText(formattedCost);
        } else {
            llLoyaltyDeduction.setVisibility(View.GONE);
            divLoyaltyDeduction.setVisibility(View.GONE);
        }

        // The earned-points text is shown only for a positive count. It is built by plain
        // concatenation with no added separators, so any spacing has to come from the name or the
        // resource text.
        int earnedPoints = ordersCache.getPointsEarned();
        if (earnedPoints > 0) {
            String formattedName = businessProfile.loyaltyPointsName + getString(R.string.earned) + earnedPoints;
            tvLoyaltyPointsEarned.setText(formattedName);
            tvLoyaltyPointsEarned.setVisibility(View.VISIBLE);
        }
        //endregion

        //region refer - a- friend
        if (loyaltyPoints != null &&
                loyaltyPoints.deductCost > 0 &&
                loyaltyPoints.loyaltyReferRewardAccumulated > 0
        ) {
            llReferFriendDiscountLayout.setVisibility(View.VISIBLE);
            divReferFriendDiscount.setVisibility(View.VISIBLE);

            String referLabel;
            if (loyaltyPoints.loyaltyPointsName != null) {
                referLabel = loyaltyPoints.loyaltyPointsName;
            } else if (businessProfile.loyaltyPointsName != null) {
                referLabel = businessProfile.loyaltyPointsName;
            } else {
                referLabel = getString(R.string.loyalty_generic_name);
            }
            tvReferFriendDiscountName.setText(referLabel);

            String valueString = String.format("- %s", PriceFormatter.format(loyaltyPoints.deductCost));
            tvReferFriendDiscountCost.setText(valueString);
        } else {
            llReferFriendDiscountLayout.setVisibility(View.GONE);
            divReferFriendDiscount.setVisibility(View.GONE);
        }
        //endregion

        segmentationAnalytics.onOrderComplete();
        basket.clear();

        setToolbarTitle(getTabIndex(), getString(R.string.order_complete_toolbar_title));
        // Resets the scroll position so the thank-you header is what the user sees first.
        view.scrollTo(0, 0);

        invalidateDeliveryMessage();
        invalidateOrderSummaryHeaderForTipJar();
        invalidateScreenForSubscriptionOrderIfRequired();
        analytics.screenHit("Order Complete");

        //room data/business order ids data and qr code
        invalidateExtraDetailsRoomLabel();
        invalidateQrCode();
    }

    private void invalidateQrCode() {
        // The whole QR section is hidden unless QR codes are enabled for the business and the
        // orders cache holds an order ID for the QR code.
        if (!businessProfile.isQrCodeEnabled || ordersCache.businessOrderIdQR == null) {
            llQrCodeContainer.setVisibility(View.GONE);
            progressQrCode.setVisibility(View.GONE);
            ivQrCode.setVisibility(View.GONE);
            return;
        }

        int loader_colour = styleConstants.COLOR_BASE_LIGHTER.get();
        progressQrCode.getIndeterminateDrawable().setColorFilter(loader_colour, PorterDuff.Mode.SRC_IN);
        progressQrCode.setVisibility(View.VISIBLE); //show loader
        // INVISIBLE rather than GONE, so the image keeps its space while the spinner shows and the
        // layout does not jump when the image arrives.
        ivQrCode.setVisibility(View.INVISIBLE); //"hide" image
        llQrCodeContainer.setVisibility(View.VISIBLE); //show container

        // The first callback receives the QR URL. The trailing callback hides the whole section,
        // the same way onError does below.
        uCGetQrCodeForOrder.requestAsync(ordersCache.businessOrderIdQR)
                .subscribe(qrUrl -> {
                    // The image is made visible before the null check. On a null URL the spinner
                    // is hidden, but nothing is loaded and no click listener is set.
                    ivQrCode.setVisibility(View.VISIBLE);

                    if (qrUrl == null) {
                        progressQrCode.setVisibility(View.GONE);
                        return;
                    }

                    picasso.load(qrUrl).into(ivQrCode, new Callback() {
                        @Override
                        public void onSuccess() {
                            progressQrCode.setVisibility(View.GONE);
                            ivQrCode.setVisibility(View.VISIBLE);

                            // The image fades in from alpha 0 to 1 over 1800 ms. The
                            // fast-out-linear-in interpolator makes the fade start slowly and
                            // speed up toward full opacity.
                            final long ANIM_DURATION = 1800;
                            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
                            animator.setInterpolator(new FastOutLinearInInterpolator());
                            animator.addUpdateListener(animation -> {
                                Float opacity = (Float) animation.getAnimatedValue();
                                ivQrCode.setAlpha(opacity);
                            });
                            animator.setDuration(ANIM_DURATION);
                            animator.start();
                        }

                        @Override
                        public void onError() {
                            llQrCodeContainer.setVisibility(View.GONE);
                            progressQrCode.setVisibility(View.GONE);
                            ivQrCode.setVisibility(View.GONE);
                        }
                    });

                    //qr image click
                    ivQrCode.setOnClickListener(v -> {
                        SimpleWebViewDialog dialog = SimpleWebViewDialog.getInstance(qrUrl, "QR");
                        dialog.show(getChildFragmentManager(), "simpleStorePicker");
                        dialog.setOnCompleteCallback(dialog::close);
                    });
                }, false, () -> {
                    llQrCodeContainer.setVisibility(View.GONE);
                    progressQrCode.setVisibility(View.GONE);
                    ivQrCode.setVisibility(View.GONE);
                });
    }

    private void invalidateExtraDetailsRoomLabel() {
        // Read straight from the arguments each time, not cached in onCreate like the other
        // values.
        String room = getArguments().getString(ARG_ORDER_ROOM);
        if (room != null) {
            llRequestedTime.setVisibility(View.GONE);
            llRequestedTable.setVisibility(View.VISIBLE);

            // For a room-ordering store the row reads "Room: " followed by the room. Otherwise the
            // charge-to-room text combines requestedTable and the room, and requestedTable may be
            // null here.
            if (storeCache.storeSelectedForRoomOrder()) {
                tvRequestedTableLabel.setText(getString(R.string.room_cap) + ": ");
                tvRequestedTable.setText(room);
            } else {
                tvRequestedTable.setText(getString(R.string.order_complete_charge_room, requestedTable, room));
            }
        }
    }

    private void invalidateScreenForSubscriptionOrderIfRequired() {
        // subscription orders are only offered by this business id
        if (businessProfile.businessId == Constants.BIZ_INVERCAMY) {
            tvThanksForOrderHeader.setText(R.string.subscription_order_complete);
            tvThanksForOrderSubheader.setText(R.string.thanks_for_choosing);
        } else {
            tvSubscriptionDetails.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the tip jar message with the store's tip jar name in bold and opens the
     * tip jar url when tapped. Hides the tip jar container if the store has no tip jar url.
     */
    private void invalidateOrderSummaryHeaderForTipJar() {
        Store selectedStore = storeCache.getSelectedStore();
        if (selectedStore != null &&
                (selectedStore.tipJarUrl != null && !selectedStore.tipJarUrl.isEmpty())
        ) {

            String tipJarStoreName;
            // A store name with ".TipJar." appended is used when the store has no tip jar name of
            // its own.
            if (selectedStore.tipJarStoreName == null) {
                tipJarStoreName = selectedStore.name + ".TipJar.";
            } else {
                tipJarStoreName = selectedStore.tipJarStoreName;
            }

            String tipJarString;
            if (selectedStore.tipJarMessage == null) {
                tipJarString = getString(R.string.tip_jar_thank_you) + tipJarStoreName;
            } else {
                tipJarString = selectedStore.tipJarMessage + tipJarStoreName;
            }

            // The bold span covers the store name at the end of the string. Example: message
            // "Thanks " plus name "Cafe" gives length 11, so the bold span runs from index 7 to
            // 11.
            int spannableStartIndex = tipJarString.length() - tipJarStoreName.length();
            SpannableStringBuilder sb = new SpannableStringBuilder(tipJarString);
            sb.setSpan(new StyleSpan(Typeface.BOLD), spannableStartIndex, tipJarString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTipJarText.setText(sb);
            llTipJarContainer.setVisibility(View.VISIBLE);

            // The listener captures selectedStore, so a tap always opens the URL of the store that
            // was selected when the view was built.
            llTipJarContainer.setOnClickListener(v -> {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(selectedStore.tipJarUrl));
                startActivity(i);
            });

        } else {
            llTipJarContainer.setVisibility(View.GONE);
        }
    }

    private void invalidateDeliveryMessage() {
        Store selectedStore = storeCache.getSelectedStore();
        // Shown only for delivery orders whose selected store has a non-empty delivery message.
        if (selectedStore != null &&
                selectedStore.deliveryMessage != null &&
                !selectedStore.deliveryMessage.isEmpty() &&
                basket.deliveryInformation.isForDelivery
        ) {
            tvDeliveryMessage.setText(selectedStore.deliveryMessage);
            tvDeliveryMessage.setVisibility(View.VISIBLE);
        } else {
            tvDeliveryMessage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new subscription is added on every resume and kept in compositeSubscription from the
        // base class. Only an emitted value of 0 triggers a refresh of the button.
        compositeSubscription.add(
                deliveryLocationCache.obsOnMain().subscribe(integer -> {
                    if (integer.equals(0)) {
                        invalidateViewDriverLocationButton();
                    }
                })
        );
        // Refreshing once right away keeps the button correct without waiting for the cache to
        // emit.
        invalidateViewDriverLocationButton();
    }

    private void invalidateViewDriverLocationButton() {

        DeliveryStatus deliveryStatus = deliveryLocationCache.getDeliveryStatus();
        // The button is visible only while the delivery status is EN_ROUTE; every other status,
        // including null, hides it.
        btnViewDriverLocation.setVisibility(deliveryStatus == DeliveryStatus.EN_ROUTE ? View.VISIBLE : View.GONE);
    }

    public void requestDriverLocationDialog() {
        // The dialog itself comes from the location cache, which is handed the use case it needs
        // to fetch the driver's position.
        deliveryLocationCache.requestUpdatedDriverLocationDialog(ucGetDriverLocationForOrder);
    }

    private BasketAdapter setupRecyclerView(RecyclerView recyclerView) {
        // Nested scrolling is turned off on API 21 and up, so the list scrolls with the outer
        // screen rather than on its own. The two setup helpers below follow the same steps with a
        // different adapter.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            recyclerView.setNestedScrollingEnabled(false);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter shares the injected basket, so what it shows depends on the basket's state
        // whenever it binds.
        BasketAdapter basketAdapter = new BasketAdapter(getContext(), basket, null);
        recyclerView.setAdapter(basketAdapter);
        return basketAdapter;
    }

    private SurchargesAdapter setupRecyclerViewSurcharges(RecyclerView recyclerView) {
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            recyclerView.setNestedScrollingEnabled(false);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        SurchargesAdapter surchargesAdapter = new SurchargesAdapter(null);
        recyclerView.setAdapter(surchargesAdapter);
        return surchargesAdapter;
    }

    private DiscountsAdapter setupRecyclerViewDiscounts(RecyclerView recyclerView) {
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            recyclerView.setNestedScrollingEnabled(false);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DiscountsAdapter discountsAdapter = new DiscountsAdapter();
        recyclerView.setAdapter(discountsAdapter);
        return discountsAdapter;
    }

    @OnClick(R.id.btRateOurApp)
    void onRateOurApp() {
        // Opens the app's store listing so the user can rate it.
        PlayStoreHelper.openPlayStore(getContext());
    }

    @Override
    public boolean onBackPressed() {
        // Instead of the default back behaviour, this sends a UI event aimed at BasketFragment
        // through the base class and returns true.
        performUiEventToHistoryFrag(BasketFragment.class);
        return true;
    }
}
