/*
 * Binds the select_payment_card_fragment layout: inflate builds the tree, and bind finds its five
 * required children by id in a fixed order. bind throws a NullPointerException naming the first
 * child that is absent; otherwise it returns an immutable binding that exposes the children as
 * public final fields and the LinearLayout root through getRoot.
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

public final class SelectPaymentCardFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final StyledButton btnUseOtherPaymentCard;

    /**
     * Typed only as View, so any widget class in the layout satisfies this field and no narrowing
     * cast can fail for it.
     */
    @NonNull
    public final View divStorePicker;

    @NonNull
    public final RecyclerView rvPaymentCards;

    @NonNull
    public final SwipeRefreshLayout srlRefresh;

    @NonNull
    public final TextViewStyled tvListEmptyHint;

    /**
     * Private, so instances come only from bind, after each argument has been found and
     * null-checked.
     */
    private SelectPaymentCardFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull StyledButton btnUseOtherPaymentCard, @NonNull View divStorePicker,
            @NonNull RecyclerView rvPaymentCards, @NonNull SwipeRefreshLayout srlRefresh,
            @NonNull TextViewStyled tvListEmptyHint) {
        this.rootView = rootView;
        this.btnUseOtherPaymentCard = btnUseOtherPaymentCard;
        this.divStorePicker = divStorePicker;
        this.rvPaymentCards = rvPaymentCards;
        this.srlRefresh = srlRefresh;
        this.tvListEmptyHint = tvListEmptyHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectPaymentCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no container supplies layout params and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectPaymentCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflate call never attaches; parent only lends layout params, and attaching happens
        // only through the addView below when attachToParent is true, which then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.select_payment_card_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectPaymentCardFragmentBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        // For example, if rvPaymentCards is absent, the block exits with id = R.id.rvPaymentCards
        // and the last two lookups are skipped.
        missingId: {
            id = R.id.btnUseOtherPaymentCard;
            StyledButton btnUseOtherPaymentCard = ViewBindings.findChildViewById(rootView, id);
            if (btnUseOtherPaymentCard == null) {
                break missingId;
            }

            id = R.id.divStorePicker;
            View divStorePicker = ViewBindings.findChildViewById(rootView, id);
            if (divStorePicker == null) {
                break missingId;
            }

            id = R.id.rvPaymentCards;
            RecyclerView rvPaymentCards = ViewBindings.findChildViewById(rootView, id);
            if (rvPaymentCards == null) {
                break missingId;
            }

            id = R.id.srlRefresh;
            // Each lookup searches the whole subtree under rootView, so finding rvPaymentCards
            // does not depend on whether it sits inside srlRefresh.
            SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
            if (srlRefresh == null) {
                break missingId;
            }

            id = R.id.tvListEmptyHint;
            TextViewStyled tvListEmptyHint = ViewBindings.findChildViewById(rootView, id);
            if (tvListEmptyHint == null) {
                break missingId;
            }

            // The root cast happens only after all five children were found; a root that is not a
            // LinearLayout throws ClassCastException here.
            return new SelectPaymentCardFragmentBinding((LinearLayout) rootView,
                    btnUseOtherPaymentCard, divStorePicker, rvPaymentCards, srlRefresh,
                    tvListEmptyHint);
        }
        // getResourceName converts the id left over from the failed step into its readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
