/*
 * Gives typed, direct references to the views of the recommended_item_vh layout, so callers reach
 * them without repeated id lookups. A caller either inflates the layout through one of the inflate
 * overloads, which pass the new tree to bind, or calls bind on a tree it already has. bind looks
 * up each required child by id in a fixed order and builds an instance only when all of them are
 * found; otherwise it throws an exception naming the first id that was absent. After construction
 * every field is final and non-null, and getRoot returns the LinearLayout at the top of the tree.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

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
 * The constructor is private, so instances come only from bind, either directly or through
 * inflate.
 */
public final class RecommendedItemVhBinding implements ViewBinding {
  /**
   * The top view of the bound tree, cast to LinearLayout in bind and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same id resolves to QuantityButtonStyled in RecommendedItemVhTraitsOverrideBinding, so
   * this field's declared type differs between the two bindings.
   */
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

  @NonNull
  public final LinearLayout llProgressBarContainer;

  @NonNull
  public final ProgressBar pbIndeterminate;

  /**
   * Declared and looked up as an ImageView despite its tv prefix.
   */
  @NonNull
  public final ImageView tvAvailabilityInfoIcon;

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

  private RecommendedItemVhBinding(@NonNull LinearLayout rootView, @NonNull ButtonMinus btMinus,
      @NonNull ButtonPlus btPlus, @NonNull SquareFrameLayout flRoot, @NonNull ImageView ivItem,
      @NonNull ImageView ivOverlayImage, @NonNull ImageView ivOverlayTextClickableArrow,
      @NonNull LinearLayout llOverlayTextClickable, @NonNull LinearLayout llProgressBarContainer,
      @NonNull ProgressBar pbIndeterminate, @NonNull ImageView tvAvailabilityInfoIcon,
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
    this.llProgressBarContainer = llProgressBarContainer;
    this.pbIndeterminate = pbIndeterminate;
    this.tvAvailabilityInfoIcon = tvAvailabilityInfoIcon;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout object that bind received.
    return rootView;
  }

  @NonNull
  public static RecommendedItemVhBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to build layout params for the
    // root, and nothing is attached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendedItemVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own top view rather than
    // the parent, which is what bind expects; parent is still passed so the root gets layout
    // params suited to it.
    View root = inflater.inflate(R.layout.recommended_item_vh, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null, since calling
      // addView on a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById, which searches below rootView.
   * Example: if the layout lacks tvItemName, the lookups for btMinus through tvItemDescription
   * succeed, id is left at R.id.tvItemName, and the exception names that resource.
   */
  @NonNull
  public static RecommendedItemVhBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Leaving this block by break is the only way to reach the throw below; a full set of
    // successful lookups returns from inside the block.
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

      id = R.id.llProgressBarContainer;
      LinearLayout llProgressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBarContainer == null) {
        break missingId;
      }

      id = R.id.pbIndeterminate;
      ProgressBar pbIndeterminate = ViewBindings.findChildViewById(rootView, id);
      if (pbIndeterminate == null) {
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

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException here, even though every lookup has already succeeded.
      return new RecommendedItemVhBinding((LinearLayout) rootView, btMinus, btPlus, flRoot, ivItem,
          ivOverlayImage, ivOverlayTextClickableArrow, llOverlayTextClickable,
          llProgressBarContainer, pbIndeterminate, tvAvailabilityInfoIcon, tvFrom, tvItemDescription,
          tvItemName, tvItemPrice, tvItemQuantity, tvItemSoldOutStatus, tvOverlayText,
          tvOverlayTextClickable, tvVolumetricPrice);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a plain NullPointerException, not a dedicated type, when the layout lacks a
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
