/*
 * Fills a past-order details screen from one PastOrder. initLayout binds the views with
 * ButterKnife, injects the services, then walks the order section by section: repeat-order
 * availability, delivery or collection details, driver tip, delay, order lines, surcharges,
 * discounts, loyalty, totals and refunds, message, and finally an asynchronously loaded QR code.
 * initLayout must run before anything else, because it stores the context, the order and the
 * success callback that the repeat-order click handler and postRepeatOrderRequest later read. The
 * repeat dialog's two buttons both call postRepeatOrderRequest, one clearing the basket and one
 * merging into it. Amounts voided by a refund are drawn struck through by getSpannedLabel and
 * append.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.basket.DriverTipPresenter;
import com.garrevio.whitelabel.fragments.basket.SurchargesAdapter;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersRepeatOrder;
import com.garrevio.whitelabel.logic.usecases.qr.UCGetQrCodeForOrder;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessNameModel;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.orders.PastDelivery;
import com.garrevio.whitelabel.models.orders.PastLoyaltyOrders;
import com.garrevio.whitelabel.models.orders.PastLoyaltyPoints;
import com.garrevio.whitelabel.models.orders.PastLoyaltyReferReward;
import com.garrevio.whitelabel.models.orders.PastOrder;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.util.SpannableText;
import com.garrevio.whitelabel.views.DialogHelper;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.functions.Action0;

/**
 * Holds the bound views and the injected services for one details layout. Until initLayout has
 * run, the views, the services and the context are all unset.
 */
public class PastOrderDetailsProvider {

    @BindView(R.id.llRequestedForDate)
    View llRequestedForDate;

    @BindView(R.id.llDeliveryPolicy)
    View llDeliveryPolicy;

    @BindView(R.id.llCollectionRoot)
    View llCollectionRoot;

    @BindView(R.id.llTableRoot)
    View llTableRoot;

    @BindView(R.id.tvOrderNo)
    TextView tvOrderNo;

    @BindView(R.id.tvOrderStatus)
    TextView tvOrderStatus;

    @BindView(R.id.tvTableLabel)
    TextView tvTableLabel;

    @BindView(R.id.tvTableName)
    TextView tvTableName;

    @BindView(R.id.llDeliveryCostLayout)
    View deliveryCostRoot;

    @BindView(R.id.divDeliveryCost)
    View deliveryCostDivider;

    @BindView(R.id.tvDeliveryMethodName)
    TextView deliveryMethodName;

    @BindView(R.id.tvDeliveryMethodCost)
    TextView deliveryMethodCost;

    @BindView(R.id.tvDeliveryTitle)
    TextView tvDeliveryTitle;

    @BindView(R.id.tvDeliveryAddress)
    TextView tvDeliveryAddress;

    @BindView(R.id.tvCollectionPoint)
    TextView tvCollectionPoint;

    @BindView(R.id.tvCollectionPointName)
    TextView tvCollectionPointName;

    @BindView(R.id.tvEstimatedDelay)
    TextView tvEstimatedDelay;

    @BindView(R.id.recyclerViewDiscounts)
    RecyclerView recyclerViewDiscounts;

    @BindView(R.id.llPreviousOrderFromRoot)
    View llPreviousOrderFromRoot;

    @BindView(R.id.vgDriverTipPlaceholder)
    ViewGroup vgDriverTipPlaceholder;

    @BindView(R.id.divDriverTip)
    View divDriverTip;

    @BindView(R.id.llEstimatedDelay)
    View llEstimatedDelay;

    @BindView(R.id.llTotalRefundedRoot)
    LinearLayout llTotalRefundedRoot;

    @BindView(R.id.tvTotalRefunded)
    TextView tvTotalRefunded;

    @BindView(R.id.llTotalPaidRoot)
    LinearLayout llTotalPaidRoot;

    @BindView(R.id.tvTotalPaid)
    TextView tvTotalPaid;

    @BindView(R.id.btRepeatOrder)
    Button btRepeatOrder;

    @BindView(R.id.divRepeatOrder)
    View divRepeatOrder;

    @BindView(R.id.tvCannotRepeatOrder)
    TextView tvCannotRepeatOrder;

