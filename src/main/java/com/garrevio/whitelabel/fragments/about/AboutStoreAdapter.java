/*
 * Feeds the About screen's store list. It holds a list of stores built from the store cache and
 * hands each one to a holder that shows the store's name, with or without distance.
 * invalidateStoresShown rebuilds the list and redraws every row. Row taps go through the holder
 * back to the controller with the store last bound to that row.
 */
package com.garrevio.whitelabel.fragments.about;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.OrderTimeModel;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.user.StoreCache;

import java.util.ArrayList;
import java.util.List;

final class AboutStoreAdapter extends RecyclerView.Adapter<AboutStoreAdapter.AboutStoreHolder> {

    private final LayoutInflater inflater;
    private final AboutStoreController controller;
    private final StoreCache storeCache;
    private final BusinessProfile businessProfile;
    /**
     * A new list replaces this one on each update, never edited in place, so a rebuild drops
     * stores that have left the cache.
     */
    private List<Store> storesList;
    /**
     * Fixed at construction. When false, getItemCount reports zero even if storesList holds
     * stores.
     */
    private final boolean showStores;

    AboutStoreAdapter(Context context, BusinessProfile businessProfile, StoreCache storeCache, AboutStoreController controller, boolean showStores) {
        this.inflater = LayoutInflater.from(context);
        this.controller = controller;
        this.businessProfile = businessProfile;
        this.storeCache = storeCache;
        this.showStores = showStores;
        updateStoresList();
    }

    public void invalidateStoresShown() {
        updateStoresList();
        notifyDataSetChanged();
    }

    private void updateStoresList() {
        storesList = new ArrayList<>();

        // In the SUBSCRIPTION order model with a selected store, only that store is listed.
        // Otherwise, including SUBSCRIPTION with no selection, every store is listed in the
        // cache's distance order.
        if (businessProfile.orderTimeModel == OrderTimeModel.SUBSCRIPTION && storeCache.getSelectedStore() != null) {
            storesList.add(storeCache.getSelectedStore());

        } else {
            storesList.addAll(storeCache.getStoresByDistance());
        }
    }

    @Override
    public AboutStoreHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.about_store_viewholder, parent, false);
        return new AboutStoreHolder(view, controller, businessProfile);
    }

    @Override
    public void onBindViewHolder(AboutStoreHolder holder, int position) {
        holder.bind(storesList.get(position));
    }

    @Override
    public int getItemCount() {
        return showStores ? storesList.size() : 0;
    }

    static final class AboutStoreHolder extends RecyclerView.ViewHolder {

        private final TextView storeView;
        private final BusinessProfile businessProfile;
        private Store boundStore;

        AboutStoreHolder(View itemView, AboutStoreController controller, BusinessProfile businessProfile) {
            super(itemView);
            this.storeView = itemView.findViewById(R.id.tvStore);
            this.businessProfile = businessProfile;

            // boundStore is read at tap time, not when the listener is created, so a recycled
            // holder reports the store it was last bound to.
            itemView.setOnClickListener(view -> controller.onStoreTapped(boundStore));
        }

        public void bind(Store store) {
            this.boundStore = store;

            // The profile flag decides between the bare name and getNameWithDistance for every
            // row.
            if (businessProfile.hideStoreDistances) {
                storeView.setText(store.name);

            } else {
                storeView.setText(store.getNameWithDistance());
            }
        }
    }
}
