/*
 * Shows one menu item as a card with its image, name, description, price, an optional overlay,
 * availability status, calories and plus/minus quantity controls. The constructor binds the views
 * through ButterKnife, sets up the click listeners and applies the colours once. bind then
 * refreshes every view for the current Item and stores it in boundItem, so the listeners act on
 * whichever item the holder last showed. Add and remove taps go to the IMenuController. The basket
 * quantity is read only during bind, so the counter changes only when the holder is bound again.
 */
package com.garrevio.whitelabel.fragments.menu.grid;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.fragments.ImageLoaderHelper;
import com.garrevio.whitelabel.fragments.menu.IMenuController;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketItem;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.categories.Item;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.util.Util;
import com.garrevio.whitelabel.views.DialogHelper;
import com.garrevio.whitelabel.views.QuantityButtonStyled;
import com.garrevio.whitelabel.views.SquareFrameLayout;
import com.garrevio.whitelabel.views.StyledResourceFinder;
import com.squareup.picasso.Picasso;

public class ItemHolder extends RecyclerView.ViewHolder {
	/**
	 * Layout for the standard multi-column grid cell. ItemHolderFactory chooses among this and the
	 * two constants below.
	 */
	public static final int layout = R.layout.menu_item_grid_viewholder;
	public static final int layout_recommended_item = R.layout.recommended_item_vh;

	public static final int layout_single_column = R.layout.menu_item_grid_viewholder_single_column;

	protected final StyleConstants styleConstants;
	protected final Basket basket;
	protected final Constants constants;
	protected final Picasso picasso;
	protected final IMenuController controller;

	/**
	 * isSingleColumn selects the single-column image and placeholder and enables a row-wide tap
	 * target. isRecommendedItem is passed to the controller on each tap and hides the minus button
	 * and quantity.
	 */
	protected final boolean isSingleColumn;
	protected final boolean isRecommendedItem;
	protected final boolean showPrices;
	protected final BusinessProfile businessProfile;
	protected final Store store;

	@BindView(R.id.menuItemGridViewholderSingleColumn)
	@Nullable
	ViewGroup menuItemGridViewholderSingleColumn;
	@BindView(R.id.ivItem)
	ImageView ivItem;
	@BindView(R.id.tvOverlayText)
	@Nullable
	TextView tvOverlayText;
	@BindView(R.id.llOverlayTextClickable)
	@Nullable
	LinearLayout llOverlayTextClickable;
	@BindView(R.id.ivOverlayTextClickableArrow)
	@Nullable
	ImageView ivOverlayTextClickableArrow;
	@BindView(R.id.tvOverlayTextClickable)
	@Nullable
	TextView tvOverlayTextClickable;
	@BindView(R.id.ivOverlayImage)
	@Nullable
	ImageView ivOverlayImage;
	@BindView(R.id.tvItemName)
	TextView tvItemName;
	@BindView(R.id.tvItemDescription)
	TextView tvItemDescription;
	@BindView(R.id.tvFrom)
	TextView tvFrom;
	@BindView(R.id.tvItemPrice)
	TextView tvItemPrice;
	@BindView(R.id.tvVolumetricPrice)
	@Nullable
	TextView tvVolumetricPrice;
	@BindView(R.id.llProgressBarContainer)
	@Nullable LinearLayout llProgressBarContainer;
	@BindView(R.id.pbIndeterminate)
	@Nullable ProgressBar pbIndeterminate;
	@BindView(R.id.btMinus)
	ImageButton btMinus;
	@BindView(R.id.tvItemQuantity)
	TextView tvItemQuantity;
	@BindView(R.id.btPlus)
	ImageButton btPlus;
	@BindView(R.id.tvItemSoldOutStatus)
	TextView tvItemSoldOutStatus;
	@BindView(R.id.tvAvailabilityInfoIcon)
	ImageView tvAvailabilityInfoIcon;
	@BindView(R.id.flRoot)
	@Nullable SquareFrameLayout flRoot;
	@BindView(R.id.tvCalories)
	@Nullable TextView tvCalories;

