/*
 * Binds a single-button row layout whose LinearLayout root holds one Button. inflate creates the
 * row and calls bind, which requires that button to be present and otherwise throws naming its id.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

public final class DriverOrderNotesRefundOptionsDialogButtonVhBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnRefundOptionAction;

    private DriverOrderNotesRefundOptionsDialogButtonVhBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnRefundOptionAction) {
        this.rootView = rootView;
        this.btnRefundOptionAction = btnRefundOptionAction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DriverOrderNotesRefundOptionsDialogButtonVhBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DriverOrderNotesRefundOptionsDialogButtonVhBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When parent is given, it supplies layout parameters for the row root, even though the
        // row is not attached unless attachToParent is true.
        View root = inflater.inflate(R.layout.driver_order_notes_refund_options_dialog_button_vh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DriverOrderNotesRefundOptionsDialogButtonVhBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, the only id the error path can report is R.id.btnRefundOptionAction.
        missingId: {
            id = R.id.btnRefundOptionAction;
            Button btnRefundOptionAction = ViewBindings.findChildViewById(rootView, id);
            if (btnRefundOptionAction == null) {
                break missingId;
            }
            // The button is looked up under the root rather than taken from the root itself, so
            // the root and the button are separate views.
            return new DriverOrderNotesRefundOptionsDialogButtonVhBinding((LinearLayout) rootView, btnRefundOptionAction);
        }
        // Resolves the failed id to its resource name so the message identifies the button by
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
