/*
 * Gives typed access to the views of the coming_soon_dialog layout: a LinearLayout root holding an
 * email EditTextSimple and a content TextViewStyled. The inflate overloads inflate that layout and
 * delegate to bind. bind looks up both children by id in order and builds the binding only when
 * both exist; otherwise it throws with the missing id's resource name.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class ComingSoonDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditTextSimple etEmailAddress;

    @NonNull
    public final TextViewStyled tvContent;

    private ComingSoonDialogBinding(@NonNull LinearLayout rootView, @NonNull EditTextSimple etEmailAddress,
            @NonNull TextViewStyled tvContent) {
        this.rootView = rootView;
        this.etEmailAddress = etEmailAddress;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): no parent is used and nothing is attached.
     */
    @NonNull
    public static ComingSoonDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation. The view is added to it by addView
     * only when attachToParent is true, which then requires a non-null parent.
     */
    @NonNull
    public static ComingSoonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.coming_soon_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComingSoonDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            // If etEmailAddress is missing, the block exits here and tvContent is never looked up,
            // so the message names etEmailAddress.
            id = R.id.etEmailAddress;
            EditTextSimple etEmailAddress = ViewBindings.findChildViewById(rootView, id);
            if (etEmailAddress == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextViewStyled tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The root is cast without a check, so passing a view that is not a LinearLayout fails
            // with ClassCastException after both lookups succeed.
            return new ComingSoonDialogBinding((LinearLayout) rootView, etEmailAddress, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
