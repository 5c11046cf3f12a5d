/*
 * Wraps the address-finder layout, a LinearLayout holding a search button and a postcode field.
 * inflate builds the tree and optionally adds it to a parent, then bind finds both children by ID
 * and returns a binding holding them, or throws naming the first one missing.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.StyledButton;

public final class AddressAddressFinderRootBinding implements ViewBinding {
    public final StyledButton btnAddressFinderSearch;
    public final EditTextSimple etAddressFinderPostcode;
    private final LinearLayout rootView;
    /**
     * Not a child view: bind passes the root here too, so this always equals rootView.
     */
    public final LinearLayout rootAddressFinder;

    private AddressAddressFinderRootBinding(LinearLayout rootView, StyledButton btnAddressFinderSearch, EditTextSimple etAddressFinderPostcode, LinearLayout rootAddressFinder) {
        this.rootView = rootView;
        this.btnAddressFinderSearch = btnAddressFinderSearch;
        this.etAddressFinderPostcode = etAddressFinderPostcode;
        this.rootAddressFinder = rootAddressFinder;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static AddressAddressFinderRootBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddressAddressFinderRootBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.address_address_finder_root, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The button is looked up before the postcode field, so when both are missing only the button
     * is named.
     */
    public static AddressAddressFinderRootBinding bind(View rootView) {
        int id = R.id.btnAddressFinderSearch;
        StyledButton button = (StyledButton) ViewBindings.findChildViewById(rootView, R.id.btnAddressFinderSearch);
        if (button != null) {
            id = R.id.etAddressFinderPostcode;
            EditTextSimple edit = (EditTextSimple) ViewBindings.findChildViewById(rootView, R.id.etAddressFinderPostcode);
            if (edit != null) {
                // The root cast happens only after both children are found; a non-LinearLayout
                // root fails with ClassCastException.
                LinearLayout linear = (LinearLayout) rootView;
                return new AddressAddressFinderRootBinding(linear, button, edit, linear);
            }
        }
        // id holds the ID of whichever lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
