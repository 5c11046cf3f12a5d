/*
 * Fills every view field of a store row holder by id from the inflated row and wires the telephone
 * row's clicks to the holder's onTelephone. The telephone view is kept in a field of its own so
 * unbind can still reach it after nulling the holder's fields. unbind takes the target, nulls it,
 * clears all eleven view fields and then detaches the click listener. Because the target is nulled
 * first, a second unbind throws instead of running twice.
 */
package com.garrevio.whitelabel.fragments.storepicker;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.TextViewStyled;
import com.garrevio.whitelabel.views.TextViewTwoLabels;

public final class StoreAdapter$StoreHolderWithLogo_ViewBinding implements Unbinder {
  private StoreAdapter.StoreHolderWithLogo target;

  /**
   * Needed because unbind nulls the holder's tvTelephone before it removes the listener, so the
   * view cannot be reached through the holder at that point.
   */
  private View telephoneView;

  public StoreAdapter$StoreHolderWithLogo_ViewBinding(
      final StoreAdapter.StoreHolderWithLogo target, View source) {
    this.target = target;

    View view;
    target.ivStoreLogo = Utils.findRequiredViewAsType(source, R.id.ivStoreLogo, "field 'ivStoreLogo'", ImageView.class);
    target.tvStoreLogoStoreUnavailable = Utils.findRequiredViewAsType(source, R.id.tvStoreLogoStoreUnavailable, "field 'tvStoreLogoStoreUnavailable'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tvStoreName, "field 'tvStoreName'", TextViewTwoLabels.class);
    target.tvStoreDeliveryAgent = Utils.findRequiredViewAsType(source, R.id.tvStoreDeliveryAgent, "field 'tvStoreDeliveryAgent'", TextViewTwoLabels.class);
    target.tvStoreEarliestOrder = Utils.findRequiredViewAsType(source, R.id.tvStoreEarliestOrder, "field 'tvStoreEarliestOrder'", TextViewTwoLabels.class);
    target.tvDiscountLabel = Utils.findRequiredViewAsType(source, R.id.tvDiscountLabel, "field 'tvDiscountLabel'", TextViewStyled.class);
    target.tvStoreDeliveryCost = Utils.findRequiredViewAsType(source, R.id.tvStoreDeliveryCost, "field 'tvStoreDeliveryCost'", TextViewTwoLabels.class);
    // One lookup serves both the field and the click handler, so the error text names both in case
    // the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tvTelephone, "field 'tvTelephone' and method 'onTelephone'");
    target.tvTelephone = Utils.castView(view, R.id.tvTelephone, "field 'tvTelephone'", TextViewTwoLabels.class);
    telephoneView = view;
    // The debouncing listener ignores repeat clicks fired in quick succession, so a rapid double
    // tap starts the dial flow only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTelephone();
      }
    });
    target.tvStoreServicesPaused = Utils.findRequiredViewAsType(source, R.id.tvStoreServicesPaused, "field 'tvStoreServicesPaused'", TextViewTwoLabels.class);
    target.ivSelectedMark = Utils.findRequiredViewAsType(source, R.id.ivSelectedMark, "field 'ivSelectedMark'", ImageViewStyled.class);
    target.ivBasketWipeAlert = Utils.findRequiredViewAsType(source, R.id.ivBasketWipeAlert, "field 'ivBasketWipeAlert'", ImageView.class);
  }

  @Override
  public void unbind() {
    StoreAdapter.StoreHolderWithLogo target = this.target;
    // A nulled target means this binding was already cleared; throwing here keeps unbind from
    // running a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStoreLogo = null;
    target.tvStoreLogoStoreUnavailable = null;
    target.tvStoreName = null;
    target.tvStoreDeliveryAgent = null;
    target.tvStoreEarliestOrder = null;
    target.tvDiscountLabel = null;
    target.tvStoreDeliveryCost = null;
    target.tvTelephone = null;
    target.tvStoreServicesPaused = null;
    target.ivSelectedMark = null;
    target.ivBasketWipeAlert = null;

    // Removing the listener means the row view no longer holds the anonymous listener, which
    // refers to the holder.
    telephoneView.setOnClickListener(null);
    telephoneView = null;
  }
}
