/*
 * Connects an ItemViewHolder's annotated fields to the views inside its layout and wires two click
 * handlers. The constructor looks up each view by id, failing if a required view is missing or of
 * the wrong type. It then attaches debouncing listeners that call onTapOnDescription and onAdd.
 * unbind reverses this by nulling the holder's view fields and detaching both listeners, and it
 * can run only once per binding.
 */
package com.garrevio.whitelabel.fragments.menu;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;
import com.garrevio.whitelabel.R;

public final class ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is null after unbind, which is how a second unbind is detected.
   */
  private ItemViewHolder target;

  /**
   * Kept so unbind can detach the click listener set on it.
   */
  private View llDescriptionView;

  private View btPlusView;

  public ItemViewHolder_ViewBinding(ItemViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tvItemName, "field 'tvItemName'", TextView.class);
    target.tvItemPrice = Utils.findRequiredViewAsType(source, R.id.tvItemPrice, "field 'tvItemPrice'", TextView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tvFrom, "field 'tvFrom'", TextView.class);
    target.tvCompatibleMethod = Utils.findRequiredViewAsType(source, R.id.tvCompatibleMethod, "field 'tvCompatibleMethod'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llDescription, "field 'llDescription' and method 'onTapOnDescription'");
    target.llDescription = view;
    llDescriptionView = view;
    // The debouncing listener drops rapid repeat taps before they reach the description toggle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTapOnDescription();
      }
    });
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.ivMenuItemImage = Utils.findRequiredViewAsType(source, R.id.ivMenuItemImage, "field 'ivMenuItemImage'", ImageView.class);
    target.svItemMarkersContainer = Utils.findRequiredViewAsType(source, R.id.svItemMarkersContainer, "field 'svItemMarkersContainer'", LinearLayout.class);
    target.chipGroupMarkers = Utils.findRequiredViewAsType(source, R.id.chipGroupMarkers, "field 'chipGroupMarkers'", ChipGroup.class);
    target.chipGroupAllergens = Utils.findRequiredViewAsType(source, R.id.chipGroupAllergens, "field 'chipGroupAllergens'", ChipGroup.class);
    view = Utils.findRequiredView(source, R.id.btPlus, "field 'btPlus' and method 'onAdd'");
    // Looked up as a plain View first, so the same reference serves for the listener, then cast to
    // ImageButton for the field.
    target.btPlus = Utils.castView(view, R.id.btPlus, "field 'btPlus'", ImageButton.class);
    btPlusView = view;
    // Rapid repeat taps on the plus button are dropped the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAdd();
      }
    });
    target.llPriceHolder = Utils.findRequiredViewAsType(source, R.id.llPriceHolder, "field 'llPriceHolder'", LinearLayout.class);
    target.tvCalories = Utils.findRequiredViewAsType(source, R.id.tvCalories, "field 'tvCalories'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemViewHolder target = this.target;
    // A second unbind fails here instead of touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemName = null;
    target.tvItemPrice = null;
    target.tvFrom = null;
    target.tvCompatibleMethod = null;
    target.llDescription = null;
    target.tvDescription = null;
    target.ivArrow = null;
    target.ivMenuItemImage = null;
    target.svItemMarkersContainer = null;
    target.chipGroupMarkers = null;
    target.chipGroupAllergens = null;
    target.btPlus = null;
    target.llPriceHolder = null;
    target.tvCalories = null;

    // Detaching the listeners drops their references to the holder.
    llDescriptionView.setOnClickListener(null);
    llDescriptionView = null;
    btPlusView.setOnClickListener(null);
    btPlusView = null;
  }
}
