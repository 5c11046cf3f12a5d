/*
 * A view holder exposing one header TextView for the adapter to fill.
 */
package com.garrevio.whitelabel.fragments.basket;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;

/**
 * Header row of a basket list section, naming the section's day.
 */
public class BasketItemHeaderViewHolder extends RecyclerView.ViewHolder {
    private final TextView tvHeader;

    public BasketItemHeaderViewHolder(View itemView) {
        super(itemView);
        // The lookup is done once per holder, so rebinding a recycled row needs no further search.
        tvHeader = itemView.findViewById(R.id.tvHeader);
    }

    public TextView getTvHeader() {
        return tvHeader;
    }
}
