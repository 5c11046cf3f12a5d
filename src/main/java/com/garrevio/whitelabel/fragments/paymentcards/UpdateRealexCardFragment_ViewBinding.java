/*
 * Binds the fragment's view fields to the views in the inflated layout and wires the country field
 * and save button to call onCountryFieldClicked and onUpdateCard. The constructor does the lookups
 * and listener setup. unbind reverses them, nulling the fragment fields and detaching the
 * listeners, and may run only once.
 */
package com.garrevio.whitelabel.fragments.paymentcards;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.StyledButton;
import com.stripe.android.view.CardInputWidget;

public final class UpdateRealexCardFragment_ViewBinding implements Unbinder {
    @UiThread
    public UpdateRealexCardFragment_ViewBinding(final UpdateRealexCardFragment target, View source) {
        this.target = target;

        // A lookup throws if the layout lacks the id or the view has the wrong type, so every
        // listed id must exist in the inflated layout.
        target.cardInputWidget = Utils.findRequiredViewAsType(source, R.id.cardInputWidget, "field 'cardInputWidget'", CardInputWidget.class);
        target.etCardHolder = (EditTextSimple) Utils.findRequiredViewAsType(source, R.id.etUpdateRealexCardCardHolder, "field 'etCardHolder'", EditTextSimple.class);
        target.etAddressLine = (EditTextSimple) Utils.findRequiredViewAsType(source, R.id.etUpdateRealexCardAddressLine, "field 'etAddressLine'", EditTextSimple.class);
        target.etPostcode = (EditTextSimple) Utils.findRequiredViewAsType(source, R.id.etUpdateRealexCardPostcode, "field 'etPostcode'", EditTextSimple.class);
        View view;
        view = Utils.findRequiredView(source, R.id.etUpdateRealexCardCountry, "field 'etCountry' and method 'onCountryFieldClicked'");
        target.etCountry = (EditTextSimple) Utils.castView(view, R.id.etUpdateRealexCardCountry, "field 'etCountry'", EditTextSimple.class);
        // Keeps the raw view so unbind can remove its click listener after the fragment field is
        // cleared.
        etCountryView = view;
        // The debouncing listener filters rapid repeat taps, limiting duplicate dialogs or
        // duplicate add-card requests from one burst of clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCountryFieldClicked();
            }
        });
        target.ivArrowDown = (ImageViewStyled) Utils.findRequiredViewAsType(source, R.id.ivArrowDown, "field 'ivArrowDown'", ImageViewStyled.class);
        view = Utils.findRequiredView(source, R.id.btnUpdateRealexCardUpdateCard, "field 'btnUpdateCard' and method 'onUpdateCard'");
        target.btnUpdateCard = (StyledButton) Utils.castView(view, R.id.btnUpdateRealexCardUpdateCard, "field 'btnUpdateCard'", StyledButton.class);
        btnUpdateCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUpdateCard();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        final UpdateRealexCardFragment target = this.target;
        // A second unbind call throws, because target is cleared on the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        
        target.cardInputWidget = null;
        target.etCardHolder = null;
        target.etAddressLine = null;
        target.etPostcode = null;
        target.etCountry = null;
        target.ivArrowDown = null;
        target.btnUpdateCard = null;
        // Detaching listeners drops their references to the fragment, so the views no longer call
        // into it after unbinding.
        etCountryView.setOnClickListener(null);
        etCountryView = null;
        btnUpdateCardView.setOnClickListener(null);
        btnUpdateCardView = null;
    }

    private UpdateRealexCardFragment target;
    private View etCountryView;
    private View btnUpdateCardView;
}
