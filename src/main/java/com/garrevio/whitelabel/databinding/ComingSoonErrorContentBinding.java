/*
 * Wraps the coming_soon_error_content layout, a LinearLayout root with one TextViewStyled child,
 * tvContent. inflate inflates the layout and calls bind. bind looks up tvContent by id and either
 * returns the binding or throws NullPointerException naming the missing id.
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
import com.garrevio.whitelabel.views.TextViewStyled;

public final class ComingSoonErrorContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextViewStyled tvContent;

    private ComingSoonErrorContentBinding(@NonNull LinearLayout rootView, @NonNull TextViewStyled tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComingSoonErrorContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent is used and nothing is attached.
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params; attaching happens through addView and needs a
     * non-null parent when attachToParent is true.
     */
    @NonNull
    public static ComingSoonErrorContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.coming_soon_error_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComingSoonErrorContentBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            // With a single lookup, any throw from this method reports the tvContent id.
            id = R.id.tvContent;
            TextViewStyled tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The root cast is unchecked, so a view that is not a LinearLayout gives
            // ClassCastException once tvContent has been found.
            return new ComingSoonErrorContentBinding((LinearLayout) rootView, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