    @BindView(R.id.tvPreviousOrderFrom)
    TextView tvPreviousOrderFrom;

    @BindView(R.id.tvDeliveryPolicyText)
    TextView tvDeliveryPolicyText;

    @BindView(R.id.tvRequestedForDate)
    TextView tvRequestedForDate;

    @BindView(R.id.tvOrderMessage)
    TextView tvOrderMessage;

    @BindView(R.id.llLoyaltyPoints)
    View llLoyaltyPoints;

    @BindView(R.id.tvPointsEarned)
    TextView tvPointsEarned;

    @BindView(R.id.tvPointsCounter)
    TextView tvPointsCounter;

    @BindView(R.id.llLoyaltyCost)
    View llLoyaltyCost;

    @BindView(R.id.tvLoyaltyCostName)
    TextView tvLoyaltyCostName;

    @BindView(R.id.tvLoyaltyCostAmount)
    TextView tvLoyaltyCostAmount;

    @BindView(R.id.divLoyaltyCost)
    View divLoyaltyCost;

    @BindView(R.id.tvTotalCost)
    TextView tvTotalCost;

    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;

    @BindView(R.id.llOrderMessageRoot)
    LinearLayout llOrderMessageRoot;


    @Inject
    BusinessProfile businessProfile;

    @Inject
    StoreCache storeCache;

    @Inject
    OrdersCache ordersCache;

    @Inject
    ProgressStack progressStack;

    @Inject
    UCMyOrdersRepeatOrder ucMyOrdersRepeatOrder;

    @Inject
    Picasso picasso;

    @Inject
    UserDetailsCache userDetailsCache;

    @Inject
    UCGetQrCodeForOrder ucGetQrCodeForOrder;

    @Inject
    Basket basket;

    @Inject
    Analytics analytics;


    /**
     * Set in initLayout. The three setupRecyclerView methods and the repeat-order dialog read it.
     */
    private Context context;
    /**
     * May be null. postRepeatOrderRequest checks for null before calling it.
     */
    private Action0 onRepeatOrderSuccess;
    /**
     * The order being shown. The click handler reads it again later, when it builds the repeat
     * request.
     */
    private PastOrder mPastOrder;
    private DriverTipPresenter mDriverTipPresenter;

