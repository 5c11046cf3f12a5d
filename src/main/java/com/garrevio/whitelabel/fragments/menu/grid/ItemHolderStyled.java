/*
 * ItemHolder variant for the traits_override layouts. Tapping the image or the name opens the
 * item's detail screen through the controller, while the rest of the card still adds the item
 * through btPlus. After the base bind, it also tints the quantity label.
 */
package com.garrevio.whitelabel.fragments.menu.grid;

import android.view.View;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.fragments.menu.IMenuController;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.categories.Item;
import com.squareup.picasso.Picasso;

public class ItemHolderStyled extends ItemHolder {
	public static final int layout_styled = R.layout.menu_item_grid_viewholder_traits_override;
	public static final int layout_recommended_item_styled = R.layout.recommended_item_vh_traits_override;

	public static final int layout_single_column_styled = R.layout.menu_item_grid_viewholder_single_column_traits_override;


	public ItemHolderStyled(View itemView, StyleConstants styleConstants, Basket basket, Constants constants, Picasso picasso, IMenuController controller, boolean isSingleColumn, boolean isRecommendedItem, boolean showPrices, BusinessProfile businessProfile, Store store) {
		super(itemView, styleConstants, basket, constants, picasso, controller, isSingleColumn, isRecommendedItem, showPrices, businessProfile, store);

		// These are the only listeners on the image and the name, so taps there open details
		// instead of falling through to the card's add action.
		ivItem.setOnClickListener((view) -> proceedToDetailScreen());
		tvItemName.setOnClickListener((view) -> proceedToDetailScreen());
	}

	/**
	 * Opens details only when sold_out is neither 1 nor 2, which matches ItemHolder's availability
	 * check. Taps on unavailable items do nothing. Reads boundItem, so it depends on bind having
	 * run.
	 */
	public void proceedToDetailScreen() {
		final boolean currentlyAvailable = boundItem.sold_out != 1 && boundItem.sold_out != 2;
		if (currentlyAvailable) {
			controller.onItemDetailsScreen(boundItem);
		}
	}

	@Override
	public void bind(Item item, boolean highlight) {
		// super runs first, so the quantity background set below is applied after all of the base
		// styling.
		super.bind(item, highlight);

		if (tvItemQuantity != null) {
			// The colour comes from QUANTITY_LABEL_BACKGROUND and is applied again on every bind.
			tvItemQuantity.setBackgroundColor(styleConstants.QUANTITY_LABEL_BACKGROUND.get());
		}
	}

}
