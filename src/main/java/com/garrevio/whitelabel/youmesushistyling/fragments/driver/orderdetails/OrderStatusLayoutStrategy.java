/*
 * Chooses how the order details screen is laid out and what its buttons do, based on the order's
 * status string. getStrategyInstance maps five status values to subclasses. The base constructor
 * stores the fragment, the order and a date presenter, and fixes whether the payment is cash.
 * Subclasses call super.invalidateLayout to set the payment label, then configure buttons and end
 * by calling invalidateCashAcceptedLayout.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderdetails;

import android.view.View;

import com.garrevio.whitelabel.DatePresenter;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes.DriverOrderNotesFragment;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrder;

public class OrderStatusLayoutStrategy {

    DatePresenter mDatePresenter;
    DriverOrder mDriverOrder;
    DriverOrderDetailsFragment mFrag;
    boolean isCashPayment;

    /**
     * Returns null for a null order, a null status, or any status other than the five listed.
     * Matching is exact and case-sensitive, so callers must handle a null strategy.
     */
    static OrderStatusLayoutStrategy getStrategyInstance(DriverOrderDetailsFragment frag, DriverOrder order) {
        if (order == null || order.status == null) {
            return null;
        }

        switch (order.status) {
            case "accepted":
                return new OrderStatusLayoutStrategyAccepted(frag, order);
            case "enRoute":
                return new OrderStatusLayoutStrategyEnRoute(frag, order);
            case "processed":
                return new OrderStatusLayoutStrategyProcessed(frag, order);
            case "pending":
                return new OrderStatusLayoutStrategyPending(frag, order);
            case "unableToDeliver":
                return new OrderStatusLayoutStrategyUnableToDeliver(frag, order);
            default:
                return null;
        }
    }

    /**
     * Compares paymentType with "cash" exactly and case-sensitively. A null paymentType throws a
     * NullPointerException here, before any layout work.
     */
    OrderStatusLayoutStrategy(DriverOrderDetailsFragment frag, DriverOrder driverOrder) {
        mDatePresenter = DatePresenter.getInstance();
        mFrag = frag;
        mDriverOrder = driverOrder;

        // Determine once if this order is a cash payment.
        isCashPayment = driverOrder.paymentType.equals("cash");
    }

    public void invalidateLayout() {
        // The label shows cash or prepaid according to the flag fixed in the constructor.
        int labelResourceId = isCashPayment ? R.string.driver_order_details_payment_label_cash : R.string.driver_order_details_payment_label_prepaid;
        mFrag.tvLabelPaymentType.setText(labelResourceId);
    }

    /**
     * The base version returns false; the processed-order strategy overrides it to return true.
     */
    public boolean supportsAutoOnBackPressed() { return false; }

    /**
     * The base version always hides the cash-accepted button and shows the payment label in its
     * place. The en-route strategy overrides this to show the button while cash is still owed.
     */
    public void invalidateCashAcceptedLayout() {
        mFrag.btnCashAccepted.setVisibility(View.INVISIBLE);
        mFrag.tvLabelPaymentType.setVisibility(View.VISIBLE);
    }

    /**
     * Empties the fragment's shared notes cache before navigating. It then opens the notes
     * fragment with a bundle holding the current tab index and this order's id.
     */
    void onOrderNotes() {
        mFrag.getDriverOrderNotesCache().clear();
        mFrag.performUiEvent(DriverOrderNotesFragment.class, DriverOrderNotesFragment.prepareBundle(mFrag.getTabIndex(), mDriverOrder.id));
    }
}
