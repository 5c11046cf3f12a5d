/*
 * Connects the four view fields of SubscriptionHolidaysFragment to views found by id in a layout,
 * and clears those fields again when unbind is called.
 */
package com.garrevio.whitelabel.fragments.subscription;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public final class SubscriptionHolidaysFragment_ViewBinding implements Unbinder {
    private SubscriptionHolidaysFragment target;

    /**
     * Each lookup throws if the id is missing from the source view or the view has a different
     * type. The quoted field name is used in that error message.
     */
    public SubscriptionHolidaysFragment_ViewBinding(SubscriptionHolidaysFragment target, View source) {
        this.target = target;

        target.btnAddSubscriptionHoliday = Utils.findRequiredViewAsType(source, R.id.btnAddSubscriptionHoliday, "field 'btnAddSubscriptionHoliday'", Button.class);
        target.rvSubscriptionHolidays = Utils.findRequiredViewAsType(source, R.id.rvSubscriptionHolidays, "field 'rvSubscriptionHolidays'", RecyclerView.class);
        target.tvListEmptyHint = Utils.findRequiredViewAsType(source, R.id.tvListEmptyHint, "field 'tvListEmptyHint'", TextView.class);
        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SubscriptionHolidaysFragment target = this.target;
        // Unbind may run only once per binding; a second call finds target already null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before its fields are cleared, so this binding no longer holds the
        // fragment after unbind.
        this.target = null;

        target.btnAddSubscriptionHoliday = null;
        target.rvSubscriptionHolidays = null;
        target.tvListEmptyHint = null;
        target.srlRefresh = null;
    }
}