	/**
	 * Set by bind. The listeners registered in the constructor read this field when tapped, so
	 * they depend on bind having run first.
	 */
	Item boundItem;

	public ItemHolder(View itemView, StyleConstants styleConstants, Basket basket, Constants constants, Picasso picasso, IMenuController controller, boolean isSingleColumn, boolean isRecommendedItem, boolean showPrices, BusinessProfile businessProfile, Store store) {
		super(itemView);
		ButterKnife.bind(this, itemView);
		this.styleConstants = styleConstants;
		this.basket = basket;
		this.constants = constants;
		this.picasso = picasso;
		this.controller = controller;
		this.isSingleColumn = isSingleColumn;
		this.isRecommendedItem = isRecommendedItem;
		this.showPrices = showPrices;
		this.businessProfile = businessProfile;
		this.store = store;

		// Clips the card's children to its outline, so the image and overlays follow the shape of
		// the background.
		itemView.setClipToOutline(true);

		tvAvailabilityInfoIcon.setOnClickListener(view -> {
			String availabilityInfo;
			// If the item has no description, the dialog shows empty content. bind makes the icon
			// visible only when the description is non-empty.
			if (boundItem.availabilityDescription != null) {
				availabilityInfo = boundItem.availabilityDescription;
			} else {
				availabilityInfo = "";
			}

			DialogHelper.builderWithAppStyle(view.getContext())
				.title(R.string.menu_item_availability_dialog_title)
				.positiveText("OK")
				.content(availabilityInfo)
				.show();
		});

		// Both Runnables go to the controller, which decides when to run them. The first fades the
		// progress overlay in and the second fades it out.
		btPlus.setOnClickListener((view) -> controller.onItemAdd(boundItem, isRecommendedItem,
			() -> toggleProgressBar(true, true), () -> toggleProgressBar(false, true)));
		btMinus.setOnClickListener((view) -> controller.onItemRemove(boundItem, isRecommendedItem));

		if (flRoot != null) {
			flRoot.setClipToOutline(true);
		}

		// The overlay background is the dark base colour passed through Util.adjustAlpha with
		// 0.75f. It is shared by the plain and the clickable overlay.
		int backgroundColor = Util.adjustAlpha(styleConstants.COLOR_BASE_DARK.get(), 0.75f);
		int foregroundColor = styleConstants.COLOR_FOREGROUND.get();

		if (tvOverlayText != null) {
			tvOverlayText.setBackgroundColor(backgroundColor);
			tvOverlayText.setTextColor(foregroundColor);
		}
		// The clickable overlay is styled and wired only when all three of its views exist in this
		// layout. A tap on it goes to controller.onItemOverlayTap.
		if (llOverlayTextClickable != null && tvOverlayTextClickable != null && ivOverlayTextClickableArrow != null) {
			llOverlayTextClickable.setBackgroundColor(backgroundColor);
			tvOverlayTextClickable.setTextColor(foregroundColor);
			llOverlayTextClickable.setOnClickListener(view -> controller.onItemOverlayTap(boundItem));
			ivOverlayTextClickableArrow.setColorFilter(foregroundColor, PorterDuff.Mode.SRC_IN);
		}

		// With the GDK style, the description is always shown. The name and buttons are recoloured
		// only when an override colour exists for this business. Color.parseColor throws
		// IllegalArgumentException if that string is malformed.
		if(businessProfile.useGdkStyle) {
			tvItemDescription.setVisibility(View.VISIBLE);

			final String businessColorHex = constants.overridingBusinessColor(constants.BUSINESS_ID);
			if (businessColorHex != null) {
				int businessThemeColor = Color.parseColor(businessColorHex);
				tvItemName.setBackgroundColor(businessThemeColor);
				tvItemName.setTextColor(0xFF000000);
				tvItemName.setAllCaps(true);
				tvItemName.setTypeface(StyledResourceFinder.getFont(6, tvItemName.getContext()));

				btMinus.setColorFilter(businessThemeColor);
				btPlus.setColorFilter(businessThemeColor);
			}
		}

		int imageViewColor = styleConstants.COLOR_BASE_LIGHTER.get();
		if (pbIndeterminate != null) {
			pbIndeterminate.getIndeterminateDrawable().setColorFilter(imageViewColor, PorterDuff.Mode.SRC_IN);
		}
		// Starts hidden with no animation, so a new card never shows the spinner.
		toggleProgressBar(false, false);
	}

