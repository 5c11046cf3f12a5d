/*
 * Row holder for one instance of an option. bind stores the option, its chosen value and the
 * instance index, then writes the value name and a size-dependent extra price into a two-label
 * view. The constructor binds views before injection and installs a single click listener that
 * reads the stored fields at tap time, so a tap reports whatever was bound last.
 */
package com.garrevio.whitelabel.fragments.complexitem;

import android.view.View;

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
 * Value row of an {@link ItemOption} instance: shows the chosen value's name and
 * its extra price, and reports taps to the controller.
 */
public final class MultiInstanceValueHolder extends OptionViewHolder {

    static final int layout = R.layout.complex_item_multi_value_holder;

    @Inject
    BusinessProfile businessProfile;

    @Inject
    StoreCache storeCache;

    @BindView(R.id.tvNamePrice)
    TextViewTwoLabels tvNamePrice;

    @BindView(R.id.ivSizeArrowDown)
    ImageViewStyled ivSizeArrowDown;

    /**
     * These are rewritten on every bind and read by the click listener, so a recycled row reports
     * its current item rather than the first one bound.
     */
    private ItemOption boundOption;
    private ItemOptionValue boundOptionValue;
    private int instanceIdx;

    public MultiInstanceValueHolder(final View itemView, final ComplexItemOptionController controller) {
        super(itemView, controller);
        ButterKnife.bind(this, itemView);
        DI.getAppComponent().inject(this);

        itemView.setOnClickListener(v -> controller.onOptionTapped(this.boundOption, this.boundOptionValue, instanceIdx));
        ivSizeArrowDown.setCustomIcon(R.drawable.vector_down_arrow, true);
    }

    @Override
    void bind(final OptionItemPointer item, final int whichSizeUserSelected, final int[] subsequentChoices) {
        final ItemOptionValue value = item.value;
        this.boundOption = item.itemOption;
        this.boundOptionValue = value;
        this.instanceIdx = item.instanceIdx;

        // The hint becomes visible when the text is empty, as in the no-value branch below.
        if (item.itemOption.placeholder != null) this.tvNamePrice.setHint(item.itemOption.placeholder);

        if (value != null) {
            // When a per-size table exists, the cost for the selected size is looked up with
            // extraCost passed as the default; otherwise extraCost is used as is.
            double price = value.extraSizeCosts != null ?
                    value.extraSizeCosts.get(whichSizeUserSelected, value.extraCost) : value.extraCost;
            // Only a positive price is formatted into price_item_plus_price, so a free value shows
            // just its name with an empty second label.
            final String priceLabel = price > 0 ?
                    tvNamePrice.getResources().getString(R.string.price_item_plus_price,
                            PriceFormatter.format(price)) :
                    "";

            this.tvNamePrice.setLabels(value.name, priceLabel);
        } else {
            // With no chosen value, the text is cleared so the placeholder hint can show.
            this.tvNamePrice.setText("");
        }
    }
}
