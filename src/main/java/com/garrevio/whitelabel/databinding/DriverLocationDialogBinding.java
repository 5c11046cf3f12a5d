/*
 * Binds the driver-location dialog, whose root is a RelativeLayout, to typed fields for two
 * FrameLayout containers, an indeterminate ProgressBar and two styled text views. inflate creates
 * the layout and passes it to bind; bind can also be called on a view obtained elsewhere. bind
 * resolves five children in a fixed order and builds the holder only when each one is present.
 * Otherwise it throws with the name of the first missing id.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class DriverLocationDialogBinding implements ViewBinding {
    /**
     * Unlike the LinearLayout-rooted bindings, getRoot here returns a RelativeLayout, so callers
     * that depend on the root type must use that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout llProgressBarContainer;

    @NonNull
    public final FrameLayout mapContainer;

    @NonNull
    public final ProgressBar pbIndeterminate;

    @NonNull
    public final TextViewStyled tvDriverLocationClose;

    @NonNull
    public final TextViewStyled tvDriverLocationHeader;

    private DriverLocationDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout llProgressBarContainer, @NonNull FrameLayout mapContainer,
            @NonNull ProgressBar pbIndeterminate, @NonNull TextViewStyled tvDriverLocationClose,
            @NonNull TextViewStyled tvDriverLocationHeader) {
        this.rootView = rootView;
        this.llProgressBarContainer = llProgressBarContainer;
        this.mapContainer = mapContainer;
        this.pbIndeterminate = pbIndeterminate;
        this.tvDriverLocationClose = tvDriverLocationClose;
        this.tvDriverLocationHeader = tvDriverLocationHeader;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DriverLocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DriverLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout parameters; attaching happens afterward so that bind
        // gets the dialog root.
        View root = inflater.inflate(R.layout.driver_location_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DriverLocationDialogBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any of the five null checks jump to one shared error path, with
        // id holding the id of the lookup that failed.
        missingId: {
            id = R.id.llProgressBarContainer;
            // A view with this id that is not a FrameLayout fails the implicit generic cast at
            // this assignment with ClassCastException.
            FrameLayout llProgressBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (llProgressBarContainer == null) {
                break missingId;
            }
            id = R.id.mapContainer;
            FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
            if (mapContainer == null) {
                break missingId;
            }
            id = R.id.pbIndeterminate;
            ProgressBar pbIndeterminate = ViewBindings.findChildViewById(rootView, id);
            if (pbIndeterminate == null) {
                break missingId;
            }
            id = R.id.tvDriverLocationClose;
            TextViewStyled tvDriverLocationClose = ViewBindings.findChildViewById(rootView, id);
            if (tvDriverLocationClose == null) {
                break missingId;
            }
            id = R.id.tvDriverLocationHeader;
            TextViewStyled tvDriverLocationHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvDriverLocationHeader == null) {
                break missingId;
            }
            // Reached only when all five lookups returned views; the root cast to RelativeLayout
            // throws ClassCastException for any other root type.
            return new DriverLocationDialogBinding((RelativeLayout) rootView, llProgressBarContainer, mapContainer, pbIndeterminate, tvDriverLocationClose, tvDriverLocationHeader);
        }
        // For example, a layout without pbIndeterminate passes the first two checks, sets id to
        // R.id.pbIndeterminate and breaks, so the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
