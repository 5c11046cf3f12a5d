/*
 * Styles the subscription banner of a basket screen. Two background colors are computed once at
 * construction by applying 0.85 alpha to style constant colors. updateSubscriptionHeader shows the
 * banner only for an active subscription basket. It then picks the label, the save button
 * visibility and the background according to whether there are unsaved changes.
 */
package com.garrevio.whitelabel.fragments.basket;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.util.Util;

public class SubscriptionHeaderHelper {
    private int colorActiveSubscription;
    private int colorUnsavedSubscription;
    private Context context;

    public SubscriptionHeaderHelper(Context context, StyleConstants styleConstants) {
        this.context = context;
        // Colors are read once here, so later changes to the style constants are not reflected by
        // this helper.
        this.colorActiveSubscription = Util.adjustAlpha(styleConstants.COLOR_BASE_LIGHTER.get(), .85f);
        this.colorUnsavedSubscription = Util.adjustAlpha(styleConstants.REMOVE_ITEM_BUTTON.get(), .85f);
    }

    public void updateSubscriptionHeader(boolean subscriptionBasket, boolean subscriptionActive,
                                         boolean unsavedChanges, View subscriptionHeader, TextView tvSubscriptionHeader,
                                         Button btnSaveChanges) {
        // Both flags must be true; for example, a subscription basket that is not active hides the
        // banner. When hidden, the text, button and color are left as they were.
        if (subscriptionBasket && subscriptionActive) {
            subscriptionHeader.setVisibility(View.VISIBLE);
            tvSubscriptionHeader.setText(unsavedChanges ? context.getString(R.string.subscription_basket_header_unsaved_changes_label) : context.getString(R.string.subscription_basket_header_active_label));
            // The save button is visible only with unsaved changes, and the unsaved color replaces
            // the active one at the same time.
            btnSaveChanges.setVisibility(unsavedChanges ? View.VISIBLE : View.GONE);
            subscriptionHeader.setBackgroundColor(unsavedChanges ? colorUnsavedSubscription : colorActiveSubscription);
        } else {
            subscriptionHeader.setVisibility(View.GONE);
        }
    }
}