	/**
	 * When animated, the container first gets the starting alpha and is made visible, so both
	 * fade-in and fade-out can be seen. Alpha is then animated over 100 ms. When not animated, the
	 * end state is applied at once.
	 */
	private void toggleProgressBar(final boolean setVisible, boolean animate) {
		if (llProgressBarContainer != null) {
			if (animate) {
				llProgressBarContainer.setAlpha(setVisible ? 0.f : 1.f);
				llProgressBarContainer.setVisibility(View.VISIBLE);
				llProgressBarContainer.animate()
					.alpha(setVisible ? 1.f : 0)
					.setDuration(100L)
					.setListener(new AnimatorListenerAdapter() {
						@Override
						public void onAnimationEnd(Animator animation) {
							// GONE is applied only when the fade ends. This lets the fade-out play
							// before the view stops taking layout space.
							llProgressBarContainer.setVisibility(setVisible ? View.VISIBLE : View.GONE);
						}
					});
			} else {
				llProgressBarContainer.setAlpha(!setVisible ? 1.f : 0);
				llProgressBarContainer.setVisibility(!setVisible ? View.GONE : View.VISIBLE);
			}
		}
	}

	/**
	 * Refreshes every view for the item, so a recycled holder keeps nothing from its previous
	 * item. Pass highlight true to tint the card with the global-search highlight colour.
	 */
	public void bind(Item item, boolean highlight) {
		boundItem = item;

		// Businesses listed in nightModeBusinesses skip the white or highlight tint and use
		// adjustForDarkTheme instead. Other cards are tinted only when the view has a background
		// drawable.
		if (Constants.nightModeBusinesses.contains(businessProfile.businessId)) {
			adjustForDarkTheme();
		} else if (itemView.getBackground() != null) {
			int backgroundColor = Color.WHITE;
			if (highlight) {
				backgroundColor = styleConstants.HIGHLIGHT_GLOBAL_SEARCH_RESULT_ITEM.get();
			}
			itemView.getBackground().setColorFilter(backgroundColor, android.graphics.PorterDuff.Mode.SRC_IN);
		}

		tvAvailabilityInfoIcon.setColorFilter(styleConstants.COLOR_BASE_LIGHTER.get(), PorterDuff.Mode.SRC_IN);

		String fallbackImageLink = isSingleColumn ? styleConstants.IMAGE_SINGLE_COLUMN_GRID_PLACEHOLDER.get() : styleConstants.IMAGE_MULTI_COLUMN_GRID_PLACEHOLDER.get();

		// Single-column cards use the large image. If the link cannot be used, ImageLoaderHelper
		// receives the placeholder matching the column mode.
		String mainImageLink = isSingleColumn ? item.appGridLargeImageForScale : item.appGridImageForScale;

		ImageLoaderHelper.loadImage(picasso, ivItem, mainImageLink, fallbackImageLink);

		// Handle overlays
		if (llOverlayTextClickable != null && tvOverlayTextClickable != null && item.overlayText != null && !item.overlayText.isEmpty() && item.discountId != null && item.discountId > 0) {
			// At most one overlay shows. This branch and the three below are tried in order:
			// clickable text (non-empty overlayText and discountId > 0), plain overlay text,
			// overlay image, then the was-price. For example, wasPrice 5.00 with menuPrice 4.00
			// shows the was-price label. Each branch also needs its view to exist, otherwise the
			// next branch is tried.
			setVisibilityNotNull(tvOverlayText, View.GONE);
			setVisibilityNotNull(llOverlayTextClickable, View.VISIBLE);
			setVisibilityNotNull(ivOverlayImage, View.GONE);

			tvOverlayTextClickable.setText(item.overlayText);
		} else if (tvOverlayText != null && item.overlayText != null && !item.overlayText.isEmpty()) {
			setVisibilityNotNull(tvOverlayText, View.VISIBLE);
			setVisibilityNotNull(llOverlayTextClickable, View.GONE);
			setVisibilityNotNull(ivOverlayImage, View.GONE);

			tvOverlayText.setText(item.overlayText);
		} else if(ivOverlayImage != null && item.appOverlayImageForScale != null && !item.appOverlayImageForScale.isEmpty()) {
			setVisibilityNotNull(tvOverlayText, View.GONE);
			setVisibilityNotNull(llOverlayTextClickable, View.GONE);
			setVisibilityNotNull(ivOverlayImage, View.VISIBLE);

			picasso.load(item.appOverlayImageForScale).into(ivOverlayImage);
		} else if (tvOverlayText != null && item.wasPrice > 0 && item.wasPrice > item.menuPrice) {
			setVisibilityNotNull(tvOverlayText, View.VISIBLE);
			setVisibilityNotNull(llOverlayTextClickable, View.GONE);
			setVisibilityNotNull(ivOverlayImage, View.GONE);

			tvOverlayText.setText(itemView.getResources().getString(R.string.price_was, PriceFormatter.format(item.wasPrice)));
		} else {
			setVisibilityNotNull(tvOverlayText, View.GONE);
			setVisibilityNotNull(llOverlayTextClickable, View.GONE);
			setVisibilityNotNull(ivOverlayImage, View.GONE);
		}

		tvItemName.setText(item.name);
		tvItemDescription.setText(item.descriptionSpanned);
		// "From" appears only for variable-price items when prices are shown. The price text is
		// set even when it is hidden.
		tvFrom.setVisibility(item.variablePrice && showPrices ? View.VISIBLE : View.GONE);
		tvItemPrice.setVisibility(showPrices ? View.VISIBLE : View.GONE);
		tvItemPrice.setText(PriceFormatter.format(item.menuPrice));

		// Adds up the quantity across all basket entries for this item id. For example, two
		// entries with quantities 1 and 3 show 4.
		int quantityInBasket = 0;
		BasketItem[] basketItems = basket.getBasketItemsForId(item.itemId);
		if(basketItems != null && basketItems.length > 0) {
			for(BasketItem basketItem : basketItems) {
				quantityInBasket += basketItem.quantity;
			}
		}

		boolean availabilityInfoExists = item.availabilityDescription != null && !item.availabilityDescription.isEmpty();
		// The info icon starts hidden and is shown only for the two unavailable states below when
		// a description exists.
		tvAvailabilityInfoIcon.setVisibility(View.GONE);

		boolean itemIsAvailable;
		// sold_out 1 and 2 are the two unavailable states, each with its own label. Any other
		// value counts as available. ItemHolderStyled checks the same two values.
		if (boundItem.sold_out == 1) {
			tvItemSoldOutStatus.setVisibility(View.VISIBLE);
			tvItemSoldOutStatus.setText(R.string.menu_sold_out_today);
			if (availabilityInfoExists) {
				tvAvailabilityInfoIcon.setVisibility(View.VISIBLE);
			}
			itemIsAvailable = false;
		} else if (boundItem.sold_out == 2) {
			tvItemSoldOutStatus.setVisibility(View.VISIBLE);
			tvItemSoldOutStatus.setText(R.string.menu_currently_unavailable);
			if (availabilityInfoExists) {
				tvAvailabilityInfoIcon.setVisibility(View.VISIBLE);
			}
			itemIsAvailable = false;
		} else {
			tvItemSoldOutStatus.setVisibility(View.GONE);
			tvItemSoldOutStatus.setText("");
			itemIsAvailable = true;
		}

		if (tvVolumetricPrice != null) {
			if (boundItem.hasVolumetricPrice()) {
				tvVolumetricPrice.setVisibility(View.VISIBLE);
				tvVolumetricPrice.setText(boundItem.getVolumetricPriceLabel(tvVolumetricPrice.getContext()));
			} else {
				tvVolumetricPrice.setVisibility(View.GONE);
			}
		}

		tvItemQuantity.setText(String.valueOf(quantityInBasket));
		// Styled quantity buttons stay visible and switch between enabled and disabled styles.
		// Minus is enabled only when the item is available and quantity > 0. Plain buttons instead
		// switch to INVISIBLE, which keeps their space in the layout.
		if (btPlus instanceof QuantityButtonStyled && btMinus instanceof QuantityButtonStyled) {
			boolean minusButtonEnabled = itemIsAvailable && quantityInBasket > 0;
			((QuantityButtonStyled) btPlus).invalidateStyledEnabledState(itemIsAvailable);
			((QuantityButtonStyled) btMinus).invalidateStyledEnabledState(minusButtonEnabled);
		} else {
			btPlus.setVisibility(itemIsAvailable ? View.VISIBLE : View.INVISIBLE);
			btMinus.setVisibility(quantityInBasket > 0 ? View.VISIBLE : View.INVISIBLE);
			tvItemQuantity.setVisibility(quantityInBasket > 0 ? View.VISIBLE : View.INVISIBLE);
		}

		// A tap anywhere on an available card goes through btPlus, so it follows the same add path
		// with the same progress callbacks. The listener is cleared for unavailable items, so a
		// recycled card does not keep the previous item's tap action.
		if (itemIsAvailable) {
			// Allow full-holder tap to add item in both grid and list layouts.
			itemView.setOnClickListener(view -> btPlus.performClick());
		} else {
			itemView.setOnClickListener(null);
		}

		if (isSingleColumn && menuItemGridViewholderSingleColumn != null) {
			if (itemIsAvailable) {
				menuItemGridViewholderSingleColumn.setOnClickListener(view -> btPlus.performClick());
			} else {
				menuItemGridViewholderSingleColumn.setOnClickListener(null);
			}
		}

		// Runs after the visibility branches above, so recommended items always hide the minus
		// button and the count.
		if (isRecommendedItem) {
			btMinus.setVisibility(View.GONE);
			tvItemQuantity.setVisibility(View.GONE);
		}
		setMacros(boundItem);
	}

