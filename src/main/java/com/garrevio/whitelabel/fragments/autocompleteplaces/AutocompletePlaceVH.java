/*
 * Holds one prediction row with a primary and a secondary line. The constructor binds both text
 * views, and bind fills them from a prediction, coloring the matched parts of the primary text.
 */
package com.garrevio.whitelabel.fragments.autocompleteplaces;

import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.garrevio.whitelabel.R;

public class AutocompletePlaceVH extends RecyclerView.ViewHolder {

    static final int layout = R.layout.autocomplete_place_vh;

    @BindView(R.id.tvTextPrimary)
    TextView tvTextPrimary;
    @BindView(R.id.tvTextSecondary)
    TextView tvTextSecondary;

    public AutocompletePlaceVH(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    /**
     * A null prediction leaves the views showing whatever a previous row put there.
     */
    void bind(AutocompletePrediction autocompletePrediction, int highlightColor) {
        if (autocompletePrediction != null) {

            // The span is applied to the parts of the primary text that match the query; the
            // secondary text gets no style.
            tvTextPrimary.setText(autocompletePrediction.getPrimaryText(new ForegroundColorSpan(highlightColor)));
            tvTextSecondary.setText(autocompletePrediction.getSecondaryText(null));

        }
    }
}
