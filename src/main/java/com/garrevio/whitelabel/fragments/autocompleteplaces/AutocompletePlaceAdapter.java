/*
 * Shows Places autocomplete predictions as a list followed by one attribution footer row. update
 * swaps in a new list and redraws; the footer row exists only while the list has entries, and the
 * last position is always the footer. Place rows pass the tapped prediction to the callback given
 * at construction.
 */
package com.garrevio.whitelabel.fragments.autocompleteplaces;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.List;

import rx.functions.Action1;

public class AutocompletePlaceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids; onCreateViewHolder inflates the footer for any type other than VH_TYPE_PLACE.
     */
    private static final int VH_TYPE_PLACE = 0;
    private static final int VH_TYPE_ATTRIBUTION = 1;
    private Action1<AutocompletePrediction> onAutocompletePredictionClicked;
    private List<AutocompletePrediction> autocompletePredictions;
    private int highlightColor;


    public AutocompletePlaceAdapter(Action1<AutocompletePrediction> onAutocompletePredictionClicked, int highlightColor) {
        this.onAutocompletePredictionClicked = onAutocompletePredictionClicked;
        this.highlightColor = highlightColor;
    }

    /**
     * Holds the given list itself and redraws every row; a null or empty list hides all rows,
     * footer included.
     */
    public void update(List<AutocompletePrediction> autocompletePredictions) {
        this.autocompletePredictions = autocompletePredictions;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VH_TYPE_PLACE) {
            View view = inflater.inflate(AutocompletePlaceVH.layout, parent, false);
            AutocompletePlaceVH vh = new AutocompletePlaceVH(view);
            view.setOnClickListener(view1 -> {
                // Position is read at click time because holders are reused; the checks drop
                // clicks on a row being removed or beyond a list swapped in since layout.
                int pos = vh.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION || autocompletePredictions == null
                        || pos >= autocompletePredictions.size()) {
                    return;
                }
                AutocompletePrediction autocompletePrediction = autocompletePredictions.get(pos);

                if (onAutocompletePredictionClicked != null) {
                    onAutocompletePredictionClicked.call(autocompletePrediction);
                }
            });
            return vh;
        } else {
            View view = inflater.inflate(AutocompletePlaceAttributionVH.layout, parent, false);
            return new AutocompletePlaceAttributionVH(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only place rows carry data; position stays below the list size because the last position
        // is the footer.
        if (holder instanceof AutocompletePlaceVH) {
            ((AutocompletePlaceVH) holder).bind(autocompletePredictions.get(position), highlightColor);
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the attribution footer
        if (autocompletePredictions != null && !autocompletePredictions.isEmpty()) {
            return autocompletePredictions.size() + 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 predictions the count is 4, so positions 0 to 2 are places and 3 is the footer.
        if (position == getItemCount() - 1) {
            return VH_TYPE_ATTRIBUTION;
        } else {
            return VH_TYPE_PLACE;
        }
    }
}
