/*
 * Lays out the screen for an order that is en route and handles the driver marking it delivered.
 * invalidateLayout reads the driver app settings and the order's age restriction to decide whether
 * an age-proof workflow (signature, ID types, date of birth) is needed. That decision changes the
 * button text and whether cash can be accepted on this screen. The fields it sets are read later
 * by the click handlers, so invalidateLayout must run before any button press. A delivered press
 * first applies the 60-second timing check. It then starts the age-proof fragment sequence, warns
 * that cash is not yet accepted, or confirms and sends "processed".
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderdetails;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.models.driverappsettings.DriverAppSettings;
import com.garrevio.whitelabel.models.driverappsettings.RecordSignatureType;
import com.garrevio.whitelabel.util.DateUtil;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverEnRouteWarningDialog;
import com.garrevio.whitelabel.youmesushistyling.models.AgeProofCache;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrder;

import org.joda.time.DateTime;

public class OrderStatusLayoutStrategyEnRoute extends OrderStatusLayoutStrategy {

    /**
     * Set to false at the start of every invalidateLayout and to true only by the cash-accepted
     * button's listener.
     */
    private boolean mCashAccepted;
    private DriverAppSettings mDriverAppSettings;
    private boolean mRecordDOBForProofOfAge;
    private boolean mRecordDOBIdTypes;
    private boolean mRecordSignature;
    private boolean mUseAgeProofWorkflow;

    /**
     * 60000 ms is 60 seconds after the order was set en route.
     */
    private static final int EN_ROUTE_WARNING_THRESHOLD_MS = 60000;

    OrderStatusLayoutStrategyEnRoute(DriverOrderDetailsFragment frag, DriverOrder driverOrder) {
        super(frag, driverOrder);
    }

    @Override
    public void invalidateLayout() {

        super.invalidateLayout();

        // Resetting here means any re-layout requires cash to be accepted again before delivery.
        mCashAccepted = false;

        mFrag.btnOrderDelivered.setOnClickListener(v -> onOrderDeliveredWithEnRouteTimingCheck());
        mFrag.btnUnableToDeliver.getBackground().setColorFilter(0xffde596c, PorterDuff.Mode.MULTIPLY);
        mFrag.tvEstimatedTime.setVisibility(View.GONE);
        mFrag.tvDeliveredInfo.setVisibility(View.GONE);
        mFrag.tvUndeliveredNotes.setVisibility(View.GONE);

        // Configure the delivered button.
        mFrag.btnOrderDelivered.setVisibility(View.VISIBLE);
        mFrag.btnOrderDelivered.getBackground().setColorFilter(0xff36ab6f, PorterDuff.Mode.MULTIPLY);

        // The settings object is used without a null check on the following lines, and it is kept
        // for onOrderDelivered.
        mDriverAppSettings = mFrag.getDriverAppSettings();

        // Record Signature: Yes if record signature is always required, or if it is required for proof of age
        // and the order has an age restriction.
        RecordSignatureType recordSignature = mDriverAppSettings.getRecordSignature();
        boolean ageCrossing = mDriverOrder.hasAgeRestriction();
        // Example: with ALWAYS, a signature is required for every order. With PROOF_OF_AGE, it is
        // required only when the order has an age restriction. Any other setting gives false.
        mRecordSignature =
            recordSignature == RecordSignatureType.ALWAYS ||
                (recordSignature == RecordSignatureType.PROOF_OF_AGE && ageCrossing);

        mRecordDOBIdTypes = mDriverAppSettings.recordDOBIdTypes() && ageCrossing;

        mRecordDOBForProofOfAge = mDriverAppSettings.recordDOBForProofOfAge() && ageCrossing;

        // Any one of the three flags switches the whole flow to the age-proof sequence. That
        // sequence then handles cash collection too.
        mUseAgeProofWorkflow = mRecordSignature || mRecordDOBIdTypes || mRecordDOBForProofOfAge;

        // With the age-proof workflow on, no cash listener is attached here.
        // invalidateCashAcceptedLayout also keeps the button hidden in that case.
        if (!mUseAgeProofWorkflow) {

            mFrag.btnCashAccepted.setOnClickListener(v -> {
                mCashAccepted = true;
                invalidateCashAcceptedLayout();
            });
        }

        // Change whether the button says "Delivered" or "Arrived", depending on whether the driver will collect info from the customer.
        mFrag.btnOrderDelivered.setText(mUseAgeProofWorkflow ? R.string.driver_order_details_order_arrived : R.string.driver_order_details_order_delivered);

        // Notes button.
        mFrag.btnOrderNotes.setVisibility(View.VISIBLE);
        mFrag.btnOrderNotes.setOnClickListener(v -> onOrderNotes());

        invalidateCashAcceptedLayout();

    }

    @Override
    public void invalidateCashAcceptedLayout() {

        // Example: a cash order with no age-proof workflow shows the button until tapped. After
        // the tap, mCashAccepted is true, so the button hides and the payment label returns.
        // Exactly one of the two views is visible at a time.
        boolean showCashAccepted = isCashPayment && !mCashAccepted && !mUseAgeProofWorkflow;

        mFrag.btnCashAccepted.setVisibility(showCashAccepted ? View.VISIBLE : View.INVISIBLE);
        mFrag.tvLabelPaymentType.setVisibility(showCashAccepted ? View.INVISIBLE : View.VISIBLE);
    }

    private void onOrderDeliveredWithEnRouteTimingCheck() {
        // The id is captured in a local so the dialog callback below uses the same order.
        int orderId = mDriverOrder.id;
        // Display a warning dialog if the user pressed delivered too early:
        // Within 60 seconds of the order being set as en route.
        // Warnings do not present per order once confirmed.
        DateTime enRouteTime = mFrag.driverOrdersCache.getEnRouteTime(orderId);
        // With no recorded en-route time, the check is skipped and delivery proceeds straight
        // away.
        if (enRouteTime != null) {
            // Example: if the order went en route at time t, the threshold is t plus 60 s. A press
            // at t plus 30 s shows the dialog, unless the warning was already confirmed for this
            // order.
            DateTime enRouteWarningThresholdTime = enRouteTime.plusMillis(EN_ROUTE_WARNING_THRESHOLD_MS);
            if (DateUtil.Companion.getCurrentTime().isBefore(enRouteWarningThresholdTime) &&
                !mFrag.driverOrdersCache.wasEnRouteWarningConfirmed(orderId)) {
                // Confirming records the warning against this order id, so later presses skip the
                // dialog. It then continues with the normal delivery handling.
                DriverEnRouteWarningDialog.getInstance(() -> {
                    mFrag.driverOrdersCache.confirmEnRouteWarning(orderId);
                    onOrderDelivered();
                }).show(mFrag.getActivity().getSupportFragmentManager(), "DriverEnRouteWarningDialog");
                // The early return means delivery handling only runs from the dialog callback in
                // this case.
                return;
            }
        }
        onOrderDelivered();
    }

    private void onOrderDelivered() {
        // The amount to collect is the total minus the refund. For example, 20.00 minus 5.00 gives
        // 15.00, which is used both as the formatted amount and in the breakdown.
        double totalCost = mDriverOrder.totalCost;
        double refund = mDriverOrder.getTotalRefund();
        double amountToCollect = totalCost - refund;
        String amountToCollectFormatted = PriceFormatter.format(amountToCollect);
        String cashToCollectBreakdownFormatted = getCashToCollectBreakdown(mFrag.getContext(), totalCost, refund, amountToCollect);
        if (mUseAgeProofWorkflow) {
            // Manage age proof and cash collection through the sequence of fragments.
            AgeProofCache ageProofCache = mFrag.getAgeProofCache();
            // If the fragment has no age-proof cache, the press does nothing.
            if (ageProofCache != null) {
                // The cache is cleared before setData, so no values from an earlier order carry
                // into this sequence.
                ageProofCache.clear();
                ageProofCache.setData(mFrag.getContext(), mDriverOrder.id, mDriverOrder.getMinAgeRestriction(),
                    mDriverAppSettings.getMinimumProofOfAge(), isCashPayment, amountToCollect,
                    cashToCollectBreakdownFormatted, mRecordDOBIdTypes, mRecordDOBForProofOfAge, mRecordSignature,
                    mDriverAppSettings.getDobIdTypes());
                // The sequence is started only after all data, including the amount and the flags
                // chosen in invalidateLayout, has been stored.
                ageProofCache.startFragSequence();
            }
        } else if (isCashPayment && !mCashAccepted) {
            // Display a warning if "Cash Accepted" hasn't been clicked.
            mFrag.showDialog(mFrag.getString(R.string.error_driver_cash_accepted_header, amountToCollectFormatted),
                mFrag.getString(R.string.error_driver_cash_accepted_content), null);
        } else {
            // Display a confirmation warning dialog to the driver, reminding them that marking the order as Delivered
            // cannot be reversed.
            mFrag.showInfoDialogWithTwoButtons(R.string.driver_updating_order_to_delivered_warning_title,
                R.string.driver_updating_order_to_delivered_warning_body, "Delivered", "Cancel",
                new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        // Only the positive button sends the "processed" status. Cancel leaves the
                        // order unchanged.
                        mFrag.sendUpdateOrderStatusRequest(mDriverOrder.id, "processed");
                    }
                });
        }
    }

    /**
     * When the refund is above zero, builds labelled lines for original total, refund and required
     * amount, with a "---" line before the last. For example, 20.00 and 5.00 give original 20.00,
     * refund 5.00, then required 15.00. A zero or negative refund returns only the formatted
     * amount.
     */
    public static String getCashToCollectBreakdown(Context context, double totalCost, double refund, double amountToCollect) {

        StringBuilder sb = new StringBuilder();

        if (refund > 0) {
            sb.append(context.getString(R.string.driver_app_cash_total_prefix_original));
            sb.append(": ");
            sb.append(PriceFormatter.format(totalCost));
            sb.append("\n");
            sb.append(context.getString(R.string.driver_app_cash_total_prefix_refund));
            sb.append(": ");
            sb.append(PriceFormatter.format(refund));
            sb.append("\n");
            sb.append("---");
            sb.append("\n");
            sb.append(context.getString(R.string.driver_app_cash_total_prefix_required));
            sb.append(": ");
            sb.append(PriceFormatter.format(amountToCollect));
        } else {
            sb.append(PriceFormatter.format(amountToCollect));
        }
        return sb.toString();
    }
}
