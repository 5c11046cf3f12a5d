/*
 * Shows a processed (delivered) order as read-only. The status-change and cash buttons are hidden,
 * and the estimated and delivered times are written in green. The delivered time comes from an
 * unsent local update's capture time, marked as pending a server update, or else from
 * processedEndTime. The notes button stays available, and this status enables automatic back
 * handling.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderdetails;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.util.DateUtil;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrder;

public class OrderStatusLayoutStrategyProcessed extends OrderStatusLayoutStrategy {

    OrderStatusLayoutStrategyProcessed(DriverOrderDetailsFragment frag, DriverOrder driverOrder) {
        super(frag, driverOrder);
    }

    @Override
    public void invalidateLayout() {

        super.invalidateLayout();

        // Hide cash accepted and status change buttons.
        mFrag.btnCashAccepted.setVisibility(View.INVISIBLE);
        mFrag.btnOrderDelivered.setVisibility(View.GONE);
        mFrag.btnUnableToDeliver.setVisibility(View.GONE);

        String deliveredInfoText;

        // The estimated delivery time is printed with the shared day, month-name, hour and minute
        // formatter.
        String estimatedTimeText =
            mFrag.getString(R.string.driver_order_details_order_estimated_time_prefix) +
            ": " + DateUtil.Companion.getFormatDayMonthNameHourMinute().print(mDriverOrder.estimatedDeliveryTime);

        deliveredInfoText = mFrag.getString(R.string.driver_order_details_order_delivered_time_prefix);

        // An unsent update takes precedence over processedEndTime, so the locally captured time
        // with the pending suffix is shown first.
        if (mDriverOrder.isUnsentOrderUpdate()) {
            deliveredInfoText +=
                ": " + mDatePresenter.getJsonHour(mDriverOrder.getUnsentOrderUpdateCaptureTimestamp()) +
                " (" + mFrag.getString(R.string.driver_order_details_order_delivered_pending_server_update_suffix) + ")";
        } else if (mDriverOrder.processedEndTime != null) {
            // If neither time is available, the text is the prefix alone, with no colon.
            deliveredInfoText += ": " + DateUtil.Companion.getFormatDayMonthNameHourMinute().print(mDriverOrder.processedEndTime);
        }

        mFrag.tvEstimatedTime.setText(estimatedTimeText);
        mFrag.tvDeliveredInfo.setText(deliveredInfoText);

        mFrag.tvEstimatedTime.setTextColor(ContextCompat.getColor(mFrag.getContext(), R.color.green));
        mFrag.tvDeliveredInfo.setTextColor(ContextCompat.getColor(mFrag.getContext(), R.color.green));

        mFrag.btnOrderDelivered.setVisibility(View.GONE);

        // Notes button.
        mFrag.btnOrderNotes.setVisibility(View.VISIBLE);
        mFrag.btnOrderNotes.setOnClickListener(v -> onOrderNotes());

        invalidateCashAcceptedLayout();
    }

    @Override
    public boolean supportsAutoOnBackPressed() { return true; }
}
