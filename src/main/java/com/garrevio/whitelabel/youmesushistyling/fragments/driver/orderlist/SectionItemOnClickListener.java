/*
 * Subclasses receive only the order behind a clicked row. onItemClick converts the adapter
 * position into a position inside the section, checks it against that section's rows, and passes
 * on the order only for an ORDER row that has one.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderlist;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.youmesushistyling.models.DriverOrder;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

/**
 * Turns a click on a row of the sectioned order list into the order of that row; clicks on
 * headers, zone headers and stale positions are ignored.
 */
public abstract class SectionItemOnClickListener {
    private final SectionedRecyclerViewAdapter sectionAdapter;

    public SectionItemOnClickListener(SectionedRecyclerViewAdapter sectionAdapter) {
        this.sectionAdapter = sectionAdapter;
    }

    public void onItemClick(Section section, int adapterPosition) {
        // NO_POSITION means the row is no longer in the adapter. Sections other than
        // OrderItemsSection hold no order rows.
        if (adapterPosition == RecyclerView.NO_POSITION || !(section instanceof OrderItemsSection)) return;

        // The sectioned adapter converts the list-wide position into an index within this section,
        // which is then used on the section's item list.
        int positionInSection = sectionAdapter.getPositionInSection(adapterPosition);
        OrderItemsSection orderItemsSection = (OrderItemsSection) section;
        // The bounds check covers a list that changed between the click and its handling.
        if (orderItemsSection.getDriverOrderVHItems() == null
                || positionInSection < 0
                || positionInSection >= orderItemsSection.getDriverOrderVHItems().size()) return;

        DriverOrderVHItem item = orderItemsSection.getDriverOrderVHItems().get(positionInSection);
        if (item.getType() == DriverOrderVHItem.Type.ORDER && item.getDriverOrder() != null) {
            onDriverOrderClicked(item.getDriverOrder());
        }
    }

    protected abstract void onDriverOrderClicked(DriverOrder driverOrder);
}
