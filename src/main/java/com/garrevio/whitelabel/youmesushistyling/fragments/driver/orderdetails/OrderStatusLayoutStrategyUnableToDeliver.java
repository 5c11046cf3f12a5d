/*
 * Fills in the order-details screen for an order the driver could not deliver. It hides the
 * delivery action buttons, shows the processed end time, the non-delivery reason and any notes in
 * red, and wires the order-notes button. super.invalidateLayout() runs first, so these settings
 * are applied after whatever the shared layout sets.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderdetails;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.util.DateUtil;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverUtils;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrder;

public class OrderStatusLayoutStrategyUnableToDeliver extends OrderStatusLayoutStrategy{

    OrderStatusLayoutStrategyUnableToDeliver(DriverOrderDetailsFragment frag, DriverOrder driverOrder) {
        super(frag, driverOrder);
    }

    @Override
    public void invalidateLayout() {
        super.invalidateLayout();
        mFrag.btnCashAccepted.setVisibility(View.INVISIBLE);
        mFrag.btnOrderDelivered.setVisibility(View.GONE);
        mFrag.btnUnableToDeliver.setVisibility(View.GONE);
        // The buttons are hidden before this check, so they stay hidden even without a context.
        // The text and colour changes below need the context and are skipped when it is null.
        if (mFrag.getContext() == null) return;
        if (mDriverOrder.processedEndTime != null) {
            // The processed end time is shown with its date and time, as the processed layout shows it.
            mFrag.tvEstimatedTime.setText(DateUtil.Companion.getFormatDayMonthNameHourMinute().print(mDriverOrder.processedEndTime));
            mFrag.tvEstimatedTime.setTextColor(ContextCompat.getColor(mFrag.getContext(), R.color.red));
        }
        else mFrag.tvEstimatedTime.setText(R.string.time_not_available);
        if (mDriverOrder.undeliveredType != null) {
            mFrag.tvDeliveredInfo.setVisibility(View.VISIBLE);

            String deliveredOrderInfo = mFrag.getContext().getString(R.string.delivered_info_not_available);
            // This is a linear search. The first entry whose key equals undeliveredType supplies
            // the text; if none matches, the "not available" string loaded above stays.
            for (DriverUtils.UnableToDeliverEntry utde : DriverUtils.unableToDeliverEntries) {
                if (utde.key.equals(mDriverOrder.undeliveredType)) {
                    deliveredOrderInfo = utde.value;
                    break;
                }
            }
            mFrag.tvDeliveredInfo.setText(deliveredOrderInfo);
            mFrag.tvDeliveredInfo.setTextColor(ContextCompat.getColor(mFrag.getContext(), R.color.red));
        }
        else mFrag.tvDeliveredInfo.setVisibility(View.GONE);

        // Any non-null note makes the notes view visible, even an empty string.
        if (mDriverOrder.undeliveredNotes != null) {
            mFrag.tvUndeliveredNotes.setVisibility(View.VISIBLE);
            mFrag.tvUndeliveredNotes.setText(mDriverOrder.undeliveredNotes);
            mFrag.tvUndeliveredNotes.setTextColor(ContextCompat.getColor(mFrag.getContext(), R.color.red));
        }
        else mFrag.tvUndeliveredNotes.setVisibility(View.GONE);

        mFrag.btnOrderDelivered.setVisibility(View.GONE);
        mFrag.btnOrderNotes.setVisibility(View.VISIBLE);
        mFrag.btnOrderNotes.setOnClickListener(view -> onOrderNotes());

        invalidateCashAcceptedLayout();
    }
}
