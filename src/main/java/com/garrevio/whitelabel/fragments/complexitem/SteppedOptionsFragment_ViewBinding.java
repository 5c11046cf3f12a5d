/*
 * Connects the fragment's view fields and button click to the inflated layout, and undoes this on
 * unbind.
 */
package com.garrevio.whitelabel.fragments.complexitem;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public final class SteppedOptionsFragment_ViewBinding implements Unbinder {
    private SteppedOptionsFragment target;

    private View btnUpdateOptionsView;

    /**
     * Each lookup throws if the id is missing from source or the view has the wrong type, so the
     * layout must contain all three views. Clicks are debounced before they reach onUpdateOptions.
     */
    public SteppedOptionsFragment_ViewBinding(SteppedOptionsFragment target, View source) {
        this.target = target;

        target.layoutRoot = Utils.findRequiredView(source, R.id.llRoot, "field 'layoutRoot'");
        target.rvOptions = Utils.findRequiredViewAsType(source, R.id.rvOptions, "field 'rvOptions'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.btnUpdateOptions, "field 'btnUpdateOptions' and method 'onUpdateOptions'");
        target.btnUpdateOptions = Utils.castView(view, R.id.btnUpdateOptions, "field 'btnUpdateOptions'", Button.class);
        this.btnUpdateOptionsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUpdateOptions();
            }
        });
    }

    @Override
    public void unbind() {
        SteppedOptionsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutRoot = null;
        target.rvOptions = null;
        target.btnUpdateOptions = null;

        btnUpdateOptionsView.setOnClickListener(null);
        btnUpdateOptionsView = null;
    }
}
