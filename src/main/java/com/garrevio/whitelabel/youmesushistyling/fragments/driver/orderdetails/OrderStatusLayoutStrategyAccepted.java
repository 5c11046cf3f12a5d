/*
 * Lays out the screen for an accepted order. The main button is labelled for going en route, and
 * pressing it sends a status update. The estimated-time, delivered-info and undelivered-notes
 * views are hidden, the notes button is enabled, and the base cash layout hides the cash-accepted
 * button.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderdetails;

import android.graphics.PorterDuff;
import android.view.View;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrder;

public class OrderStatusLayoutStrategyAccepted extends OrderStatusLayoutStrategy {

    OrderStatusLayoutStrategyAccepted(DriverOrderDetailsFragment frag, DriverOrder driverOrder) {
        super(frag, driverOrder);
    }

    @Override
    public void invalidateLayout() {

        super.invalidateLayout();

        // The delivered button is reused here: it keeps its view id but sends the en-route update
        // instead.
        mFrag.btnOrderDelivered.setOnClickListener(v -> onOrderDelivered());
        // MULTIPLY tints the existing background drawable with the given colour rather than
        // replacing it.
        mFrag.btnUnableToDeliver.getBackground().setColorFilter(0xffde596c, PorterDuff.Mode.MULTIPLY);
        mFrag.tvEstimatedTime.setVisibility(View.GONE);
        mFrag.tvDeliveredInfo.setVisibility(View.GONE);
        mFrag.tvUndeliveredNotes.setVisibility(View.GONE);

        // Configure the delivered button.
        mFrag.btnOrderDelivered.setVisibility(View.VISIBLE);
        mFrag.btnOrderDelivered.getBackground().setColorFilter(0xff1ba2e5, PorterDuff.Mode.MULTIPLY);
        mFrag.btnOrderDelivered.setText(R.string.driver_order_details_order_en_route);

        // Notes button.
        mFrag.btnOrderNotes.setVisibility(View.VISIBLE);
        mFrag.btnOrderNotes.setOnClickListener(v -> onOrderNotes());

        invalidateCashAcceptedLayout();
    }

    private void onOrderDelivered() {
        // The status is sent as the lowercase string "enroute".
        mFrag.sendUpdateOrderStatusRequest(mDriverOrder.id, "enroute");
    }
}
