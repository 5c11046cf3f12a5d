/*
 * Wraps the view tree of the menu_item_grid_viewholder_traits_override layout and holds typed
 * references to its LinearLayout root and thirteen named children, so callers avoid repeated
 * lookups. Both inflate overloads build the tree and pass it to bind. bind resolves every child by
 * ID and hands them all to the private constructor in one step. A caller that already has an
 * inflated tree can call bind directly. The fields are final and set once, so each binding stays
 * tied to the views it was built from, and inflating again gives a new, separate binding.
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
import com.garrevio.whitelabel.views.QuantityButtonStyled;
import com.garrevio.whitelabel.views.SquareFrameLayout;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class MenuItemGridViewholderTraitsOverrideBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
   * LinearLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QuantityButtonStyled btMinus;

  @NonNull
  public final QuantityButtonStyled btPlus;

  @NonNull
  public final SquareFrameLayout flRoot;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ImageView ivOverlayImage;

  /**
   * Declared as an ImageView even though its name starts like the text fields, so code that uses
   * it must treat it as an image.
   */
  @NonNull
  public final ImageView tvAvailabilityInfoIcon;

  @NonNull
  public final TextViewStyled tvFrom;

  @NonNull
  public final TextViewStyled tvItemName;

  /**
   * The only text field in this binding typed as AutofitTextViewStyled; the other text fields are
   * TextViewStyled.
   */
  @NonNull
  public final AutofitTextViewStyled tvItemPrice;

  @NonNull
  public final TextViewStyled tvItemQuantity;

  @NonNull
  public final TextViewStyled tvItemSoldOutStatus;

  @NonNull
  public final TextViewStyled tvOverlayText;

  @NonNull
  public final TextViewStyled tvVolumetricPrice;

  private MenuItemGridViewholderTraitsOverrideBinding(@NonNull LinearLayout rootView,
      @NonNull QuantityButtonStyled btMinus, @NonNull QuantityButtonStyled btPlus,
      @NonNull SquareFrameLayout flRoot, @NonNull ImageView ivItem,
      @NonNull ImageView ivOverlayImage, @NonNull ImageView tvAvailabilityInfoIcon,
      @NonNull TextViewStyled tvFrom, @NonNull TextViewStyled tvItemName,
      @NonNull AutofitTextViewStyled tvItemPrice, @NonNull TextViewStyled tvItemQuantity,
      @NonNull TextViewStyled tvItemSoldOutStatus, @NonNull TextViewStyled tvOverlayText,
      @NonNull TextViewStyled tvVolumetricPrice) {
    // Stores references only. bind has already rejected a null for every child before calling
    // this, so every public field is non-null once construction finishes.
    this.rootView = rootView;
    this.btMinus = btMinus;
    this.btPlus = btPlus;
    this.flRoot = flRoot;
    this.ivItem = ivItem;
    this.ivOverlayImage = ivOverlayImage;
    this.tvAvailabilityInfoIcon = tvAvailabilityInfoIcon;
    this.tvFrom = tvFrom;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvItemQuantity = tvItemQuantity;
    this.tvItemSoldOutStatus = tvItemSoldOutStatus;
    this.tvOverlayText = tvOverlayText;
    this.tvVolumetricPrice = tvVolumetricPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemGridViewholderTraitsOverrideBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemGridViewholderTraitsOverrideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left false here and done by hand below, so bind works on the same tree in both cases.
    View root = inflater.inflate(R.layout.menu_item_grid_viewholder_traits_override, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemGridViewholderTraitsOverrideBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID that was not found.
    // Reaching the return inside the block means all thirteen children were present.
    missingId: {
      id = R.id.btMinus;
      QuantityButtonStyled btMinus = ViewBindings.findChildViewById(rootView, id);
      if (btMinus == null) {
        break missingId;
      }

      id = R.id.btPlus;
      QuantityButtonStyled btPlus = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvAvailabilityInfoIcon;
      ImageView tvAvailabilityInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailabilityInfoIcon == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextViewStyled tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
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

      id = R.id.tvVolumetricPrice;
      TextViewStyled tvVolumetricPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumetricPrice == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and a root that is not a LinearLayout throws
      // ClassCastException here.
      return new MenuItemGridViewholderTraitsOverrideBinding((LinearLayout) rootView, btMinus,
          btPlus, flRoot, ivItem, ivOverlayImage, tvAvailabilityInfoIcon, tvFrom, tvItemName,
          tvItemPrice, tvItemQuantity, tvItemSoldOutStatus, tvOverlayText, tvVolumetricPrice);
    }
    // Turns the numeric ID into its full resource name for the message. For example, a missing
    // tvFrom is reported as a package-qualified name ending in id/tvFrom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
