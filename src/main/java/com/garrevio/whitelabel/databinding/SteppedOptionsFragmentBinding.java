/*
 * Binds the stepped_options_fragment layout, whose root is a NestedScrollView. inflate creates the
 * tree, and bind requires three descendants, btnUpdateOptions, llRoot and rvOptions, throwing a
 * NullPointerException for the first one absent in that order. The binding it builds keeps only
 * final references.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.StyledButton;

public final class SteppedOptionsFragmentBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final StyledButton btnUpdateOptions;

    /**
     * llRoot is a descendant found by id; getRoot returns the NestedScrollView, not this layout.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final RecyclerView rvOptions;

    private SteppedOptionsFragmentBinding(@NonNull NestedScrollView rootView,
            @NonNull StyledButton btnUpdateOptions, @NonNull LinearLayout llRoot,
            @NonNull RecyclerView rvOptions) {
        this.rootView = rootView;
        this.btnUpdateOptions = btnUpdateOptions;
        this.llRoot = llRoot;
        this.rvOptions = rvOptions;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SteppedOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SteppedOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; parent only provides layout params, and the addView
        // below attaches only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.stepped_options_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SteppedOptionsFragmentBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        // For example, if only rvOptions is missing, the first two lookups succeed and the break
        // leaves id = R.id.rvOptions for the message.
        missingId: {
            id = R.id.btnUpdateOptions;
            StyledButton btnUpdateOptions = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdateOptions == null) {
                break missingId;
            }

            id = R.id.llRoot;
            LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
            if (llRoot == null) {
                break missingId;
            }

            id = R.id.rvOptions;
            RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
            if (rvOptions == null) {
                break missingId;
            }

            // The NestedScrollView cast runs only after all three children are found, so a root of
            // another type surfaces as ClassCastException, not a missing-id error.
            return new SteppedOptionsFragmentBinding((NestedScrollView) rootView, btnUpdateOptions,
                    llRoot, rvOptions);
        }
        // The numeric id becomes its full resource name, so the exception text says which child
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
