/*
 * Renders one basket line in a RecyclerView row: name, cost or reward label, option text, quantity
 * controls, and a highlight when the line clashes with the delivery details or checkout. The
 * constructor wires views, injected dependencies, click callbacks and theme values once. bind then
 * runs for each item the holder shows, and it must reset every view it touches, because a recycled
 * holder keeps whatever the previous item left. Clicks and quantity buttons read controller and
 * boundBasketItem at tap time, so they act on the latest bound item and do nothing before the
 * first bind.
 */
package com.garrevio.whitelabel.fragments.basket;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.complexitem.QuantityButtonsStrategy;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketItem;
import com.garrevio.whitelabel.models.basket.DeliveryInformation;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.util.PriceFormatter;

import javax.inject.Inject;

public final class BasketItemVH extends RecyclerView.ViewHolder {

  /**
   * Literal shown in place of a price for a reward line whose unit price is zero.
   */
  private static final String REWARD_LABEL = "Reward";

  /**
   * Row layout resource; BasketItemsSection passes the same resource to its section parameters.
   */
  public static final int layout = R.layout.basket_item_vh;

  @BindView(R.id.llTopContainer)
  View llTopContainer;
  @BindView(R.id.tvName)
  TextView tvName;
  @BindView(R.id.tvCost)
  TextView tvCost;
  @BindView(R.id.tvOptionsDescription)
  TextView tvOptionsDescription;
  @BindView(R.id.tvBasketItemQuantity)
  TextView tvBasketItemQuantity;

  @Inject
  BusinessProfile businessProfile;
  @Inject
  StoreCache storeCache;
  @Inject
  Constants constants;
  @Inject
  StyleConstants styleConstants;
  @Inject
  Basket basket;

  /**
   * True for the read-only variant: no click background, the quantity panel hidden, and a quantity
   * text line shown instead.
   */
  private final boolean usePlainViewHolders;

  @BindView(R.id.btnQuantityMinusDefault)
  ImageButton btnQuantityMinusDefault;

  @BindView(R.id.btnQuantityPlusDefault)
  ImageButton btnQuantityPlusDefault;

  @BindView(R.id.tvQuantityValueDefault)
  TextView tvQuantityValueDefault;

  /**
   * Theme's selectable background, resolved once so bind can restore it after a highlight color
   * replaced it on a reused row.
   */
  private final int selectableItemBackgroundRes;
  /**
   * Highlight color read from the style constants once, at construction.
   */
  private final int highlightIncompatibleItem;

  private QuantityButtonsStrategy quantityButtonsStrategy;

  private BasketItem boundBasketItem;

  private BasketController controller;

  BasketItemVH(View itemView, boolean usePlainViewHolders) {
    super(itemView);
    // Views must be bound and fields injected before the lines below read tvName, businessProfile
    // and styleConstants.
    ButterKnife.bind(this, itemView);
    DI.getAppComponent().inject(this);
    this.usePlainViewHolders = usePlainViewHolders;

    itemView.setOnClickListener(v -> {
      if (controller != null) {
        controller.onItemEdit(boundBasketItem);
      }
    });

    // For this one business id the name takes the lighter base color; bind may later turn it black
    // when the override color applies.
    if (businessProfile.businessId == Constants.BIZ_GERMAN_DONER_KEBAB) {
      tvName.setTextColor(styleConstants.COLOR_BASE_LIGHTER.get());
    }

    quantityButtonsStrategy = new QuantityButtonsStrategy(itemView, () -> {
      if (controller != null) {
        controller.onItemQuantityAdd(boundBasketItem);
      }
    }, () -> {
      if (controller != null) {
        controller.onItemQuantitySubtract(boundBasketItem);
      }
    });

    if (usePlainViewHolders) {
      itemView.setBackground(null);
    }

    TypedValue itemBackgroundValue = new TypedValue();
    // With resolveRefs true, resolveAttribute follows the theme attribute through to its drawable
    // resource id.
    itemView.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, itemBackgroundValue, true);
    selectableItemBackgroundRes = itemBackgroundValue.resourceId;

