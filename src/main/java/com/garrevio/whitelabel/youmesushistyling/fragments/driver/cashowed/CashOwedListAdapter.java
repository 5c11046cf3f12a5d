/*
 * Shows cash-owed items from a DriverOrdersCache in a RecyclerView, padded with blank rows so at
 * least 30 rows are always shown. update takes the cache's current array and redraws every row.
 * getItemViewType marks padding rows and rows with no name as blank, and the other rows show a
 * name and an amount. Taps on filled rows pass the item at the tapped position to the
 * CashOwedClickController.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.cashowed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.youmesushistyling.models.CashOwedItem;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import java.util.Locale;

public class CashOwedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    static final int VIEW_TYPE_EMPTY = 0;
    static final int VIEW_TYPE_STORE = 1;

    private DriverOrdersCache cache;
    /**
     * Array taken from the cache by update. It is null until the first update, and while it is
     * null every row is blank.
     */
    private CashOwedItem[] currentItems;
    private CashOwedClickController controller;

    public CashOwedListAdapter(DriverOrdersCache c, CashOwedClickController controller) {
        cache = c;
        this.controller = controller;
        // Stable ids let RecyclerView keep holders across notifyDataSetChanged; the ids are just
        // positions, as getItemId shows.
        this.setHasStableIds(true);
    }

    public void update() {

        // Copies the array reference, so a new array assigned to cache.cashOwedItems later appears
        // only after the next update.
        currentItems = cache.cashOwedItems;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.yms_cash_owed_item_vh, parent, false);
        // Both view types inflate the same row layout; blank rows differ only in the visibility
        // EmptyVH sets.
        if (viewType == VIEW_TYPE_EMPTY) return new EmptyVH(v);
        else return new CashOwedViewHolder(v, controller,currentItems);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder0, int position) {
        int viewType = this.getItemViewType(position);
        switch (viewType) {
            case VIEW_TYPE_EMPTY: {
                EmptyVH emptyVH = (EmptyVH) holder0;
                emptyVH.bind();
            }
            break;
            case VIEW_TYPE_STORE: {
                CashOwedViewHolder holder1 = (CashOwedViewHolder) holder0;
                // The index is in range, because getItemViewType returns the store type only for
                // positions inside currentItems.
                holder1.bind(currentItems[position]);
            }
            break;
        }
    }

    // The list is padded with empty rows up to at least 30 entries.
    @Override
    public int getItemCount() {
        if (currentItems == null) {
            return 30;
        }
        int size = currentItems.length;
        // Gives the larger of size and 30: 12 items give 30 rows, and 45 items give 45.
        return size > 30 ? size : (size + (30 - size));
    }

    @Override
    public int getItemViewType(int position) {
        if (currentItems == null) {
            return VIEW_TYPE_EMPTY;
        }
        // Padding positions past the end of the array throw ArrayIndexOutOfBoundsException, a
        // subclass of IndexOutOfBoundsException, and are reported as blank, as is an item whose
        // name is null or empty.
        try {
            if (currentItems[position].name == null || currentItems[position].name.length() <= 0)
                return VIEW_TYPE_EMPTY;
        } catch (IndexOutOfBoundsException indexOutOfBoundsException) {
            return VIEW_TYPE_EMPTY;
        }

        return VIEW_TYPE_STORE;
    }

    class CashOwedViewHolder extends RecyclerView.ViewHolder {
        public static final int layout = R.layout.yms_cash_owed_item_vh;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvCash)
        TextView tvCash;

        CashOwedViewHolder(View v, CashOwedClickController controller, CashOwedItem[] currentItems) {
            super(v);
            ButterKnife.bind(this, v);
            v.setOnClickListener((view)->{
                // The position and the array are read at click time, so they point at the row now shown.
                CashOwedItem[] items = CashOwedListAdapter.this.currentItems;
                int position = this.getAdapterPosition();
                // Ignores taps while the holder is detached (NO_POSITION) or on padding rows
                // beyond the array.
                if (items == null || position == RecyclerView.NO_POSITION || position >= items.length) return;
                CashOwedItem item = items[position];
                controller.onItemClick(item);
            });
        }

        public void bind(CashOwedItem cashOwedItem) {
            tvName.setText((cashOwedItem.name != null)?(cashOwedItem.name):("N/A"));
            // Zero or negative amounts show N/A; otherwise the amount gets two decimals in the UK
            // locale, so 7.5 shows as £7.50.
            tvCash.setText((cashOwedItem.cash > 0)?("£"+String.format(Locale.UK,"%.2f", cashOwedItem.cash)):("N/A"));
        }
    }

    class EmptyVH extends RecyclerView.ViewHolder {

        public EmptyVH(View itemView) {
            super(itemView);
            // Visibility is set only once here, and bind does nothing; RecyclerView reuses a
            // holder only for its own view type, so store rows never receive these settings.
            itemView.findViewById(R.id.tvName).setVisibility(View.INVISIBLE);
            itemView.findViewById(R.id.tvCash).setVisibility(View.VISIBLE);
        }

        public void bind() {}

    }

    @Override
    public long getItemId(int position) {
        // Every row gets its own id from its position.
        return position;
    }
}
