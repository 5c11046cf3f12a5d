/*
 * Shows the past orders held in OrdersCache as a RecyclerView list with one row layout. Each row
 * is a PastOrderViewHolder that reports taps to the MyOrdersController. The list changes only when
 * update() reads the cache's current array reference and notifies the view.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.orders.PastOrder;

final class MyOrdersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private static final int VH_PASTORDER = 1;

    private final OrdersCache ordersCache;
    private final MyOrdersController controller;

    private LayoutInflater inflater;

    /**
     * Null until update() first runs, and getItemCount treats null as an empty list.
     */
    private PastOrder[] orders;

    public MyOrdersAdapter(OrdersCache ordersCache, MyOrdersController controller) {
        this.ordersCache = ordersCache;
        this.controller = controller;
    }

    public void update() {
        orders = ordersCache.myOrders;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is created once from the first parent's context and reused for every later
        // row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }

        View itemView = inflater.inflate(R.layout.past_order_view_holder, parent, false);
        return new PastOrderViewHolder(itemView, controller);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PastOrder item = getItem(position);
        // Null entries in the array are not bound.
        if (item != null) {
            ((PastOrderViewHolder) holder).bind(item, position);
        }
    }

    private PastOrder getItem(int position) {
        return orders[position];
    }

    @Override
    public int getItemCount() {
        return orders != null ? orders.length : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return VH_PASTORDER;
    }
}