    public void initLayout(ActivityBase context, View view,
                           PastOrder order, boolean showRepeatOrderButton, Action0 onRepeatOrderSuccess) {
        // Binding must come before any view field is touched, and injection must come before
        // businessProfile and the other services are read below.
        ButterKnife.bind(this, view);
        DI.getAppComponent().inject(this);

        this.context = context;
        this.onRepeatOrderSuccess = onRepeatOrderSuccess; // Action to perform after a successful repeat order request
        this.mPastOrder = order;

        // This call reads the context field, so it has to come after the assignment above.
        PastOrderLineAdapter adapter = setupRecyclerView(view.findViewById(R.id.recyclerView));

        // If the button is requested but useMenuGroups is false, none of these visibilities are
        // set here, and the views keep their layout defaults.
        if (showRepeatOrderButton) {
            if (businessProfile.useMenuGroups) {
                // Check if this order was made from the same menu group that is currently selected
                Store currentStore = storeCache.getSelectedStore();

                // Repeating is blocked only when a store is selected and its menu group differs
                // from the order's. With no selected store, the else branch shows the button.
                if (currentStore != null && order.menuGroupId != currentStore.menuGroupId) {
                    btRepeatOrder.setVisibility(View.GONE);
                    llPreviousOrderFromRoot.setVisibility(View.VISIBLE);
                    tvCannotRepeatOrder.setVisibility(View.VISIBLE);

                    // The explanation names the store using the business's naming model.
                    tvCannotRepeatOrder.setText(context.getString(
                            R.string.past_cannot_repeat_label, context.getString(businessProfile.getStoreNamePerNameModel(false))));

                    // Add user friendly store name and postcode
                    String userFriendlyStoreName = "UNKNOWN";

                    // The postcode is appended only when a store name exists. For example, name
                    // "High St" with postcode "AB1" gives "High St, AB1". A null name keeps
                    // "UNKNOWN" even if a postcode is present.
                    if (order.storeName != null) {
                        userFriendlyStoreName = order.storeName;
                        if (order.storePostcode != null)
                            userFriendlyStoreName += ", " + order.storePostcode;
                    }

                    tvPreviousOrderFrom.setText(userFriendlyStoreName);
                } else {
                    btRepeatOrder.setVisibility(View.VISIBLE);
                    llPreviousOrderFromRoot.setVisibility(View.GONE);
                    tvCannotRepeatOrder.setVisibility(View.GONE);
                }
            }
        } else {
            // Hide the button and empty space
            btRepeatOrder.setVisibility(View.GONE);
            llPreviousOrderFromRoot.setVisibility(View.GONE);
            tvCannotRepeatOrder.setVisibility(View.GONE);
            divRepeatOrder.setVisibility(View.GONE);
        }

        // The label is set whatever the visibility chosen above.
        btRepeatOrder.setText(R.string.past_order_fragment_button_repeat_order);

        // The order number shown is the business-facing id, not orderId, which is used for the QR
        // lookup further down.
        tvOrderNo.setText(String.valueOf(order.businessOrderId));
        String orderStatusName = order.status;
        tvOrderStatus.setText(orderStatusName);

        /**
         *  Table label
         */
        tvTableLabel.setText(context.getString(R.string.past_order_repeat_to_table,
                context.getString(businessProfile.getTableNamePerNameModel(true))));

        /**
         * Delivery arrangements
         */
        PastDelivery delivery = order.delivery;
        // With no delivery record this whole block is skipped, so the cost, address, collection,
        // requested-date and policy views keep their layout defaults.
        if (delivery != null) {

            deliveryCostRoot.setVisibility(View.VISIBLE);
            deliveryCostDivider.setVisibility(View.VISIBLE);

            // Delivery method name (Collection or Delivery)
            String methodName;

            // A null or empty name falls back to a fixed word chosen by the collection flag.
            if (delivery.name != null && delivery.name.length() > 0) {
                methodName = delivery.name;
            } else {
                if (delivery.isCollection) {
                    methodName = "Collection";
                } else {
                    methodName = "Delivery";
                }
            }

            // Date and time
            String dateTime = delivery.requestedTime;

            // The bracket holds the store name for a collection and the city for a delivery.
            // showOrderDateOnly drops the requested time: for example "Delivery (Leeds)" instead
            // of "Delivery (12:30, Leeds)".
            String title = businessProfile.showOrderDateOnly
                    ? String.format("%s (%s)", methodName, (delivery.isCollection ? order.storeName : delivery.city))
                    : String.format("%s (%s, %s)", methodName, dateTime, (delivery.isCollection ? order.storeName : delivery.city));

            deliveryMethodName.setText(title);

            // Cost
            double cost = delivery.cost;

            String costText;

            // Only an exact zero shows "FREE". Any other value goes through PriceFormatter.
            if (cost == 0)
                costText = "FREE";
            else
                costText = PriceFormatter.format(cost);

            // The strikethrough needs both a refunded order and a positive cost, so "FREE" is
            // never struck through.
            boolean costIsRemoved = mPastOrder.isOrderRefunded() && cost > 0;

            deliveryMethodCost.setText(getSpannedLabel(costText, costIsRemoved));

            if (!delivery.isCollection) {
                // Address of the delivery. Not displayed if it is a collection.

                String fullNameLine = delivery.firstName + " " + delivery.lastName;
                String address1Line = delivery.address1;
                String address2Line = delivery.address2;
                String address3Line = delivery.city;
                String postcodeLine = delivery.postcode;

                // Builds a multi-line address: the full name first, then each non-empty part on
                // its own line. With address2 null this gives "name\naddress1\ncity\npostcode".
                fullNameLine = addStringIfItExists(fullNameLine, address1Line);
                fullNameLine = addStringIfItExists(fullNameLine, address2Line);
                fullNameLine = addStringIfItExists(fullNameLine, address3Line);
                fullNameLine = addStringIfItExists(fullNameLine, postcodeLine);

                String deliveryAddress = fullNameLine;

                tvDeliveryAddress.setVisibility(View.VISIBLE);
                tvDeliveryAddress.setText(deliveryAddress);
                tvDeliveryTitle.setVisibility(View.VISIBLE);
            } else {
                // When it is a collection, display the collection point address
                llCollectionRoot.setVisibility(View.VISIBLE);
                // For collections the address views are not touched. The store name appears in the
                // collection row instead.
                tvCollectionPointName.setText(order.storeName);

                // A table name switches the layout to the table row, and the label above it uses
                // the serving prefix instead of the collection wording.
                if (delivery.tableName != null) {
                    llTableRoot.setVisibility(View.VISIBLE);
                    tvTableName.setText(delivery.tableName);
                    tvCollectionPoint.setText(context.getString(
                            R.string.past_order_serving_store_prefix, context.getString(businessProfile.getStoreNamePerNameModel(true))));
                } else {
                    String tvCollectionPointText;

                    // Businesses using the COLLECTION_POINT naming model get a fixed string.
                    // Others get a label built from the store name.
                    if (businessProfile.businessNameModel == BusinessNameModel.COLLECTION_POINT)
                        tvCollectionPointText = context.getString(R.string.past_collection_collection_point);
                    else
                        tvCollectionPointText = context.getString(R.string.past_collection_label, context.getString(businessProfile.getStoreNamePerNameModel(true)));

                    tvCollectionPoint.setText(tvCollectionPointText);
                }
            }

            // When policy text is present it replaces the requested-date row, so the two rows are
            // never visible together.
            final boolean hasDeliveryPolicyText = mPastOrder.delivery != null && mPastOrder.delivery.deliveryPolicyText != null;

            // The date row needs a non-null date that is not the all-zero placeholder, and no
            // policy text. The ISO date is parsed with LocalDate and printed in Joda's medium
            // style for the default locale.
            if (delivery.requestedDate != null && !"0000-00-00".equals(delivery.requestedDate) && !hasDeliveryPolicyText) {
                DateTimeFormatter mediumDateFormat = DateTimeFormat.mediumDate();
                LocalDate ld = new LocalDate(delivery.requestedDate);

                llRequestedForDate.setVisibility(View.VISIBLE);

                String requestedFor = mediumDateFormat.print(ld);
                tvRequestedForDate.setText(requestedFor);
            } else {
                llRequestedForDate.setVisibility(View.GONE);
            }

            if (hasDeliveryPolicyText) {
                llDeliveryPolicy.setVisibility(View.VISIBLE);
                tvDeliveryPolicyText.setText(mPastOrder.delivery.deliveryPolicyText);
            } else {
                llDeliveryPolicy.setVisibility(View.GONE);
            }
        }

        /**
         *  Driver tip
         */
        final boolean isOrderRefunded = order.isOrderRefunded();
        // Without a delivery record the tip is 0 and isDelivery is false, so the presenter below
        // is told not to show a tip.
        final double driverTip = delivery != null ? delivery.driverTip : 0;
        final boolean isDelivery = delivery != null ? !delivery.isCollection : false;

        // A presenter is created on every call, even for collections and orders without a delivery
        // record, and it writes into the placeholder and divider views.
        mDriverTipPresenter = new DriverTipPresenter(context, vgDriverTipPlaceholder, divDriverTip, false, isOrderRefunded);
        // The first argument is true only for a delivery order with a positive tip.
        mDriverTipPresenter.invalidate(driverTip > 0 && isDelivery, isDelivery, driverTip);

        /**
         * Order time delay
         */
        if (mPastOrder.orderTimeDelay == null || mPastOrder.orderTimeDelay.isEmpty()) {
            // A null or empty delay hides the row and also clears any text left in it.
            llEstimatedDelay.setVisibility(View.GONE);
            tvEstimatedDelay.setText("");
        } else {
            llEstimatedDelay.setVisibility(View.VISIBLE);
            tvEstimatedDelay.setText(mPastOrder.orderTimeDelay);
        }

        /**
         *  Order lines / items
         */
        adapter.setContent(order);

        /**
         * Set the surcharges adapter
         */
        if (order.surcharges != null) {
            // This list is looked up by id rather than bound. When surcharges is null its
            // visibility is left as laid out.
            RecyclerView rvSurcharges = view.findViewById(R.id.recyclerViewSurcharges);
            rvSurcharges.setVisibility(View.VISIBLE);

            SurchargesAdapter surchargesAdapter = setupRecyclerViewSurcharges(rvSurcharges);
            surchargesAdapter.pastOrderMode(order.surcharges);
        }

        /**
         * Discounts
         */
        if (order.pastOrderDiscounts != null && order.pastOrderDiscounts.length > 0) {
            // The discounts list is shown only for a non-empty array, and it is hidden otherwise.
            recyclerViewDiscounts.setVisibility(View.VISIBLE);
            PastOrderDiscountsAdapter adapterDiscounts = setupRecyclerViewDiscounts(recyclerViewDiscounts);
            adapterDiscounts.update(order);
        } else {
            recyclerViewDiscounts.setVisibility(View.GONE);
        }

        /**
         * Loyalty Points
         */
        if (mPastOrder.pastLoyaltyPoints != null) {
            // Each count and cost row is shown only for a positive value. Zero values leave the
            // row as laid out.
            if (mPastOrder.pastLoyaltyPoints.pointsEarned > 0) {
                llLoyaltyPoints.setVisibility(View.VISIBLE);

                String label = businessProfile.loyaltyPointsName + " earned:";

                tvPointsEarned.setText(label);
                tvPointsCounter.setText(String.valueOf(mPastOrder.pastLoyaltyPoints.pointsEarned));
            }

            if (mPastOrder.pastLoyaltyPoints.deductCost > 0) {
                PastLoyaltyPoints pastLoyaltyPoints = mPastOrder.pastLoyaltyPoints;
                llLoyaltyCost.setVisibility(View.VISIBLE);

                // The label carries the number of points redeemed, for example "Points (200)", and
                // the amount is shown as a deduction with a leading "- ".
                String label = businessProfile.loyaltyPointsName + " (" + pastLoyaltyPoints.pointsRedeemed + ")";

                tvLoyaltyCostName.setText(label);
                tvLoyaltyCostAmount.setText("- " + PriceFormatter.format(pastLoyaltyPoints.deductCost));
                divLoyaltyCost.setVisibility(View.VISIBLE);
            }
        }

        // This block writes the same views as the block above. If both records hold positive
        // values, these figures replace the earlier ones, and the refer reward below can replace
        // the cost row again.
        if (mPastOrder.pastLoyaltyOrders != null) {
            if (mPastOrder.pastLoyaltyOrders.pointsEarned > 0) {
                llLoyaltyPoints.setVisibility(View.VISIBLE);

                String label = businessProfile.loyaltyPointsName + " earned:";

                tvPointsEarned.setText(label);
                tvPointsCounter.setText(String.valueOf(mPastOrder.pastLoyaltyOrders.pointsEarned));
            }

            if (mPastOrder.pastLoyaltyOrders.deductCost > 0) {
                PastLoyaltyOrders pastLoyaltyOrders = mPastOrder.pastLoyaltyOrders;
                llLoyaltyCost.setVisibility(View.VISIBLE);

                // The count here comes from pointsUsed, whereas the block above uses
                // pointsRedeemed.
                String label = businessProfile.loyaltyPointsName + " (" + pastLoyaltyOrders.pointsUsed + ")";

                tvLoyaltyCostName.setText(label);
                tvLoyaltyCostAmount.setText("- " + PriceFormatter.format(pastLoyaltyOrders.deductCost));
                divLoyaltyCost.setVisibility(View.VISIBLE);
            }
        }

        if (mPastOrder.pastLoyaltyReferReward != null && mPastOrder.pastLoyaltyReferReward.deductCost > 0) {
            PastLoyaltyReferReward referReward = mPastOrder.pastLoyaltyReferReward;
            llLoyaltyCost.setVisibility(View.VISIBLE);

            // Falls back to a generic resource string when the business has no loyalty name.
            // Unlike the other cost labels, this one shows no count.
            String name = businessProfile.loyaltyPointsName != null ? businessProfile.loyaltyPointsName : view.getResources().getString(R.string.loyalty_generic_name);
            tvLoyaltyCostName.setText(name);
            tvLoyaltyCostAmount.setText("- " + PriceFormatter.format(referReward.deductCost));
            divLoyaltyCost.setVisibility(View.VISIBLE);
        }

        // Total paid in the order

        if (mPastOrder.getTotalCost() == 0) {
            // A zero total shows the free string resource, which is never struck through, even for
            // a refunded order.
            tvTotalCost.setText(R.string.price_free);
        } else {
            tvTotalCost.setText(getSpannedLabel(PriceFormatter.format(mPastOrder.getTotalCost()), isOrderRefunded));
        }

        // A full refund shows the whole total as refunded and 0 as paid. Partial item refunds
        // subtract: for example, a total of 20.00 with 5.00 of item refunds shows 5.00 refunded
        // and 15.00 paid.
        if (isOrderRefunded) {
            llTotalRefundedRoot.setVisibility(View.VISIBLE);
            llTotalPaidRoot.setVisibility(View.VISIBLE);
            tvTotalRefunded.setText(PriceFormatter.format(mPastOrder.getTotalCost()));
            tvTotalPaid.setText(PriceFormatter.format(0));
        } else if (mPastOrder.anyItemRefundsApplied()) {
            llTotalRefundedRoot.setVisibility(View.VISIBLE);
            llTotalPaidRoot.setVisibility(View.VISIBLE);
            tvTotalRefunded.setText(PriceFormatter.format(mPastOrder.getTotalRefundFromItems()));
            tvTotalPaid.setText(PriceFormatter.format(mPastOrder.getTotalCost() - mPastOrder.getTotalRefundFromItems()));
        } else {
            llTotalRefundedRoot.setVisibility(View.GONE);
            llTotalPaidRoot.setVisibility(View.GONE);
        }

        // Show the order message if one was left by the user
        if (mPastOrder.orderMessage == null || mPastOrder.orderMessage.isEmpty()) {
            // A null or empty message hides the row and also clears any earlier text.
            llOrderMessageRoot.setVisibility(View.GONE);
            tvOrderMessage.setText("");
        } else {
            llOrderMessageRoot.setVisibility(View.VISIBLE);
            tvOrderMessage.setText(mPastOrder.orderMessage);
        }

        // Show the QR code if enabled for this business and if we have an order ID
        if (businessProfile.isQrCodeEnabled && mPastOrder.orderId != null) {
            // Runs only when the business enables QR codes and the order has an id. A null URL or
            // a Picasso error leaves the image view as laid out.
            ucGetQrCodeForOrder
                    .requestAsync(mPastOrder.orderId)
                    .subscribe(qrCodeUrl -> {
                        if (qrCodeUrl != null) {
                            picasso.load(qrCodeUrl).into(ivQrCode, new Callback() {
                                @Override
                                public void onSuccess() {
                                    // Alpha is zeroed before the view is made visible, so the
                                    // image fades in instead of appearing at full opacity first.
                                    ivQrCode.setAlpha(0f);
                                    ivQrCode.setVisibility(View.VISIBLE);
                                    ValueAnimator anim = ValueAnimator.ofFloat(0.0f, 1.0f);
                                    anim.setInterpolator(new FastOutLinearInInterpolator());
                                    anim.addUpdateListener(valueAnimator -> {
                                        // Each animation frame copies the interpolated value,
                                        // running from 0 to 1 over 1800 ms, into the image alpha.
                                        float value = (Float) valueAnimator.getAnimatedValue();
                                        ivQrCode.setAlpha(value);
                                    });
                                    anim.setDuration(1800);
                                    anim.start();
                                }

                                @Override
                                public void onError() {
                                    // do nothing
                                }
                            });
                        }
                    }, false, () -> {
                    });
        }
    }

