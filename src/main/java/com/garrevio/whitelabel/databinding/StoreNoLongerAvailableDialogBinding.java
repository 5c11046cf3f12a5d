/*
 * Binds the store_no_longer_available_dialog layout, a LinearLayout with two plain Buttons and two
 * TextViewStyled children. bind finds the four in the order btnNewSearch, btnUseCollection,
 * tvContent, tvHeader and throws a NullPointerException for the first one absent. Otherwise it
 * returns a binding made of final references.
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
import com.garrevio.whitelabel.views.TextViewStyled;

public final class StoreNoLongerAvailableDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the platform Button, so the element in the layout must be a Button or a subclass
     * for the assignment in bind to succeed.
     */
    @NonNull
    public final Button btnNewSearch;

    @NonNull
    public final Button btnUseCollection;

    @NonNull
    public final TextViewStyled tvContent;

    @NonNull
    public final TextViewStyled tvHeader;

    private StoreNoLongerAvailableDialogBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnNewSearch, @NonNull Button btnUseCollection,
            @NonNull TextViewStyled tvContent, @NonNull TextViewStyled tvHeader) {
        this.rootView = rootView;
        this.btnNewSearch = btnNewSearch;
        this.btnUseCollection = btnUseCollection;
        this.tvContent = tvContent;
        this.tvHeader = tvHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StoreNoLongerAvailableDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling inflate with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoreNoLongerAvailableDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false in the inflate call; the addView below attaches only when asked,
        // so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.store_no_longer_available_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoreNoLongerAvailableDialogBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        // For example, if tvContent is missing, both buttons are found first, then the block exits
        // with id = R.id.tvContent and tvHeader is never looked up.
        missingId: {
            id = R.id.btnNewSearch;
            Button btnNewSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnNewSearch == null) {
                break missingId;
            }

            id = R.id.btnUseCollection;
            Button btnUseCollection = ViewBindings.findChildViewById(rootView, id);
            if (btnUseCollection == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextViewStyled tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvHeader;
            TextViewStyled tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }

            // The LinearLayout cast happens only after all four children were found, so a wrong
            // root type throws ClassCastException instead of the missing-view error.
            return new StoreNoLongerAvailableDialogBinding((LinearLayout) rootView, btnNewSearch,
                    btnUseCollection, tvContent, tvHeader);
        }
        // Reached only by a break; the id of the failed lookup is turned into its resource name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
