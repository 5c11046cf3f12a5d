/*
 * Binds the views of the menu_item_grid_viewholder layout to typed final fields, so callers reach
 * each child without repeated id lookups. Either inflate overload builds the view tree from that
 * layout, optionally adds it to a parent, and passes its root to bind. bind finds each required
 * child by id, stops at the first one absent and throws a NullPointerException naming it, and
 * otherwise hands every view to the private constructor. The root must be a LinearLayout because
 * bind casts it. A built instance never changes, since all its fields are final and set once.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.AutofitTextViewStyled;
import com.garrevio.whitelabel.views.ButtonMinus;
import com.garrevio.whitelabel.views.ButtonPlus;
import com.garrevio.whitelabel.views.SquareFrameLayout;
import com.garrevio.whitelabel.views.TextViewStyled;

/**
 * Holds eighteen child views plus the root. Compared with the single-column bindings it adds
 * flRoot and the five overlay views.
 */
public final class MenuItemGridViewholderBinding implements ViewBinding {
  /**
   * The layout's top view, reachable only through getRoot; it is the same object bind received,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonMinus btMinus;

  @NonNull
  public final ButtonPlus btPlus;

  @NonNull
  public final SquareFrameLayout flRoot;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ImageView ivOverlayImage;

  @NonNull
  public final ImageView ivOverlayTextClickableArrow;

  @NonNull
  public final LinearLayout llOverlayTextClickable;

  /**
   * Typed ImageView despite its prefix, so text setters are not available on it; the same holds in
   * the two single-column bindings.
   */
  @NonNull
  public final ImageView tvAvailabilityInfoIcon;

  @NonNull
  public final TextViewStyled tvCalories;

  @NonNull
  public final TextViewStyled tvFrom;

  @NonNull
  public final TextViewStyled tvItemDescription;

  @NonNull
  public final TextViewStyled tvItemName;

  @NonNull
  public final AutofitTextViewStyled tvItemPrice;

  @NonNull
  public final TextViewStyled tvItemQuantity;

  @NonNull
  public final TextViewStyled tvItemSoldOutStatus;

  @NonNull
  public final TextViewStyled tvOverlayText;

  @NonNull
  public final TextViewStyled tvOverlayTextClickable;

  @NonNull
  public final TextViewStyled tvVolumetricPrice;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so no field of a built
   * instance is ever null.
   */
  private MenuItemGridViewholderBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonMinus btMinus, @NonNull ButtonPlus btPlus,
      @NonNull SquareFrameLayout flRoot, @NonNull ImageView ivItem, @NonNull ImageView ivOverlayImage,
      @NonNull ImageView ivOverlayTextClickableArrow, @NonNull LinearLayout llOverlayTextClickable,
      @NonNull ImageView tvAvailabilityInfoIcon, @NonNull TextViewStyled tvCalories,
      @NonNull TextViewStyled tvFrom, @NonNull TextViewStyled tvItemDescription,
      @NonNull TextViewStyled tvItemName, @NonNull AutofitTextViewStyled tvItemPrice,
      @NonNull TextViewStyled tvItemQuantity, @NonNull TextViewStyled tvItemSoldOutStatus,
      @NonNull TextViewStyled tvOverlayText, @NonNull TextViewStyled tvOverlayTextClickable,
      @NonNull TextViewStyled tvVolumetricPrice) {
    this.rootView = rootView;
    this.btMinus = btMinus;
    this.btPlus = btPlus;
    this.flRoot = flRoot;
    this.ivItem = ivItem;
    this.ivOverlayImage = ivOverlayImage;
    this.ivOverlayTextClickableArrow = ivOverlayTextClickableArrow;
    this.llOverlayTextClickable = llOverlayTextClickable;
    this.tvAvailabilityInfoIcon = tvAvailabilityInfoIcon;
    this.tvCalories = tvCalories;
    this.tvFrom = tvFrom;
    this.tvItemDescription = tvItemDescription;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvItemQuantity = tvItemQuantity;
    this.tvItemSoldOutStatus = tvItemSoldOutStatus;
    this.tvOverlayText = tvOverlayText;
    this.tvOverlayTextClickable = tvOverlayTextClickable;
    this.tvVolumetricPrice = tvVolumetricPrice;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use linear-layout
   * members without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes have no parent to resolve against
   * and are dropped; use the three-argument form when the target container is known.
   */
  @NonNull
  public static MenuItemGridViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemGridViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater returns the layout's own root instead
    // of the parent, while a non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.menu_item_grid_viewholder, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemGridViewholderBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is then reported below.
    int id;
    // Checks run in field order, so when several views are missing only the first is reported:
    // with both btPlus and ivItem absent, the message names btPlus.
    missingId: {
      id = R.id.btMinus;
      ButtonMinus btMinus = ViewBindings.findChildViewById(rootView, id);
      if (btMinus == null) {
        break missingId;
      }

      id = R.id.btPlus;
      ButtonPlus btPlus = ViewBindings.findChildViewById(rootView, id);
      if (btPlus == null) {
        break missingId;
      }

      id = R.id.flRoot;
      SquareFrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.ivItem;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.ivOverlayImage;
      ImageView ivOverlayImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlayImage == null) {
        break missingId;
      }

      id = R.id.ivOverlayTextClickableArrow;
      ImageView ivOverlayTextClickableArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlayTextClickableArrow == null) {
        break missingId;
      }

      id = R.id.llOverlayTextClickable;
      LinearLayout llOverlayTextClickable = ViewBindings.findChildViewById(rootView, id);
      if (llOverlayTextClickable == null) {
        break missingId;
      }

      id = R.id.tvAvailabilityInfoIcon;
      ImageView tvAvailabilityInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailabilityInfoIcon == null) {
        break missingId;
      }

      id = R.id.tvCalories;
      TextViewStyled tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextViewStyled tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvItemDescription;
      TextViewStyled tvItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDescription == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextViewStyled tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemPrice;
      AutofitTextViewStyled tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tvItemQuantity;
      TextViewStyled tvItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQuantity == null) {
        break missingId;
      }

      id = R.id.tvItemSoldOutStatus;
      TextViewStyled tvItemSoldOutStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSoldOutStatus == null) {
        break missingId;
      }

      id = R.id.tvOverlayText;
      TextViewStyled tvOverlayText = ViewBindings.findChildViewById(rootView, id);
      if (tvOverlayText == null) {
        break missingId;
      }

      id = R.id.tvOverlayTextClickable;
      TextViewStyled tvOverlayTextClickable = ViewBindings.findChildViewById(rootView, id);
      if (tvOverlayTextClickable == null) {
        break missingId;
      }

      id = R.id.tvVolumetricPrice;
      TextViewStyled tvVolumetricPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumetricPrice == null) {
        break missingId;
      }

      // The cast comes only after all children were found, so a root that is not a LinearLayout
      // fails with a ClassCastException instead of the missing-view message.
      return new MenuItemGridViewholderBinding((LinearLayout) rootView, btMinus, btPlus, flRoot,
          ivItem, ivOverlayImage, ivOverlayTextClickableArrow, llOverlayTextClickable,
          tvAvailabilityInfoIcon, tvCalories, tvFrom, tvItemDescription, tvItemName, tvItemPrice,
          tvItemQuantity, tvItemSoldOutStatus, tvOverlayText, tvOverlayTextClickable,
          tvVolumetricPrice);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry, so the
    // message reads like Missing required view with ID: ...:id/tvCalories rather than showing a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
