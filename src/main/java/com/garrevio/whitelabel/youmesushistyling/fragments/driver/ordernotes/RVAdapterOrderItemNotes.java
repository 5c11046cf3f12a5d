/*
 * Shows a list of DriverOrderNotesItem in a RecyclerView, one row per item with name, quantity,
 * cost, optional notes and a background colour chosen by the item's edit state. update replaces
 * the list and redraws every row. A tap on a row is passed to the Controller with the item
 * currently at that position. The list is read both when binding and on click, so it should only
 * be replaced through update.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrderNotesItem;

import java.util.List;

public class RVAdapterOrderItemNotes extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until the first update, which getItemCount treats as an empty list.
     */
    private List<DriverOrderNotesItem> orderedItems;

    private Context context;
    private Controller controller;

    public RVAdapterOrderItemNotes(Context context, Controller controller) {
        this.context = context;
        this.controller = controller;
    }

    public void update(List<DriverOrderNotesItem> orderedItems) {
        this.orderedItems = orderedItems;
        // notifyDataSetChanged rebinds every row, since no diff is computed between the old and
        // new lists.
        notifyDataSetChanged();
    }

    public List<DriverOrderNotesItem> getOrderedItems() {
        return orderedItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(ViewHolder.layout, parent, false);
         return new ViewHolder(view, controller);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder as a ViewHolder, so this check passes for all
        // rows of this adapter.
        if(holder instanceof ViewHolder) {
            ((ViewHolder) holder).bind(orderedItems.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return orderedItems != null ? orderedItems.size() : 0;
    }

    /**
     * Inner rather than static, so its click listener reads the adapter's current orderedItems at
     * click time.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public static final int layout = R.layout.vh_driver_order_notes_item;

        @BindView(R.id.tvItemName)
        TextView tvItemName;
        @BindView(R.id.tvItemQuantity)
        TextView tvItemQuantity;
        @BindView(R.id.tvItemCost)
        TextView tvItemCost;
        @BindView(R.id.tvItemNotes)
        TextView tvItemNotes;

        ViewHolder(View view, Controller controller) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener((v) -> {
                int position = getAdapterPosition();
                // getAdapterPosition gives NO_POSITION while the row is being removed or the data
                // has changed but not yet been laid out; such clicks are ignored.
                if (position == RecyclerView.NO_POSITION) return;
                controller.onItemClicked(orderedItems.get(position));
            });
        }

        public void bind(DriverOrderNotesItem item) {
            tvItemName.setText(item.getName());
            tvItemQuantity.setText(item.getQuantity());
            tvItemCost.setText(item.getCost());

            // Notes
            if(item.getNotes() != null && item.getNotes().length() > 0) {
                tvItemNotes.setVisibility(View.VISIBLE);
                tvItemNotes.setText(item.getNotes());
            } else {
                tvItemNotes.setVisibility(View.GONE);
            }

            // Background
            int backgroundColour;
            // Any state other than CANNOT_EDIT or UNSAVED_CHANGE gets the editable colour.
            switch (item.getEditState()) {
                case CANNOT_EDIT:
                    backgroundColour = ContextCompat.getColor(context, R.color.driver_note_cell_uneditable);
                    break;
                case UNSAVED_CHANGE:
                    backgroundColour = ContextCompat.getColor(context, R.color.driver_note_cell_unsaved);
                    break;
                default:
                    backgroundColour = ContextCompat.getColor(context, R.color.driver_note_cell_editable);
                    break;
            }
            itemView.setBackgroundColor(backgroundColour);
        }
    }

    public interface Controller {
        void onItemClicked(DriverOrderNotesItem item);
    }
}
