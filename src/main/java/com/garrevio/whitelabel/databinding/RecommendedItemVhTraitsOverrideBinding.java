/*
 * Gives typed references to the views of the recommended_item_vh_traits_override layout, using the
 * same R.id constants as RecommendedItemVhBinding. It has no fields for tvItemDescription,
 * llOverlayTextClickable, ivOverlayTextClickableArrow or tvOverlayTextClickable, and both quantity
 * buttons are typed QuantityButtonStyled. Creation always passes through bind: the inflate
 * overloads inflate the layout without attaching it, optionally add it to the parent, and then
 * bind the result. bind builds an instance only when all fifteen children are found, so every
 * field is non-null afterwards.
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
import com.garrevio.whitelabel.views.QuantityButtonStyled;
import com.garrevio.whitelabel.views.SquareFrameLayout;
import com.garrevio.whitelabel.views.TextViewStyled;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class RecommendedItemVhTraitsOverrideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btMinus and btPlus share the type QuantityButtonStyled, so code holding this binding cannot
   * tell them apart by type.
   */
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
  public final TextViewStyled tvVolumetricPrice;

  /**
   * bind calls this only after all fifteen lookups have returned non-null.
   */
  private RecommendedItemVhTraitsOverrideBinding(@NonNull LinearLayout rootView,
      @NonNull QuantityButtonStyled btMinus, @NonNull QuantityButtonStyled btPlus,
      @NonNull SquareFrameLayout flRoot, @NonNull ImageView ivItem,
      @NonNull ImageView ivOverlayImage, @NonNull LinearLayout llProgressBarContainer,
      @NonNull ProgressBar pbIndeterminate, @NonNull ImageView tvAvailabilityInfoIcon,
      @NonNull TextViewStyled tvFrom, @NonNull TextViewStyled tvItemName,
      @NonNull AutofitTextViewStyled tvItemPrice, @NonNull TextViewStyled tvItemQuantity,
      @NonNull TextViewStyled tvItemSoldOutStatus, @NonNull TextViewStyled tvOverlayText,
      @NonNull TextViewStyled tvVolumetricPrice) {
    this.rootView = rootView;
    this.btMinus = btMinus;
    this.btPlus = btPlus;
    this.flRoot = flRoot;
    this.ivItem = ivItem;
    this.ivOverlayImage = ivOverlayImage;
    this.llProgressBarContainer = llProgressBarContainer;
    this.pbIndeterminate = pbIndeterminate;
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
    // The returned object is the view that was passed to bind and cast there.
    return rootView;
  }

  @NonNull
  public static RecommendedItemVhTraitsOverrideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the layout are not applied, and the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendedItemVhTraitsOverrideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's top view rather than
    // the parent, which bind needs; parent is used only for layout params.
    View root = inflater.inflate(R.layout.recommended_item_vh_traits_override, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, from btMinus to tvVolumetricPrice, and that order decides which
   * id the exception reports when several views are missing. For example, if both pbIndeterminate
   * and tvFrom are absent, id is R.id.pbIndeterminate when the break happens.
   */
  @NonNull
  public static RecommendedItemVhTraitsOverrideBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break out of this block is the only path to the throw after it.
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

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      return new RecommendedItemVhTraitsOverrideBinding((LinearLayout) rootView, btMinus, btPlus,
          flRoot, ivItem, ivOverlayImage, llProgressBarContainer, pbIndeterminate,
          tvAvailabilityInfoIcon, tvFrom, tvItemName, tvItemPrice, tvItemQuantity,
          tvItemSoldOutStatus, tvOverlayText, tvVolumetricPrice);
    }
    // The numeric id is turned into its resource name, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