	/**
	 * Does nothing when the layout has no calories view. Hides the view when calories is below 1
	 * or there is no store. Otherwise it fills the store's calories string resource, for example
	 * 250 is passed as "250".
	 */
	private void setMacros(@NonNull Item item) {
		if (tvCalories == null) {
			return;
		}

		if (item.calories < 1 || store == null) {
			tvCalories.setVisibility(View.GONE);
			return;
		}

		final String formatted = tvCalories.getContext().getString(store.getCaloriesStringResources(), String.valueOf(item.calories));
		tvCalories.setVisibility(View.VISIBLE);
		tvCalories.setText(formatted);
	}

	/**
	 * Sets the card background color when night mode is active.
	 */
	private void adjustForDarkTheme() {
		// Set cardview background
		int currentNightMode = itemView.getContext().getResources().getConfiguration().uiMode
			& Configuration.UI_MODE_NIGHT_MASK;
		// The card colour is applied only when uiMode reports night. In day mode, these businesses
		// keep their background untinted, because bind skips the white tint for them.
		int color;
		switch (currentNightMode) {
			case Configuration.UI_MODE_NIGHT_YES:
				// Night mode is active
				color = ContextCompat.getColor(itemView.getContext(), R.color.menu_fragment_item_cardview_background_color);
				itemView.setBackgroundColor(color);
				break;

			default:
				break;
		}
	}

	/**
	 * Used for views that exist only in some layouts.
	 */
	private void setVisibilityNotNull(@Nullable View view, int visibility) {
		if (view != null) {
			view.setVisibility(visibility);
		}
	}
}
