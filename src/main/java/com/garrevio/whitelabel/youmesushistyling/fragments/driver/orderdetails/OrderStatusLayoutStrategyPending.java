/*
 * Sets up the order details screen for a pending order. It lets the base strategy prepare the
 * shared views first, then hides every delivery-only control. It shows the estimated delivery time
 * when one is known. Finally it turns the delivered button into one that sends STATUS_ACCEPTED
 * through the fragment for this order's id.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderdetails;

import android.graphics.PorterDuff;
import android.view.View;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverOrder;
import com.garrevio.whitelabel.util.DateUtil;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrder;

/**
 * Layout for an order not yet accepted: it shows the estimated delivery time and a single button
 * that accepts the order; the delivery actions come only after that.
 */
public class OrderStatusLayoutStrategyPending extends OrderStatusLayoutStrategy {

    OrderStatusLayoutStrategyPending(DriverOrderDetailsFragment frag, DriverOrder driverOrder) {
        super(frag, driverOrder);
    }

    @Override
    public void invalidateLayout() {

        // Runs first so the visibility changes below override whatever the base class set.
        super.invalidateLayout();

        mFrag.btnUnableToDeliver.setVisibility(View.GONE);
        mFrag.btnOrderNotes.setVisibility(View.GONE);
        mFrag.tvDeliveredInfo.setVisibility(View.GONE);
        mFrag.tvUndeliveredNotes.setVisibility(View.GONE);

        // With no estimated time the label is hidden, rather than left showing text from an
        // earlier layout.
        if (mDriverOrder.estimatedDeliveryTime != null) {
            mFrag.tvEstimatedTime.setVisibility(View.VISIBLE);
            mFrag.tvEstimatedTime.setText(
                    mFrag.getString(R.string.driver_order_details_order_estimated_time_prefix) +
                    ": " + DateUtil.Companion.getFormatDayMonthNameHourMinute().print(mDriverOrder.estimatedDeliveryTime));
        } else {
            mFrag.tvEstimatedTime.setVisibility(View.GONE);
        }

        // The main button accepts the order here.
        mFrag.btnOrderDelivered.setVisibility(View.VISIBLE);
        // The MULTIPLY colour filter is set on the button's background drawable and stays there
        // until something replaces it.
        mFrag.btnOrderDelivered.getBackground().setColorFilter(0xff1ba2e5, PorterDuff.Mode.MULTIPLY);
        mFrag.btnOrderDelivered.setText(R.string.txt_accept);
        // The click reads mDriverOrder.id when pressed, so it always uses the order this strategy
        // was built with.
        mFrag.btnOrderDelivered.setOnClickListener(v ->
                mFrag.sendUpdateOrderStatusRequest(mDriverOrder.id, UCUpdateDriverOrder.STATUS_ACCEPTED));

        // The cash section handled by the base class is refreshed last.
        invalidateCashAcceptedLayout();
    }
}
