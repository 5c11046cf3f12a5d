/*
 * Binds the views of one menu-grid item layout into an ItemHolder's fields, and later clears them.
 * The constructor looks up each view id in the source view and casts the view to the field's type.
 * Required lookups throw when the layout lacks the id. Optional lookups leave the field null, so
 * layouts without overlay, progress, calories or single-column views still bind. unbind sets the
 * same fields back to null and works once per binding.
 */
package com.garrevio.whitelabel.fragments.menu.grid;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.SquareFrameLayout;

public class ItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  private ItemHolder target;

  /**
   * source must contain every required id below. If one is missing, construction throws partway
   * through and leaves earlier fields already assigned.
   */
  public ItemHolder_ViewBinding(ItemHolder target, View source) {
    this.target = target;

    // Optional lookups leave the field null when the id is absent, so code reading it on the
    // holder must check for null.
    target.flRoot = Utils.findOptionalViewAsType(source, R.id.flRoot, "field 'flRoot'", SquareFrameLayout.class);
    target.ivItem = Utils.findRequiredViewAsType(source, R.id.ivItem, "field 'ivItem'", ImageView.class);
    target.ivOverlayImage = Utils.findOptionalViewAsType(source, R.id.ivOverlayImage, "field 'ivOverlayImage'", ImageView.class);
    target.tvOverlayText = Utils.findOptionalViewAsType(source, R.id.tvOverlayText, "field 'tvOverlayText'", TextView.class);
    target.llOverlayTextClickable = Utils.findOptionalViewAsType(source, R.id.llOverlayTextClickable, "field 'llOverlayTextClickable'", LinearLayout.class);
    target.tvOverlayTextClickable = Utils.findOptionalViewAsType(source, R.id.tvOverlayTextClickable, "field 'tvOverlayTextClickable'", TextView.class);
    target.ivOverlayTextClickableArrow = Utils.findOptionalViewAsType(source, R.id.ivOverlayTextClickableArrow, "field 'ivOverlayTextClickableArrow'", ImageView.class);
    // From here to btMinus every lookup is required, so each layout variant used with this binding
    // must contain these views with matching types.
    target.tvItemDescription = Utils.findRequiredViewAsType(source, R.id.tvItemDescription, "field 'tvItemDescription'", TextView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tvItemName, "field 'tvItemName'", TextView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tvFrom, "field 'tvFrom'", TextView.class);
    target.tvItemPrice = Utils.findRequiredViewAsType(source, R.id.tvItemPrice, "field 'tvItemPrice'", TextView.class);
    target.tvItemQuantity = Utils.findRequiredViewAsType(source, R.id.tvItemQuantity, "field 'tvItemQuantity'", TextView.class);
    target.tvItemSoldOutStatus = Utils.findRequiredViewAsType(source, R.id.tvItemSoldOutStatus, "field 'tvItemSoldOutStatus'", TextView.class);
    // The view with this id must be an ImageView, because the cast is to ImageView whatever the
    // field's prefix suggests.
    target.tvAvailabilityInfoIcon = Utils.findRequiredViewAsType(source, R.id.tvAvailabilityInfoIcon, "field 'tvAvailabilityInfoIcon'", ImageView.class);
    target.btPlus = Utils.findRequiredViewAsType(source, R.id.btPlus, "field 'btPlus'", ImageButton.class);
    target.btMinus = Utils.findRequiredViewAsType(source, R.id.btMinus, "field 'btMinus'", ImageButton.class);
    // Optional again: these fields may be null for layouts that omit the view.
    target.tvVolumetricPrice = Utils.findOptionalViewAsType(source, R.id.tvVolumetricPrice, "field 'tvVolumetricPrice'", TextView.class);
    target.llProgressBarContainer = Utils.findOptionalViewAsType(source, R.id.llProgressBarContainer, "field 'llProgressBarContainer'", LinearLayout.class);
    target.pbIndeterminate = Utils.findOptionalViewAsType(source, R.id.pbIndeterminate, "field 'pbIndeterminate'", ProgressBar.class);
    target.menuItemGridViewholderSingleColumn = Utils.findOptionalViewAsType(source, R.id.menuItemGridViewholderSingleColumn, "field 'menuItemGridViewholderSingleColumn'", ViewGroup.class);
    target.tvCalories = Utils.findOptionalViewAsType(source, R.id.tvCalories, "field 'tvCalories'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy taken above still reaches the holder for the resets below.
    this.target = null;

    // Every field set by the constructor is nulled, required and optional alike, so the holder
    // keeps no view references until it is bound again.
    target.flRoot = null;
    target.ivItem = null;
    target.ivOverlayImage = null;
    target.tvOverlayText = null;
    target.llOverlayTextClickable = null;
    target.tvOverlayTextClickable = null;
    target.ivOverlayTextClickableArrow = null;
    target.tvItemDescription = null;
    target.tvItemName = null;
    target.tvFrom = null;
    target.tvItemPrice = null;
    target.tvItemQuantity = null;
    target.tvItemSoldOutStatus = null;
    target.tvAvailabilityInfoIcon = null;
    target.btPlus = null;
    target.btMinus = null;
    target.tvVolumetricPrice = null;
    target.llProgressBarContainer = null;
    target.pbIndeterminate = null;
    target.menuItemGridViewholderSingleColumn = null;
    target.tvCalories = null;
  }
}
