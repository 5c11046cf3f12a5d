/*
 * Inflates a vault payment method row and binds its check icon, expiry label, last-four label,
 * method icon and title label. Lookups run in a fixed order and stop at the first missing view,
 * which a NullPointerException then names. The inflater never attaches the row; when asked, it is
 * added to the parent by hand.
 */
package io.primer.android.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.primer.android.R;

public final class PaymentMethodItemVaultBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView checkIcon;
    public final TextView expiryLabel;
    public final TextView lastFourLabel;
    public final ImageView paymentMethodIcon;
    public final TextView titleLabel;

    public PaymentMethodItemVaultBinding(ConstraintLayout rootView, ImageView checkIcon, TextView expiryLabel,
            TextView lastFourLabel, ImageView paymentMethodIcon, ConstraintLayout rootLayout, TextView titleLabel) {
        this.rootView = rootView;
        this.checkIcon = checkIcon;
        this.expiryLabel = expiryLabel;
        this.lastFourLabel = lastFourLabel;
        this.paymentMethodIcon = paymentMethodIcon;
        this.titleLabel = titleLabel;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout.
     */
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static PaymentMethodItemVaultBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, inflate returns the row itself; the parent, if given, only
        // supplies layout params. When attachToParent is true, the parent must be non-null.
        View root = inflater.inflate(R.layout.payment_method_item_vault, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id is reassigned before each lookup, so when one fails, id still holds that view's id
        // for the error message.
        int id = R.id.check_icon;
        ImageView checkIcon = (ImageView) ViewBindings.findChildViewById(root, id);
        if (checkIcon != null) {
            id = R.id.expiry_label;
            TextView expiryLabel = (TextView) ViewBindings.findChildViewById(root, id);
            if (expiryLabel != null) {
                id = R.id.last_four_label;
                TextView lastFourLabel = (TextView) ViewBindings.findChildViewById(root, id);
                if (lastFourLabel != null) {
                    id = R.id.payment_method_icon;
                    ImageView paymentMethodIcon = (ImageView) ViewBindings.findChildViewById(root, id);
                    if (paymentMethodIcon != null) {
                        // The inflated top view is cast to ConstraintLayout and serves as both
                        // rootView and the row's root layout; a layout with another top view type
                        // would fail this cast.
                        ConstraintLayout rootLayout = (ConstraintLayout) root;
                        id = R.id.title_label;
                        TextView titleLabel = (TextView) ViewBindings.findChildViewById(root, id);
                        if (titleLabel != null) {
                            return new PaymentMethodItemVaultBinding(rootLayout, checkIcon, expiryLabel,
                                    lastFourLabel, paymentMethodIcon, rootLayout, titleLabel);
                        }
                    }
                }
            }
        }
        // Example: the check icon and expiry label are found but last_four_label is missing, so id
        // is R.id.last_four_label and its resource name goes into the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
