/*
 * Binds a two-button layout with back and next buttons under a LinearLayout root. inflate builds
 * the layout and passes it to bind. bind finds btnBack, then btnNext, and returns the holder only
 * if both exist.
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

public final class DriverProofOfAgeNavigationButtonsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnBack;

    @NonNull
    public final Button btnNext;

    private DriverProofOfAgeNavigationButtonsBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnBack, @NonNull Button btnNext) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnNext = btnNext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DriverProofOfAgeNavigationButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DriverProofOfAgeNavigationButtonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate(inflater) calls this with a null parent and false, so the view then gets no
        // parent layout parameters and is not attached.
        View root = inflater.inflate(R.layout.driver_proof_of_age_navigation_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DriverProofOfAgeNavigationButtonsBinding bind(@NonNull View rootView) {
        int id;
        // If btnBack is missing, btnNext is never looked up, and the error names btnBack even when
        // both are absent.
        missingId: {
            id = R.id.btnBack;
            Button btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.btnNext;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }
            // Both buttons are non-null here; a root that is not a LinearLayout fails this cast.
            return new DriverProofOfAgeNavigationButtonsBinding((LinearLayout) rootView, btnBack, btnNext);
        }
        // getResourceName gives the id's package:id/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
