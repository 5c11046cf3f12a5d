/*
 * Shows one grid value of an option as a row with name, price and a plus/minus counter. bind reads
 * the value and counts how often its id appears in the option's value ids. The button callbacks
 * ask the controller first and change the count only when it returns true. After a count change
 * the second label may be replaced with a calorie text, based on the selected store.
 */
package com.garrevio.whitelabel.fragments.complexitem;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.categories.ItemOption;
import com.garrevio.whitelabel.models.categories.ItemOptionValue;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.views.TextViewTwoLabels;

import javax.inject.Inject;

public final class GridAddersHolder extends OptionViewHolder {

    static final int layout = R.layout.complex_item_grid_adders_vh;

    @BindView(R.id.tvNamePrice)
    TextViewTwoLabels tvNamePrice;

    private ItemOption option;

    private ItemOptionValue value;

    /**
     * How many times this value is currently selected; the button callbacks step it from its
     * current value.
     */
    private int count;

    String priceText;

    private QuantityButtonsStrategy quantityButtonsStrategy;

    @Inject BusinessProfile businessProfile;
    @Inject StoreCache storeCache;

    GridAddersHolder(View itemView, ComplexItemOptionController controller) {
        super(itemView, controller);

        ButterKnife.bind(this, itemView);
        DI.getAppComponent().inject(this);

        // The first callback adds one and the second removes one; a rejected change leaves the
        // count and the labels as they are.
        quantityButtonsStrategy = new QuantityButtonsStrategy(itemView, () -> {
            if (controller.onOptionValueChanged(option, value, true)) {
                updateCount(count + 1);
                invalidateCalories(count, value);
            }
        }, () -> {
            if (controller.onOptionValueChanged(option, value, false)) {
                updateCount(count - 1);
                invalidateCalories(count, value);
            }
        });

        quantityButtonsStrategy.setQuantityValue(count);
    }

    @Override
    void bind(OptionItemPointer pointer, int sizeId, int[] values) {
        option = pointer.itemOption;
        value = pointer.value;

        // The per-size price wins when extraSizeCosts holds this sizeId: extraCost 1.0 with {3:
        // 1.5} gives 1.5 for size 3 and 1.0 for size 2.
        double price = value.extraCost;
        if (value.extraSizeCosts != null) {
            price = value.extraSizeCosts.get(sizeId, price);
        }

        // A zero or negative price shows no price text.
        if (price > 0) {
            priceText = tvNamePrice.getResources().getString(R.string.price_item_plus_price, PriceFormatter.format(price));
        } else {
            priceText = "";
        }

        tvNamePrice.setLabels(value.name, priceText);

        // Counts repeats: with values [7, 7, 9] and valueId 7, count is 2.
        int count = 0;
        for (int v : values) {
            if (v == value.valueId) {
                count++;
            }
        }

        updateCount(count);
        // Passes count, so after binding the calorie label shows the selected number of portions.
        invalidateCalories(count, value);
    }

    /**
     * Replaces the second label only when a store is selected, calories are active and the value
     * has more than 1 calorie; otherwise the price label stays. Quantity is at least 1, so an
     * unselected 120-calorie value shows 120 cal, and two portions show 240 cal.
     */
    private void invalidateCalories(int count, ItemOptionValue value) {
        int quantity = Math.max(count, 1);
        Store store = storeCache.getSelectedStore();
        if (store != null && store.caloriesActive && value.calories > 1) {
            if (store.isCaloriesPer100g) {
                tvNamePrice.setLabels(value.name, " (" + value.calories + " cal per 100g)");
            } else {
                tvNamePrice.setLabels(value.name, " (" + value.calories * quantity + " cal" + ")");
            }
        }
    }

    /**
     * Stores and shows the count; the minus button and the quantity value are enabled only above
     * zero.
     */
    void updateCount(int count) {
        this.count = count;
        quantityButtonsStrategy.setQuantityValue(count);
        if (count > 0) {
            quantityButtonsStrategy.setMinusButtonState(true);
            quantityButtonsStrategy.setQuantityValueState(true);
        } else {
            quantityButtonsStrategy.setMinusButtonState(false);
            quantityButtonsStrategy.setQuantityValueState(false);
        }
    }

}
