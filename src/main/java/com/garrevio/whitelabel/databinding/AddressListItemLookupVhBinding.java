/*
 * Wraps one address row for a list: a LinearLayout root holding a single text view. inflate builds
 * it, usually with the list as parent for layout params, and bind finds the text view or throws
 * naming it.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class AddressListItemLookupVhBinding implements ViewBinding {
    /**
     * Same instance as rootView; bind passes the cast root for both.
     */
    public final LinearLayout itemView;
    private final LinearLayout rootView;
    public final TextViewStyled tvAddress;

    private AddressListItemLookupVhBinding(LinearLayout rootView, LinearLayout itemView, TextViewStyled tvAddress) {
        this.rootView = rootView;
        this.itemView = itemView;
        this.tvAddress = tvAddress;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static AddressListItemLookupVhBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddressListItemLookupVhBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.address_list_item_lookup_vh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast before the lookup, so a root of the wrong type fails with
     * ClassCastException before tvAddress is checked.
     */
    public static AddressListItemLookupVhBinding bind(View rootView) {
        LinearLayout linear = (LinearLayout) rootView;
        int id = R.id.tvAddress;
        TextViewStyled textViewStyled = (TextViewStyled) ViewBindings.findChildViewById(rootView, R.id.tvAddress);
        if (textViewStyled != null) {
            return new AddressListItemLookupVhBinding(linear, linear, textViewStyled);
        }
        // Only reached when tvAddress is missing, since it is the only child looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
