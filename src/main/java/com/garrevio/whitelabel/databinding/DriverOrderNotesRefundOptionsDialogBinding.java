/*
 * Binds the refund-options dialog layout, exposing a RecyclerView for the options and two styled
 * text views for the message and title. inflate builds the layout and passes it to bind. bind
 * resolves the list, the message and the title in that order and throws for the first one missing.
 * The class only holds the list view and sets nothing on it.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class DriverOrderNotesRefundOptionsDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvRefundOptions;

    @NonNull
    public final TextViewStyled tvRefundOptionsMessage;

    @NonNull
    public final TextViewStyled tvRefundOptionsTitle;

    private DriverOrderNotesRefundOptionsDialogBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvRefundOptions, @NonNull TextViewStyled tvRefundOptionsMessage,
            @NonNull TextViewStyled tvRefundOptionsTitle) {
        this.rootView = rootView;
        this.rvRefundOptions = rvRefundOptions;
        this.tvRefundOptionsMessage = tvRefundOptionsMessage;
        this.tvRefundOptionsTitle = tvRefundOptionsTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DriverOrderNotesRefundOptionsDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DriverOrderNotesRefundOptionsDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater; forwarding it would make inflate return
        // parent, and bind would then search parent instead of the dialog root.
        View root = inflater.inflate(R.layout.driver_order_notes_refund_options_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DriverOrderNotesRefundOptionsDialogBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it names the view whose lookup
        // returned null.
        missingId: {
            id = R.id.rvRefundOptions;
            RecyclerView rvRefundOptions = ViewBindings.findChildViewById(rootView, id);
            if (rvRefundOptions == null) {
                break missingId;
            }
            id = R.id.tvRefundOptionsMessage;
            TextViewStyled tvRefundOptionsMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundOptionsMessage == null) {
                break missingId;
            }
            id = R.id.tvRefundOptionsTitle;
            TextViewStyled tvRefundOptionsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundOptionsTitle == null) {
                break missingId;
            }
            // All three fields are non-null at this point, and the root must be a LinearLayout for
            // the cast to succeed.
            return new DriverOrderNotesRefundOptionsDialogBinding((LinearLayout) rootView, rvRefundOptions, tvRefundOptionsMessage, tvRefundOptionsTitle);
        }
        // The numeric id is converted to its package:id/name string so the NullPointerException
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
