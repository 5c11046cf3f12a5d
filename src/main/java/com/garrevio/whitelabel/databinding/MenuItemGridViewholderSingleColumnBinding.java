/*
 * Binds the views of the menu_item_grid_viewholder_single_column layout to typed final fields.
 * inflate builds the tree from that layout and passes the root to bind. bind looks up twelve
 * children by id, aborts at the first absent one with a NullPointerException naming it, and
 * otherwise constructs an immutable binding. Unlike the grid binding it has no square frame or
 * overlay views. It also exposes the root twice, through getRoot and through
 * menuItemGridViewholderSingleColumn.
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
import com.garrevio.whitelabel.views.TextViewStyled;

public final class MenuItemGridViewholderSingleColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonMinus btMinus;

  @NonNull
  public final ButtonPlus btPlus;

  @NonNull
  public final ImageView ivItem;

  /**
   * The same object as rootView, not a separate child: bind fills it by casting the root rather
   * than by an id lookup.
   */
  @NonNull
  public final LinearLayout menuItemGridViewholderSingleColumn;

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
  public final TextViewStyled tvVolumetricPrice;

  /**
   * Receives the root twice, once as rootView and once as menuItemGridViewholderSingleColumn; both
   * references point to one view.
   */
  private MenuItemGridViewholderSingleColumnBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonMinus btMinus, @NonNull ButtonPlus btPlus, @NonNull ImageView ivItem,
      @NonNull LinearLayout menuItemGridViewholderSingleColumn,
      @NonNull ImageView tvAvailabilityInfoIcon, @NonNull TextViewStyled tvCalories,
      @NonNull TextViewStyled tvFrom, @NonNull TextViewStyled tvItemDescription,
      @NonNull TextViewStyled tvItemName, @NonNull AutofitTextViewStyled tvItemPrice,
      @NonNull TextViewStyled tvItemQuantity, @NonNull TextViewStyled tvItemSoldOutStatus,
      @NonNull TextViewStyled tvVolumetricPrice) {
    this.rootView = rootView;
    this.btMinus = btMinus;
    this.btPlus = btPlus;
    this.ivItem = ivItem;
    this.menuItemGridViewholderSingleColumn = menuItemGridViewholderSingleColumn;
    this.tvAvailabilityInfoIcon = tvAvailabilityInfoIcon;
    this.tvCalories = tvCalories;
    this.tvFrom = tvFrom;
    this.tvItemDescription = tvItemDescription;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvItemQuantity = tvItemQuantity;
    this.tvItemSoldOutStatus = tvItemSoldOutStatus;
    this.tvVolumetricPrice = tvVolumetricPrice;
  }

  /**
   * Returns the same view as the public menuItemGridViewholderSingleColumn field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout params are dropped; this suits callers that add the
   * view themselves with their own params.
   */
  @NonNull
  public static MenuItemGridViewholderSingleColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemGridViewholderSingleColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so this call returns the layout root; the parent,
    // when given, still yields layout params.
    View root = inflater.inflate(R.layout.menu_item_grid_viewholder_single_column, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemGridViewholderSingleColumnBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is then reported below.
    int id;
    // Lookups run in order. The first one that comes back null leaves id holding its resource id
    // and skips the return.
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

      id = R.id.ivItem;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      // No lookup and no null check happen here, because the root itself fills this field, so this
      // step never triggers the missing-view error. A root that is not a LinearLayout throws a
      // ClassCastException right here, before the later lookups run.
      LinearLayout menuItemGridViewholderSingleColumn = (LinearLayout) rootView;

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

      id = R.id.tvVolumetricPrice;
      TextViewStyled tvVolumetricPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumetricPrice == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; the earlier cast already guarantees this one
      // succeeds.
      return new MenuItemGridViewholderSingleColumnBinding((LinearLayout) rootView, btMinus, btPlus,
          ivItem, menuItemGridViewholderSingleColumn, tvAvailabilityInfoIcon, tvCalories, tvFrom,
          tvItemDescription, tvItemName, tvItemPrice, tvItemQuantity, tvItemSoldOutStatus,
          tvVolumetricPrice);
    }
    // Reports only the first missing view; for example, a root lacking both tvCalories and tvFrom
    // yields a message naming tvCalories.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
