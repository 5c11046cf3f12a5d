/*
 * Connects a holiday row holder's label field to its TextView by id, and clears that field on
 * unbind.
 */
package com.garrevio.whitelabel.fragments.subscription;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class SubscriptionHolidaysListAdapter$SubscriptionHolidayItemViewHolder_ViewBinding implements Unbinder {
    private SubscriptionHolidaysListAdapter.SubscriptionHolidayItemViewHolder target;

    public SubscriptionHolidaysListAdapter$SubscriptionHolidayItemViewHolder_ViewBinding(SubscriptionHolidaysListAdapter.SubscriptionHolidayItemViewHolder target, View source) {
        this.target = target;

        // Throws if the row layout has no tvSubscriptionHolidayLabel view or that view is not a
        // TextView.
        target.tvSubscriptionHolidayLabel = Utils.findRequiredViewAsType(source, R.id.tvSubscriptionHolidayLabel, "field 'tvSubscriptionHolidayLabel'", TextView.class);
    }

    @Override
    public void unbind() {
        SubscriptionHolidaysListAdapter.SubscriptionHolidayItemViewHolder target = this.target;
        // A second unbind call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSubscriptionHolidayLabel = null;
    }
}
