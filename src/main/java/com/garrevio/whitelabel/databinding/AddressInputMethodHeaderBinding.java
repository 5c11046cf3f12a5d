/*
 * Wraps the header with two toggle buttons for choosing how an address is entered, inside a
 * LinearLayout root. inflate builds the tree and optionally attaches it; bind finds both buttons
 * by ID and returns a binding, or throws naming the first button missing.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.GrayToggleButton;

public final class AddressInputMethodHeaderBinding implements ViewBinding {
    public final GrayToggleButton btnAddressFinder;
    public final GrayToggleButton btnEnterAddress;
    /**
     * The root itself rather than a child: bind passes the cast root for this field and for
     * rootView.
     */
    public final LinearLayout llAddressInputMethodHeaderRoot;
    private final LinearLayout rootView;

    private AddressInputMethodHeaderBinding(LinearLayout rootView, GrayToggleButton btnAddressFinder, GrayToggleButton btnEnterAddress, LinearLayout llAddressInputMethodHeaderRoot) {
        this.rootView = rootView;
        this.btnAddressFinder = btnAddressFinder;
        this.btnEnterAddress = btnEnterAddress;
        this.llAddressInputMethodHeaderRoot = llAddressInputMethodHeaderRoot;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static AddressInputMethodHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddressInputMethodHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.address_input_method_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * btnAddressFinder is looked up before btnEnterAddress, and id is updated before each lookup,
     * so a missing first button is reported even if the second is also absent.
     */
    public static AddressInputMethodHeaderBinding bind(View rootView) {
        int id = R.id.btnAddressFinder;
        GrayToggleButton button = (GrayToggleButton) ViewBindings.findChildViewById(rootView, R.id.btnAddressFinder);
        if (button != null) {
            id = R.id.btnEnterAddress;
            GrayToggleButton button2 = (GrayToggleButton) ViewBindings.findChildViewById(rootView, R.id.btnEnterAddress);
            if (button2 != null) {
                // Cast only after both buttons are found; a non-LinearLayout root throws
                // ClassCastException.
                LinearLayout linear = (LinearLayout) rootView;
                return new AddressInputMethodHeaderBinding(linear, button, button2, linear);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
