/*
 * Binds a row's views once, when the holder is created, and hands them out through getters.
 * Binding a row later then needs no view lookups; the adapter chooses which of the returned views
 * to fill or hide for an order or a zone header.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderlist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garrevio.whitelabel.databinding.YmsDriverOrderItemBinding;

/**
 * Holds the views of one yms_driver_order_item row, used for orders and for zone headers alike.
 */
public class OrderViewHolder extends RecyclerView.ViewHolder {
    private final YmsDriverOrderItemBinding binding;

    public OrderViewHolder(View view) {
        super(view);
        // The binding is kept for the holder's whole lifetime, and every getter reads from it.
        binding = YmsDriverOrderItemBinding.bind(view);
    }

    public ShimmerFrameLayout getShimmerViewContainer() {
        return binding.shimmerViewContainer;
    }

    public View getDivDriverOrderItem() {
        return binding.divDriverOrderItem;
    }

    public TextView getTvOrderZoneHeader() {
        return binding.tvOrderZoneHeader;
    }

    public TextView getTvOrderItemAddress() {
        return binding.tvOrderItemAddress;
    }

    public TextView getTvOrderItemDeliveryTime() {
        return binding.tvOrderItemDeliveryTime;
    }

    public View getLayoutOrderItemData() {
        return binding.layoutOrderItemData;
    }
}
