/*
 * Shows a past order's lines. setContent swaps in the order's line array and redraws everything.
 * Each row is told whether it is the first or the last, so it can set its dividers.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.databinding.PastOrderLineVhBinding;
import com.garrevio.whitelabel.models.orders.PastOrder;
import com.garrevio.whitelabel.models.orders.PastOrderLine;

/**
 * Lists the lines of a past order.
 */
public class PastOrderLineAdapter extends RecyclerView.Adapter<PastOrderLineViewHolder> {

    /**
     * Created once, from the context given to the constructor, and used for every row.
     */
    private final LayoutInflater inflater;
    private PastOrderLine[] lines;

    public PastOrderLineAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public void setContent(PastOrder pastOrder) {
        // A null order, or an order with no lines, gives an empty list. The order's own array is
        // held, not a copy.
        this.lines = pastOrder != null ? pastOrder.lines : null;
        notifyDataSetChanged();
    }

    @Override
    public PastOrderLineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PastOrderLineViewHolder(PastOrderLineVhBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(PastOrderLineViewHolder holder, int position) {
        // A one-line order passes true for both first and last.
        holder.bind(lines[position], position == 0, position == lines.length - 1);
    }

    @Override
    public int getItemCount() {
        return lines != null ? lines.length : 0;
    }
}
