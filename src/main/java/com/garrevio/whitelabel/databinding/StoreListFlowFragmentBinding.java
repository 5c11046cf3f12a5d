/*
 * Binds the store_list_flow_fragment layout under a ConstraintLayout root. bind requires six
 * descendants, looks them up in a fixed order and aborts with a NullPointerException naming the
 * first one missing. Only when all six are found does it cast the root and build the immutable
 * binding that both inflate overloads return.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class StoreListFlowFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Guideline is itself a View in the tree, so it is looked up and null-checked like the
     * visible children, and a layout without it fails bind.
     */
    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final LinearLayout llNoStoresAvailable;

    @NonNull
    public final ProgressBar progressBar2;

    @NonNull
    public final RecyclerView rvStores;

    @NonNull
    public final TextViewStyled textView2;

    @NonNull
    public final TextViewStyled txtHolidayMessage;

    private StoreListFlowFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline3, @NonNull LinearLayout llNoStoresAvailable,
            @NonNull ProgressBar progressBar2, @NonNull RecyclerView rvStores,
            @NonNull TextViewStyled textView2, @NonNull TextViewStyled txtHolidayMessage) {
        this.rootView = rootView;
        this.guideline3 = guideline3;
        this.llNoStoresAvailable = llNoStoresAvailable;
        this.progressBar2 = progressBar2;
        this.rvStores = rvStores;
        this.textView2 = textView2;
        this.txtHolidayMessage = txtHolidayMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StoreListFlowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller places the returned root in
        // a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoreListFlowFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false; parent, if given, only shapes the layout params, and
        // attaching happens only in the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.store_list_flow_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoreListFlowFragmentBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // Lookups run guideline3, llNoStoresAvailable, progressBar2, rvStores, textView2,
            // txtHolidayMessage; for example, with progressBar2 and textView2 both absent, the
            // break leaves id = R.id.progressBar2.
            id = R.id.guideline3;
            Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
            if (guideline3 == null) {
                break missingId;
            }

            id = R.id.llNoStoresAvailable;
            LinearLayout llNoStoresAvailable = ViewBindings.findChildViewById(rootView, id);
            if (llNoStoresAvailable == null) {
                break missingId;
            }

            id = R.id.progressBar2;
            ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar2 == null) {
                break missingId;
            }

            id = R.id.rvStores;
            RecyclerView rvStores = ViewBindings.findChildViewById(rootView, id);
            if (rvStores == null) {
                break missingId;
            }

            id = R.id.textView2;
            // textView2 is declared as TextViewStyled, so a plain TextView in the layout under
            // this id would fail the cast at this assignment rather than being reported as
            // missing.
            TextViewStyled textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.txtHolidayMessage;
            TextViewStyled txtHolidayMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtHolidayMessage == null) {
                break missingId;
            }

            // Reached only after all six lookups succeeded; the ConstraintLayout cast can still
            // throw ClassCastException if the root has another type.
            return new StoreListFlowFragmentBinding((ConstraintLayout) rootView, guideline3,
                    llNoStoresAvailable, progressBar2, rvStores, textView2, txtHolidayMessage);
        }
        // Only a break leads here, so id holds the first child that was not found, converted to
        // its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
