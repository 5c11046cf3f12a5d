/*
 * Holds the attribution footer row that AutocompletePlaceAdapter shows after the predictions; it
 * has no data to bind.
 */
package com.garrevio.whitelabel.fragments.autocompleteplaces;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;

public class AutocompletePlaceAttributionVH extends RecyclerView.ViewHolder {

    static final int layout = R.layout.autocomplete_place_attribution_vh;

    public AutocompletePlaceAttributionVH(View view) {
        super(view);
    }

    /**
     * Empty; the adapter only binds place rows, so this is never called.
     */
    void bind() {

    }
}
