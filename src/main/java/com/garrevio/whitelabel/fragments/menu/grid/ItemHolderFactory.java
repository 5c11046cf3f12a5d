/*
 * Creates an item card holder by choosing a holder class and layout from three flags. The styled
 * flag selects ItemHolderStyled with the traits_override layouts, otherwise the plain ItemHolder
 * is used. The view is inflated with attachToRoot false, leaving the attaching to the
 * RecyclerView. The holder receives the store selected in StoreCache when it is created.
 */
package com.garrevio.whitelabel.fragments.menu.grid;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.fragments.menu.IMenuController;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.squareup.picasso.Picasso;

public class ItemHolderFactory {
	public static ItemHolder getInstance(LayoutInflater layoutInflater, ViewGroup parent, boolean isSingleColumn, boolean useStyledVH, boolean isRecommendedItem, StyleConstants styleConstants, Basket basket, Constants constants, Picasso picasso, IMenuController controller, boolean showPrices, BusinessProfile businessProfile, StoreCache storeCache) {
		if (useStyledVH) {
			int layoutResId;
			// Being recommended overrides the column mode. For example, isRecommendedItem and
			// isSingleColumn both true give the recommended layout.
			if (isRecommendedItem) {
				layoutResId = ItemHolderStyled.layout_recommended_item_styled;
			} else {
				layoutResId = isSingleColumn ? ItemHolderStyled.layout_single_column_styled : ItemHolderStyled.layout_styled;
			}

			return new ItemHolderStyled(layoutInflater.inflate(layoutResId, parent, false), styleConstants, basket, constants, picasso, controller, isSingleColumn, isRecommendedItem, showPrices, businessProfile, storeCache.getSelectedStore());
		} else {
			int layoutResId;
			if (isRecommendedItem) {
				layoutResId = ItemHolder.layout_recommended_item;
			} else {
				layoutResId = isSingleColumn ? ItemHolder.layout_single_column : ItemHolder.layout;
			}

			return new ItemHolder(layoutInflater.inflate(layoutResId, parent, false), styleConstants, basket, constants, picasso, controller, isSingleColumn, isRecommendedItem, showPrices, businessProfile, storeCache.getSelectedStore());
		}
	}
}
