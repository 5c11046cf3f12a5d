/*
 * Binds the three views of a payment method row to the holder's fields by id. Each lookup is
 * required and type-checked, so a missing id or a view of the wrong class throws during binding.
 * unbind nulls the fields and refuses a second call.
 */
package com.garrevio.whitelabel.fragments.paymentcards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class PaymentMethodsListAdapter$PaymentMethodViewHolder_ViewBinding implements Unbinder {

    private PaymentMethodsListAdapter.PaymentMethodViewHolder target;

    public PaymentMethodsListAdapter$PaymentMethodViewHolder_ViewBinding(PaymentMethodsListAdapter.PaymentMethodViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType checks both presence and class, and the description string names
        // the field in its error.
        target.tvCardLabel = Utils.findRequiredViewAsType(source, R.id.tvCardLabel, "field 'tvCardLabel'", TextView.class);
        target.tvExpiryDate = Utils.findRequiredViewAsType(source, R.id.tvExpiryDate, "field 'tvExpiryDate'", TextView.class);
        target.ivSelectedMark = Utils.findRequiredViewAsType(source, R.id.ivSelectedMark, "field 'ivSelectedMark'", ImageView.class);
    }

    @Override
    public void unbind() {
        PaymentMethodsListAdapter.PaymentMethodViewHolder target = this.target;
        // A cleared binding has a null target, which is how a repeated unbind is detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCardLabel = null;
        target.tvExpiryDate = null;
        target.ivSelectedMark = null;
    }
}
