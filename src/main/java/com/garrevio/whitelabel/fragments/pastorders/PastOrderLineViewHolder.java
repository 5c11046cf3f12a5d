/*
 * Fills one past-order row from its line. bind sets the quantity, name, option text, cost and
 * dividers, and every call overwrites all of them, so a reused row keeps nothing from its previous
 * line.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.databinding.PastOrderLineVhBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.PastOrderLine;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.util.PriceFormatter;

import javax.inject.Inject;

/**
 * One line of a past order: quantity, item name, chosen options and the line's cost (or the
 * reward label for a line paid with points).
 */
public class PastOrderLineViewHolder extends RecyclerView.ViewHolder {

    private static final String REWARD_LABEL = "Reward";

    @Inject
    BusinessProfile businessProfile;
    @Inject
    StoreCache storeCache;

    private final PastOrderLineVhBinding binding;

    PastOrderLineViewHolder(PastOrderLineVhBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // Each view holder is injected on creation, so every new row repeats the injection.
        DI.getAppComponent().inject(this);
    }

    void bind(PastOrderLine line, boolean first, boolean last) {
        // The quantity goes through a string resource, so its wording comes from the resources,
        // not from this code.
        binding.tvCount.setText(binding.getRoot().getResources().getString(R.string.order_complete_quantity, String.valueOf(line.quantity)));
        binding.tvName.setText(line.itemName);

        // A null or empty description hides the view. Showing it again in the else branch matters
        // because rows are reused.
        if (line.descriptionParsed == null || line.descriptionParsed.length() == 0) {
            binding.tvOptionsDescription.setVisibility(View.GONE);
        } else {
            binding.tvOptionsDescription.setText(line.descriptionParsed);
            binding.tvOptionsDescription.setVisibility(View.VISIBLE);
        }

        // Example: rewardPoints 3 with unitPrice 0 shows "Reward", while rewardPoints 3 with
        // unitPrice 4.5 shows the formatted total. The price must be exactly 0.
        if (line.rewardPoints > 0 && line.unitPrice == 0) {
            binding.tvCost.setText(REWARD_LABEL);
        } else {
            binding.tvCost.setText(PriceFormatter.format(line.getTotalPaid()));
        }

        // The top divider shows only on the first row, and the bottom divider on every row except
        // the last. A one-line order shows only the top divider.
        binding.divTop.setVisibility(first ? View.VISIBLE : View.GONE);
        binding.divBottom.setVisibility(last ? View.GONE : View.VISIBLE);
    }
}
