/*
 * Shows the holidays held in a SubscriptionHolidaysCache as a RecyclerView list and passes taps
 * and long presses on a row to a Controller. The list stays empty until update() takes the cache's
 * current array and redraws every row. Each holder then shows one holiday's label and, when
 * clicked, finds its holiday by its current position in that same array.
 */
package com.garrevio.whitelabel.fragments.subscription;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.models.subscription.SubscriptionHoliday;
import com.garrevio.whitelabel.models.subscription.SubscriptionHolidaysCache;

public class SubscriptionHolidaysListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private SubscriptionHolidaysCache cache;
    /**
     * Stays null until the first update() call; getItemCount then returns 0.
     */
    private SubscriptionHoliday[] currentItems;
    private Controller mController;

    public SubscriptionHolidaysListAdapter(SubscriptionHolidaysCache cache, Controller controller) {
        this.cache = cache;
        this.mController = controller;

        // Stable ids make RecyclerView rely on getItemId, so every holiday in the array needs its
        // own id.
        setHasStableIds(true);
    }

    public interface Controller {
        void onSubscriptionHolidayTap(SubscriptionHoliday subscriptionHoliday);
        void onSubscriptionHolidayLongPress(SubscriptionHoliday subscriptionHoliday);
    }

    public void update() {
        // Stores the array reference that the cache field holds now. If the cache later replaces
        // that array, the list keeps showing the old one until update() is called again.
        currentItems = cache.subscriptionHolidays;
        notifyDataSetChanged();
    }

    @Override
    public SubscriptionHolidayItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(SubscriptionHolidayItemViewHolder.layout, parent, false);
        return new SubscriptionHolidayItemViewHolder(view, mController);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item is read before the type check; every holder this adapter creates is a
        // SubscriptionHolidayItemViewHolder.
        SubscriptionHoliday subscriptionHoliday = currentItems[position];
        if (holder instanceof SubscriptionHolidayItemViewHolder) {
            ((SubscriptionHolidayItemViewHolder)holder).bind(subscriptionHoliday);
        }
    }

    @Override
    public int getItemCount() {
        return currentItems != null ? currentItems.length : 0;
    }

    @Override
    public long getItemId(int position) {
        // The -1 branch is not reached through RecyclerView, because a null array gives a count of
        // 0.
        return (currentItems != null) ? currentItems[position].id : -1;
    }

    public class SubscriptionHolidayItemViewHolder extends RecyclerView.ViewHolder {
        public static final int layout = R.layout.subscription_holiday_list_item_vh;

        @BindView(R.id.tvSubscriptionHolidayLabel)
        TextView tvSubscriptionHolidayLabel;

        /**
         * The holder is an inner class, so its listeners read the adapter's currentItems at click
         * time and pick up any later update().
         */
        SubscriptionHolidayItemViewHolder(View itemView, final Controller communicator) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // getAdapterPosition() may return NO_POSITION (-1) while the adapter is changing,
            // so taps at that time are ignored.
            itemView.setOnClickListener(v -> {
                int adapterPosition = getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) return;
                communicator.onSubscriptionHolidayTap(currentItems[adapterPosition]);
            });

            itemView.setOnLongClickListener(v -> {
                int adapterPosition = getAdapterPosition();
                // Returns true even when the press is ignored, so the long press is consumed and
                // no ordinary tap follows it.
                if (adapterPosition == RecyclerView.NO_POSITION) return true;
                communicator.onSubscriptionHolidayLongPress(currentItems[adapterPosition]);
                return true;
            });
        }

        public void bind(SubscriptionHoliday subscriptionHoliday) {
            tvSubscriptionHolidayLabel.setText(subscriptionHoliday.getLabel());
        }
    }
}
