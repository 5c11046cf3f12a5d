/*
 * Single-row holder that shows an option's name together with its chosen value and that value's
 * extra price for the selected size, and forwards taps to the controller with the bound option,
 * value and instance index. The click listener reads the fields that bind stores, and the
 * constructor binds views before injection.
 */
package com.garrevio.whitelabel.fragments.complexitem;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemOption;
import com.garrevio.whitelabel.models.categories.ItemOptionValue;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.TextViewTwoLabels;

import javax.inject.Inject;

/**
 * View showing an option's name together with its chosen value and extra price.
 */
public final class SingleInstanceViewHolder extends OptionViewHolder {

    static final int layout = R.layout.complex_item_single_view_holder;

    @BindView(R.id.tvName)
    TextView nameView;

    @Inject
    BusinessProfile businessProfile;

    @Inject
    StoreCache storeCache;

    @BindView(R.id.tvNamePrice)
    TextViewTwoLabels tvNamePrice;

    @BindView(R.id.ivSizeArrowDown)
    ImageViewStyled ivSizeArrowDown;

    /**
     * These are rewritten on each bind and read at click time; before the first bind they hold
     * null, null and 0.
     */
    private ItemOption boundOption;
    private ItemOptionValue boundOptionValue;
    private int instanceIdx;

    public SingleInstanceViewHolder(final View itemView, final ComplexItemOptionController controller) {
        super(itemView, controller);
        ButterKnife.bind(this, itemView);
        DI.getAppComponent().inject(this);

        itemView.setOnClickListener(v -> controller.onOptionTapped(this.boundOption, this.boundOptionValue, instanceIdx));
        ivSizeArrowDown.setCustomIcon(R.drawable.vector_down_arrow, true);
    }

    @Override
    void bind(final OptionItemPointer item, final int whichSizeUserSelected, final int[] subsequentChoices) {
        final ItemOption optionRow = item.itemOption;
        final ItemOptionValue value = item.value;
        this.boundOption = optionRow;
        this.boundOptionValue = value;
        this.instanceIdx = item.instanceIdx;

        // The name comes from the option rather than the value, so it stays filled even when no
        // value is chosen.
        this.nameView.setText(optionRow.name);
        if (optionRow.placeholder != null) this.tvNamePrice.setHint(optionRow.placeholder);

        if (value != null) {
            // With a per-size table, the cost is looked up by whichSizeUserSelected with extraCost
            // as the default.
            double price = value.extraSizeCosts != null ?
                    value.extraSizeCosts.get(whichSizeUserSelected, value.extraCost) : value.extraCost;
            // A price of zero or less gives an empty second label.
            final String priceLabel = price > 0 ?
                    tvNamePrice.getResources().getString(R.string.price_item_plus_price,
                            PriceFormatter.format(price)) :
                    "";

            this.tvNamePrice.setLabels(value.name, priceLabel);
        } else {
            // Clearing the text lets the placeholder hint, if set, show.
            this.tvNamePrice.setText("");
        }
    }
}
