/*
 * Wraps the delivery-address list layout so callers get its add button, divider, list,
 * swipe-refresh container and empty-list hint as typed fields. Callers either call an inflate
 * overload, which inflates the layout and hands its root to bind, or call bind on a view they
 * already hold. bind looks up each child by id in a fixed order and builds the object only when
 * all of them are found. Otherwise it throws, naming the first missing id. The fields are final,
 * so the holder does not change once built.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class DeliveryAddressesListFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final StyledButton btnAddDeliveryAddress;

    @NonNull
    public final View divStorePicker;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView rvDeliveryAddresses;

    @NonNull
    public final SwipeRefreshLayout srlRefresh;

    @NonNull
    public final TextViewStyled tvListEmptyHint;

    private DeliveryAddressesListFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull StyledButton btnAddDeliveryAddress, @NonNull View divStorePicker,
            @NonNull LinearLayout root, @NonNull RecyclerView rvDeliveryAddresses,
            @NonNull SwipeRefreshLayout srlRefresh, @NonNull TextViewStyled tvListEmptyHint) {
        this.rootView = rootView;
        this.btnAddDeliveryAddress = btnAddDeliveryAddress;
        this.divStorePicker = divStorePicker;
        this.root = root;
        this.rvDeliveryAddresses = rvDeliveryAddresses;
        this.srlRefresh = srlRefresh;
        this.tvListEmptyHint = tvListEmptyHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeliveryAddressesListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeliveryAddressesListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the call returns the layout's own root rather than
        // parent; parent still supplies layout parameters, and the view is attached by hand below
        // when asked.
        View root = inflater.inflate(R.layout.delivery_addresses_list_fragment, parent, false);
        // A true flag with a null parent fails here with a NullPointerException, so attaching
        // requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeliveryAddressesListFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before the null check, so a break out of this labeled block
        // leaves id at the first absent view, and the later lookups are skipped.
        missingId: {
            id = R.id.btnAddDeliveryAddress;
            StyledButton btnAddDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
            if (btnAddDeliveryAddress == null) {
                break missingId;
            }
            id = R.id.divStorePicker;
            View divStorePicker = ViewBindings.findChildViewById(rootView, id);
            if (divStorePicker == null) {
                break missingId;
            }
            // The cast assumes the root is a LinearLayout; any other root type throws
            // ClassCastException here.
            LinearLayout root = (LinearLayout) rootView;
            id = R.id.rvDeliveryAddresses;
            RecyclerView rvDeliveryAddresses = ViewBindings.findChildViewById(rootView, id);
            if (rvDeliveryAddresses == null) {
                break missingId;
            }
            id = R.id.srlRefresh;
            SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
            if (srlRefresh == null) {
                break missingId;
            }
            id = R.id.tvListEmptyHint;
            TextViewStyled tvListEmptyHint = ViewBindings.findChildViewById(rootView, id);
            if (tvListEmptyHint == null) {
                break missingId;
            }
            return new DeliveryAddressesListFragmentBinding((LinearLayout) rootView, btnAddDeliveryAddress, divStorePicker, root, rvDeliveryAddresses, srlRefresh, tvListEmptyHint);
        }
        // Turns the numeric id into its package:id/name resource name, so a missing list gives a
        // message naming rvDeliveryAddresses rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
