/*
 * Shows a basket row for a discount the basket missed, painted with the incompatible-item
 * highlight color, and reports taps to the controller. The click listener is set once in the
 * constructor and reads the fields at tap time. It therefore forwards whichever discount bind
 * stored last, and does nothing before the first bind.
 */
package com.garrevio.whitelabel.fragments.basket;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketMissedDiscount;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;

import javax.inject.Inject;

public final class BasketMissedDiscountVH extends RecyclerView.ViewHolder {

  public static final int layout = R.layout.basket_missed_discount_vh;

  @BindView(R.id.tvLabel)
  TextView tvLabel;

  @Inject
  BusinessProfile businessProfile;
  @Inject
  StoreCache storeCache;
  @Inject
  StyleConstants styleConstants;
  @Inject
  Basket basket;

  private BasketMissedDiscount boundBasketMissedDiscount;
  private BasketController controller;

  BasketMissedDiscountVH(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    DI.getAppComponent().inject(this);

    itemView.setOnClickListener(v -> {
      if (controller != null) {
        controller.onMissedDiscountClicked(boundBasketMissedDiscount);
      }
    });
  }

  public void bind(BasketMissedDiscount basketMissedDiscount, BasketController controller) {
    this.boundBasketMissedDiscount = basketMissedDiscount;
    this.controller = controller;

    // The background is set on every bind, so reused rows keep the highlight.
    itemView.setBackgroundColor(styleConstants.HIGHLIGHT_INCOMPATIBLE_ITEM.get());

    // The discount name fills the placeholder in basket_missed_discount_label.
    tvLabel.setText(tvLabel.getResources().getString(R.string.basket_missed_discount_label, basketMissedDiscount.name));
  }
}