    highlightIncompatibleItem = styleConstants.HIGHLIGHT_INCOMPATIBLE_ITEM.get();
  }

  /**
   * Stores the item and controller for the click callbacks, then fills every view from the item.
   */
  public void bind(BasketItem basketItem, DeliveryInformation deliveryInformation, BasketController controller) {
    this.boundBasketItem = basketItem;
    this.controller = controller;
    tvName.setText(basketItem.shortDescription);
    quantityButtonsStrategy.setQuantityValue(basketItem.quantity);

    // Reward lines with no unit price show the label instead of a zero price, e.g. reward 1 with
    // unitPrice 0 gives "Reward". Otherwise the selected store decides whether a free item's price
    // is hidden.
    if (basketItem.reward > 0 && basketItem.unitPrice == 0) {
      tvCost.setVisibility(View.VISIBLE);
      tvCost.setText(REWARD_LABEL);
    } else if (storeCache.getSelectedStore().isHidePriceForFreeItem(basketItem.unitPrice)) {
      tvCost.setVisibility(View.INVISIBLE);//the row needs to take space even if it has no content
    } else {
      tvCost.setVisibility(View.VISIBLE);
      // Cost is the line total, e.g. quantity 3 and unitPrice 250 give PriceFormatter.format(750).
      tvCost.setText(PriceFormatter.format(basketItem.quantity * basketItem.unitPrice));
    }

    // Option text appears only when both optionValues and descriptionSpanned are set; otherwise
    // GONE removes it from the layout.
    if (basketItem.optionValues == null || basketItem.descriptionSpanned == null) {
      tvOptionsDescription.setVisibility(View.GONE);
    } else {
      tvOptionsDescription.setText(basketItem.descriptionSpanned);
      tvOptionsDescription.setVisibility(View.VISIBLE);
    }

    // Minus gets true only in the interactive variant. Plus also needs reward <= 0, and the
    // quantity value state depends on the reward alone.
    quantityButtonsStrategy.setMinusButtonState(!usePlainViewHolders);
    quantityButtonsStrategy.setPlusButtonState(!usePlainViewHolders && basketItem.reward <= 0);
    quantityButtonsStrategy.setQuantityValueState(basketItem.reward <= 0);

    if (usePlainViewHolders) {
      quantityButtonsStrategy.setPanelVisibility(false);
    }

    if (!usePlainViewHolders) {
      // A line is highlighted when it is incompatible with the delivery information or when the
      // basket reports a checkout conflict for its lineId. The else branch must reset the
      // background, since the holder may have been highlighted for a previous item.
      if (!basketItem.isCompatibleWith(deliveryInformation) || basket.hasCheckoutConflict(basketItem.lineId)) {
        itemView.setBackgroundColor(highlightIncompatibleItem);
      } else {
        //restore default background
        itemView.setBackgroundResource(selectableItemBackgroundRes);
      }
    }
    if (usePlainViewHolders) {
      tvBasketItemQuantity.setVisibility(View.VISIBLE);
      // Read-only rows spell out the quantity through the order_complete_quantity string resource.
      tvBasketItemQuantity.setText(tvBasketItemQuantity.getResources()
        .getString(R.string.order_complete_quantity, String.valueOf(basketItem.quantity)));
    } else {
      tvBasketItemQuantity.setVisibility(View.GONE);
    }

    // Color.parseColor throws IllegalArgumentException on a malformed string, so the override must
    // be a valid color string.
    if (businessProfile.useGdkStyle) {
      String backgroundColor = constants.overridingBusinessColor(constants.BUSINESS_ID);
      if (backgroundColor!=null) {
        llTopContainer.setBackgroundColor(Color.parseColor(backgroundColor));
        tvName.setTextColor(Color.BLACK);
        tvCost.setTextColor(Color.BLACK);
        btnQuantityMinusDefault.setColorFilter(Color.BLACK);
        btnQuantityPlusDefault.setColorFilter(Color.BLACK);
        tvQuantityValueDefault.setTextColor(Color.BLACK);
      }
    }
  }
}
