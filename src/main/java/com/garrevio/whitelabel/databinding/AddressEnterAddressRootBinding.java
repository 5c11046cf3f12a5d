/*
 * Wraps the manual address-entry layout: five text fields, a country-picker holder and an arrow
 * image inside a LinearLayout root. inflate builds the tree, adds it to the parent only when
 * attachToParent is true, and passes the root to bind. bind finds all seven children by ID in a
 * fixed order and hands them to the private constructor, or throws naming the first one not found.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.ImageViewStyled;

public final class AddressEnterAddressRootBinding implements ViewBinding {
    public final EditTextSimple etAddress1;
    public final EditTextSimple etAddress2;
    public final EditTextSimple etCountry;
    public final EditTextSimple etPostCode;
    public final EditTextSimple etTown;
    public final FrameLayout flCountryPickerHolder;
    public final ImageViewStyled ivArrowDown;
    private final LinearLayout rootView;
    /**
     * Same object as rootView; bind passes the cast root for both.
     */
    public final LinearLayout rootEnterAddress;

    /**
     * Private; bind is the only caller and supplies only views it has already found.
     */
    private AddressEnterAddressRootBinding(LinearLayout rootView, EditTextSimple etAddress1, EditTextSimple etAddress2, EditTextSimple etCountry, EditTextSimple etPostCode, EditTextSimple etTown, FrameLayout flCountryPickerHolder, ImageViewStyled ivArrowDown, LinearLayout rootEnterAddress) {
        this.rootView = rootView;
        this.etAddress1 = etAddress1;
        this.etAddress2 = etAddress2;
        this.etCountry = etCountry;
        this.etPostCode = etPostCode;
        this.etTown = etTown;
        this.flCountryPickerHolder = flCountryPickerHolder;
        this.ivArrowDown = ivArrowDown;
        this.rootEnterAddress = rootEnterAddress;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static AddressEnterAddressRootBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddressEnterAddressRootBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.address_enter_address_root, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in this order: etAddress1, etAddress2, etCountry, etPostCode, etTown,
     * flCountryPickerHolder, ivArrowDown. The first missing one ends the search.
     */
    public static AddressEnterAddressRootBinding bind(View rootView) {
        // Updated before each lookup so the throw reports the view that failed; for example, if
        // the first four fields exist but etTown does not, id holds etTown's ID at the throw.
        int id = R.id.etAddress1;
        EditTextSimple edit = (EditTextSimple) ViewBindings.findChildViewById(rootView, R.id.etAddress1);
        if (edit != null) {
            id = R.id.etAddress2;
            EditTextSimple edit2 = (EditTextSimple) ViewBindings.findChildViewById(rootView, R.id.etAddress2);
            if (edit2 != null) {
                id = R.id.etCountry;
                EditTextSimple edit3 = (EditTextSimple) ViewBindings.findChildViewById(rootView, R.id.etCountry);
                if (edit3 != null) {
                    id = R.id.etPostCode;
                    EditTextSimple edit4 = (EditTextSimple) ViewBindings.findChildViewById(rootView, R.id.etPostCode);
                    if (edit4 != null) {
                        id = R.id.etTown;
                        EditTextSimple edit5 = (EditTextSimple) ViewBindings.findChildViewById(rootView, R.id.etTown);
                        if (edit5 != null) {
                            id = R.id.flCountryPickerHolder;
                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flCountryPickerHolder);
                            if (frameLayout != null) {
                                id = R.id.ivArrowDown;
                                ImageViewStyled image = (ImageViewStyled) ViewBindings.findChildViewById(rootView, R.id.ivArrowDown);
                                if (image != null) {
                                    // The root is cast only once all seven children are found, so
                                    // a root of another type shows up as ClassCastException here.
                                    LinearLayout linear = (LinearLayout) rootView;
                                    return new AddressEnterAddressRootBinding(linear, edit, edit2, edit3, edit4, edit5, frameLayout, image, linear);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed null check falls through to here; the message carries the resource name of
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