    /**
     * Returns text1 unchanged for a null or empty addition. Otherwise it appends the addition
     * after a newline, so "A" and "B" give "A\nB".
     */
    private String addStringIfItExists(String text1, String stringToAdd) {
        if (stringToAdd == null || stringToAdd.length() == 0)
            return text1;
        else
            return text1 + "\n" + stringToAdd;
    }


    private PastOrderLineAdapter setupRecyclerView(RecyclerView recyclerView) {
        // Nested scrolling is turned off for this list. The call is made only on API 21 and above.
        if (Build.VERSION.SDK_INT >= 21) recyclerView.setNestedScrollingEnabled(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        PastOrderLineAdapter adapter = new PastOrderLineAdapter(context);
        recyclerView.setAdapter(adapter);

        return adapter;
    }

    /**
     * Same set-up as setupRecyclerView. The adapter's content comes later, from update(order) in
     * initLayout.
     */
    private PastOrderDiscountsAdapter setupRecyclerViewDiscounts(RecyclerView recyclerView) {
        if (Build.VERSION.SDK_INT >= 21) recyclerView.setNestedScrollingEnabled(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        PastOrderDiscountsAdapter adapter = new PastOrderDiscountsAdapter();
        recyclerView.setAdapter(adapter);

        return adapter;
    }

    private SurchargesAdapter setupRecyclerViewSurcharges(RecyclerView recyclerView) {
        if (Build.VERSION.SDK_INT >= 21) recyclerView.setNestedScrollingEnabled(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is created with null and receives its rows afterwards through pastOrderMode.
        SurchargesAdapter adapter = new SurchargesAdapter(null);
        recyclerView.setAdapter(adapter);

        return adapter;
    }

    /**
     * Shows a two-choice dialog: the positive button clears the basket before repeating, the
     * negative one merges into it. The analytics hit is recorded when the dialog is shown,
     * whatever the user chooses.
     */
    @OnClick(R.id.btRepeatOrder)
    void onRepeatOrderTapped() {
        MaterialDialog.Builder builder = DialogHelper.builderWithAppStyle(context);

        builder.title(R.string.past_order_repeat_dialog_title);

        builder.content(R.string.past_order_repeat_dialog_body);

        builder.positiveText(R.string.past_order_repeat_dialog_clear);
        builder.onPositive((dialog, which) -> {
            // The dialog is dismissed before the request starts, so the progress indicator added
            // in postRepeatOrderRequest is not hidden behind it.
            dialog.dismiss();
            postRepeatOrderRequest(true);

        });

        builder.negativeText(R.string.past_order_repeat_dialog_merge);
        builder.onNegative((dialog, which) -> {
            dialog.dismiss();
            postRepeatOrderRequest(false);
        });

        builder.show();

        analytics.actionHit("repeat_order");
    }

    private void postRepeatOrderRequest(boolean clearBasket) {

        // The delivery flag comes from the current basket, not from the past order's own delivery
        // record.
        UCMyOrdersRepeatOrder.Request requestData = new UCMyOrdersRepeatOrder.Request();
        requestData.clearBasket = clearBasket;
        requestData.delivery = basket.deliveryInformation.isForDelivery;
        requestData.pastOrder = mPastOrder;

        // The "basket" key must match both remove calls below, or the progress entry would stay.
        progressStack.add(R.string.progress_basket_change, "basket");

        ucMyOrdersRepeatOrder.requestAsync(requestData)
                .subscribe(aBoolean -> {
                    progressStack.remove("basket");

                    // The success action runs only for a true result and a non-null callback.
                    if (aBoolean) {
                        if (onRepeatOrderSuccess != null)
                            onRepeatOrderSuccess.call();
                    }
                }, true, () -> {
                    // The trailing callback also removes the progress entry, so it is cleared on
                    // both paths passed to subscribe.
                    progressStack.remove("basket");
                });
    }

    /**
     * Wraps one label in a fresh builder, struck through when isRemoved is true and plain
     * otherwise.
     */
    private SpannableStringBuilder getSpannedLabel(String label, boolean isRemoved) {
        SpannableStringBuilder span = new SpannableStringBuilder();

        append(span, new SpannableText(label, isRemoved ? SpannableText.Type.REMOVED_STANDARD_LABEL : SpannableText.Type.STANDARD_LABEL), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return span;
    }

    private SpannableStringBuilder append(final SpannableStringBuilder ssb, SpannableText entry, int flags) {
        // The start index is taken before appending, so the strikethrough covers only the new
        // label. For example, appending "3.00" to an empty builder spans 0 to 4, and
        // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge outside the span.
        final int i = ssb.length();
        ssb.append(entry.getLabel());

        if (entry.getType() == SpannableText.Type.REMOVED_STANDARD_LABEL) {
            StrikethroughSpan span = new StrikethroughSpan();
            ssb.setSpan(span, i, ssb.length(), flags);
        }

        return ssb;
    }
}
