/*
 * A section of the sectioned basket list that holds the items for one weekday. Its header names
 * the day and, when delivery information exists, whether the order is for delivery or collection.
 * The header text is built once in the constructor, while each item row reads
 * basket.deliveryInformation again when it is bound. Item rows use BasketItemVH in its interactive
 * form, and setBasketItems can replace the item list.
 */
package com.garrevio.whitelabel.fragments.basket;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketItem;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import java.util.List;

import org.joda.time.LocalDate;

public class BasketItemsSection extends StatelessSection {
    private BasketController controller;
    private List<BasketItem> basketItems;
    private Basket basket;
    private String mHeaderText;
    /**
     * dayCode follows Joda's ISO numbering, 1 for Monday through 7 for Sunday; withDayOfWeek
     * throws IllegalArgumentException outside that range.
     */
    public BasketItemsSection(Context context, Basket basket, int dayCode, List<BasketItem> basketItems, BasketController controller) {
        super(new SectionParameters.Builder(R.layout.basket_item_vh)
                .headerResourceId(R.layout.basket_item_section_header)
                .build());

        this.basket = basket;
        this.basketItems = basketItems;
        this.controller = controller;

        LocalDate date = new LocalDate();
        date = date.withDayOfWeek(dayCode);
        if (basket.deliveryInformation != null) {
            boolean isForDelivery = basket.deliveryInformation.isForDelivery;
            // For example, dayCode 3 with a delivery basket gives the day name in the default
            // locale, such as "Wednesday", then a space and the label_delivery string.
            mHeaderText = date.dayOfWeek().getAsText() + " " + (context.getString(isForDelivery ? R.string.label_delivery : R.string.label_collection));
        } else {
            mHeaderText = date.dayOfWeek().getAsText();
        }
    }

    @Override
    public int getContentItemsTotal() {
        // A null list counts as zero items, which lets callers drop empty sections.
        return basketItems != null ? basketItems.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        // false selects the interactive row: quantity buttons, click background and conflict
        // highlight.
        return new BasketItemVH(view, false) ;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        BasketItemVH itemHolder = (BasketItemVH) holder;
        BasketItem item = getBasketItems().get(position);
        // Null entries are skipped without binding.
        if (item != null) {
            itemHolder.bind(item, basket.deliveryInformation, controller);
        }
    }


    public List<BasketItem> getBasketItems() {
        return basketItems;
    }

    public void setBasketItems(List<BasketItem> basketItems) {
        this.basketItems = basketItems;
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new BasketItemHeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        BasketItemHeaderViewHolder headerHolder = (BasketItemHeaderViewHolder) holder;
        headerHolder.getTvHeader().setText(mHeaderText);
    }
}
