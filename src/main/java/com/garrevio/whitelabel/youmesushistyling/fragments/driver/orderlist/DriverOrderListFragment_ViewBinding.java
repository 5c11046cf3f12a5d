/*
 * Binds the order-list fragment's view fields from an inflated layout and clears them again. The
 * constructor looks up each view by id in the source view and assigns it, cast to the field's
 * type, straight into the fragment. unbind drops its own reference to the fragment first, then
 * nulls each field, so calling it a second time throws.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderlist;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class DriverOrderListFragment_ViewBinding implements Unbinder {
    private DriverOrderListFragment target;

    public DriverOrderListFragment_ViewBinding(DriverOrderListFragment target, View source) {
        this.target = target;

        // Each lookup is required: ButterKnife fails if the id is absent or the view has another
        // type, and the quoted field name goes into that error message.
        target.llOrdersLayout = Utils.findRequiredViewAsType(source, R.id.llOrdersLayout, "field 'llOrdersLayout'", LinearLayout.class);
        target.rvOrders = Utils.findRequiredViewAsType(source, R.id.rvOrders, "field 'rvOrders'", RecyclerView.class);
        target.btnCash = Utils.findRequiredViewAsType(source, R.id.btnCash, "field 'btnCash'", Button.class);
        target.btnFinishShift = Utils.findRequiredViewAsType(source, R.id.btnFinishShift, "field 'btnFinishShift'", Button.class);
        target.progressBarContent = Utils.findRequiredViewAsType(source, R.id.progressBarContent, "field 'progressBarContent'", FrameLayout.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        DriverOrderListFragment target = this.target;
        // The target reference doubles as the "still bound" flag, so a second unbind fails here
        // instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llOrdersLayout = null;
        target.rvOrders = null;
        target.btnCash = null;
        target.btnFinishShift = null;
        target.progressBarContent = null;
        target.root = null;
        target.srlRefresh = null;
    }
}
