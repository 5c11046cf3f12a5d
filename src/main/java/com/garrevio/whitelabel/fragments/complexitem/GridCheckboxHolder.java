/*
 * Shows one value of a mutually exclusive grid option as a tinted checkbox with name and price.
 * bind sets the labels and checks the box when the value id is among the option's value ids. User
 * toggles go to the controller, and a toggle it rejects is undone at once. The binding flag stops
 * check changes made in code from reaching the controller.
 */
package com.garrevio.whitelabel.fragments.complexitem;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.internal.MDTintHelper;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemOption;
import com.garrevio.whitelabel.models.categories.ItemOptionValue;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.views.TextViewTwoLabels;

import javax.inject.Inject;

public final class GridCheckboxHolder extends OptionViewHolder {

    static final int layout = R.layout.complex_item_grid_checkbox_vh;

    @BindView(R.id.cbValue)
    CheckBox cbValue;

    @BindView(R.id.tvNamePrice)
    TextViewTwoLabels tvNamePrice;

    private OptionItemPointer pointer;

    private ItemOption option;

    private ItemOptionValue value;

    /**
     * True while the checkbox is changed in code, so the listener ignores those changes.
     */
    private boolean binding = false;

    @Inject BusinessProfile businessProfile;
    @Inject StoreCache storeCache;
    @Inject StyleConstants styleConstants;

    GridCheckboxHolder(View itemView, ComplexItemOptionController controller) {
        super(itemView, controller);

        ButterKnife.bind(this, itemView);
        DI.getAppComponent().inject(this);

        // Enabled checked and enabled unchecked boxes use the same colour.
        MDTintHelper.setTint(cbValue, new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
                        new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}
                },
                new int[]{styleConstants.COLOR_BASE_LIGHTER.get(), styleConstants.COLOR_BASE_LIGHTER.get()}
        ));

        cbValue.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!binding) {
                // A false return reverts the box, with binding set around the revert so the
                // listener does not report it back to the controller.
                if (!controller.onOptionValueChanged(option, value, isChecked)) {
                    binding = true;
                    cbValue.setChecked(!isChecked);
                    binding = false;
                }
            }
        });
    }

    @Override
    void bind(OptionItemPointer pointer, int sizeId, int[] values) {
        this.pointer = pointer;
        option = pointer.itemOption;
        value = pointer.value;

        // Same price rule as the adders row: the per-size price for sizeId if present, otherwise
        // extraCost; a non-positive price leaves the price text empty.
        double price = value.extraCost;
        if (value.extraSizeCosts != null) {
            price = value.extraSizeCosts.get(sizeId, price);
        }

        String priceText = "";
        if (price > 0) {
            priceText = tvNamePrice.getResources().getString(R.string.price_item_plus_price, PriceFormatter.format(price));
        }

        tvNamePrice.setLabels(value.name, priceText);

        binding = true;

        // Reset first because holders are reused; the box is checked as soon as any stored id
        // matches, so duplicate ids make no difference.
        cbValue.setChecked(false);
        for (int v : values) {
            if (v == value.valueId) {
                cbValue.setChecked(true);
                break;
            }
        }

        binding = false;
    }


}
