/*
 * Binds the views of the menu_item_grid_viewholder_single_column_traits_override layout to typed
 * final fields. inflate builds the tree and passes its root to bind. bind looks up ten children by
 * id, stops at the first absent one with a NullPointerException naming it, and otherwise
 * constructs the binding. Compared with the plain single-column binding it drops the calorie and
 * description text views and the root alias field. Its plus and minus buttons are both
 * QuantityButtonStyled instead of separate ButtonPlus and ButtonMinus types.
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
import com.garrevio.whitelabel.views.TextViewStyled;

public final class MenuItemGridViewholderSingleColumnTraitsOverrideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares its class with btPlus, so the two buttons differ only by id; code that tells them apart
   * must use the field, not the type.
   */
  @NonNull
  public final QuantityButtonStyled btMinus;

  @NonNull
  public final QuantityButtonStyled btPlus;

  @NonNull
  public final ImageView ivItem;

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
  public final TextViewStyled tvVolumetricPrice;

  /**
   * Only bind calls this, after all ten lookups succeeded, so no field can be null.
   */
  private MenuItemGridViewholderSingleColumnTraitsOverrideBinding(@NonNull LinearLayout rootView,
      @NonNull QuantityButtonStyled btMinus, @NonNull QuantityButtonStyled btPlus,
      @NonNull ImageView ivItem, @NonNull ImageView tvAvailabilityInfoIcon,
      @NonNull TextViewStyled tvFrom, @NonNull TextViewStyled tvItemName,
      @NonNull AutofitTextViewStyled tvItemPrice, @NonNull TextViewStyled tvItemQuantity,
      @NonNull TextViewStyled tvItemSoldOutStatus, @NonNull TextViewStyled tvVolumetricPrice) {
    this.rootView = rootView;
    this.btMinus = btMinus;
    this.btPlus = btPlus;
    this.ivItem = ivItem;
    this.tvAvailabilityInfoIcon = tvAvailabilityInfoIcon;
    this.tvFrom = tvFrom;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvItemQuantity = tvItemQuantity;
    this.tvItemSoldOutStatus = tvItemSoldOutStatus;
    this.tvVolumetricPrice = tvVolumetricPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflation, so the root's layout_ attributes are not applied until some caller adds
   * the view with params.
   */
  @NonNull
  public static MenuItemGridViewholderSingleColumnTraitsOverrideBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemGridViewholderSingleColumnTraitsOverrideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; attaching happens below.
    View root = inflater.inflate(R.layout.menu_item_grid_viewholder_single_column_traits_override, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemGridViewholderSingleColumnTraitsOverrideBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is then reported below.
    int id;
    // Lookups run in field order and the first null one wins: with btMinus and tvItemName both
    // absent, the message names btMinus.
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

      id = R.id.ivItem;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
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

      id = R.id.tvVolumetricPrice;
      TextViewStyled tvVolumetricPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumetricPrice == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a wrong root type surfaces as a
      // ClassCastException rather than a missing-view message.
      return new MenuItemGridViewholderSingleColumnTraitsOverrideBinding((LinearLayout) rootView,
          btMinus, btPlus, ivItem, tvAvailabilityInfoIcon, tvFrom, tvItemName, tvItemPrice,
          tvItemQuantity, tvItemSoldOutStatus, tvVolumetricPrice);
    }
    // getResourceName expands the id to package:id/entry, giving messages such as Missing required
    // view with ID: ...:id/tvVolumetricPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
