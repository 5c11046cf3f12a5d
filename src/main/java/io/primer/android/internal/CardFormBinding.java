/*
 * Groups the card form's views so callers reach the pay button, the three input widgets and the
 * network icon through fields instead of lookups. getRoot returns the ConstraintLayout to meet the
 * ViewBinding contract.
 */
package io.primer.android.internal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import io.primer.android.ui.components.PayButton;
import io.primer.android.ui.components.TextInputWidget;

public final class CardFormBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final PayButton payButton;
    public final TextInputWidget cardNumberInput;
    public final TextInputWidget expiryInput;
    public final TextInputWidget cvvInput;
    public final ImageView cardNetworkIcon;

    /**
     * Stores six of the twelve arguments. The three edit texts, the additional-fields and
     * card-number layouts, and the check icon are accepted but not kept, so no field of this
     * binding reaches them.
     */
    public CardFormBinding(ConstraintLayout rootView, PayButton payButton, TextInputWidget cardNumberInput,
                           TextInputEditText cardNumberEditText, TextInputWidget expiryInput,
                           TextInputEditText expiryEditText, TextInputWidget cvvInput, TextInputEditText cvvEditText,
                           LinearLayout additionalFieldsLayout, ImageView cardNetworkIcon, ImageView checkIcon,
                           LinearLayout cardNumberInputLayout) {
        this.root = rootView;
        this.payButton = payButton;
        this.cardNumberInput = cardNumberInput;
        this.expiryInput = expiryInput;
        this.cvvInput = cvvInput;
        this.cardNetworkIcon = cardNetworkIcon;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
