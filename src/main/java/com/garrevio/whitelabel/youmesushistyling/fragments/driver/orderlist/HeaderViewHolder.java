/*
 * Keeps a section header row's title view so the adapter can set its text on each bind without
 * looking the view up again.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderlist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.databinding.YmsDriverHeaderItemBinding;

/**
 * Holds the title of a section header row (yms_driver_header_item).
 */
public class HeaderViewHolder extends RecyclerView.ViewHolder {
    private final TextView headerTitle;

    public HeaderViewHolder(View view) {
        super(view);
        // The view passed in must come from the header layout, because the binding finds the title
        // view inside it.
        headerTitle = YmsDriverHeaderItemBinding.bind(view).textViewHeaderTitle;
    }

    public TextView getHeaderTitle() {
        return headerTitle;
    }
}
