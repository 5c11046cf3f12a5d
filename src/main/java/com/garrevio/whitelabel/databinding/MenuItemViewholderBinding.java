/*
 * Holds typed references to the menu item row layout: a LinearLayout root with eleven named
 * children, among them an ImageButton, two nested LinearLayouts and several styled text views.
 * Both inflate overloads end in bind, which looks up each child by ID and builds the binding only
 * when every one is found. Otherwise bind throws and names the first missing ID. The fields are
 * final and public, so callers read the views directly but cannot replace them.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class MenuItemViewholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageButton, unlike the QuantityButtonStyled of the same name in the grid binding, so
   * code shared between the two cannot assume a single type.
   */
  @NonNull
  public final ImageButton btPlus;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivMenuItemImage;

  /**
   * Held as plain LinearLayouts, so only generic container operations are available on them
   * through this binding.
   */
  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final LinearLayout llPriceHolder;

  @NonNull
  public final TextViewStyled tvCalories;

  @NonNull
  public final TextViewStyled tvCompatibleMethod;

  @NonNull
  public final TextViewStyled tvDescription;

  @NonNull
  public final TextViewStyled tvFrom;

  @NonNull
  public final TextViewStyled tvItemName;

  @NonNull
  public final TextViewStyled tvItemPrice;

  private MenuItemViewholderBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btPlus,
      @NonNull ImageView ivArrow, @NonNull ImageView ivMenuItemImage,
      @NonNull LinearLayout llDescription, @NonNull LinearLayout llPriceHolder,
      @NonNull TextViewStyled tvCalories, @NonNull TextViewStyled tvCompatibleMethod,
      @NonNull TextViewStyled tvDescription, @NonNull TextViewStyled tvFrom,
      @NonNull TextViewStyled tvItemName, @NonNull TextViewStyled tvItemPrice) {
    // Assigns the already checked references. The constructor is private, so bind is the only way
    // to create an instance, and that keeps the non-null guarantee.
    this.rootView = rootView;
    // Plain TextViewStyled here, while the grid binding's tvItemPrice is an AutofitTextViewStyled.
    this.btPlus = btPlus;
    this.ivArrow = ivArrow;
    this.ivMenuItemImage = ivMenuItemImage;
    this.llDescription = llDescription;
    this.llPriceHolder = llPriceHolder;
    this.tvCalories = tvCalories;
    this.tvCompatibleMethod = tvCompatibleMethod;
    this.tvDescription = tvDescription;
    this.tvFrom = tvFrom;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent, which the caller must attach to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater resolve the root's layout params while attaching stays false.
    // The explicit addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_item_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemViewholderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    // If, for example, tvCalories is absent, the break fires with id equal to R.id.tvCalories,
    // which skips the later lookups and the return.
    missingId: {
      id = R.id.btPlus;
      ImageButton btPlus = ViewBindings.findChildViewById(rootView, id);
      if (btPlus == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivMenuItemImage;
      ImageView ivMenuItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuItemImage == null) {
        break missingId;
      }

      id = R.id.llDescription;
      LinearLayout llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.llPriceHolder;
      LinearLayout llPriceHolder = ViewBindings.findChildViewById(rootView, id);
      if (llPriceHolder == null) {
        break missingId;
      }

      id = R.id.tvCalories;
      TextViewStyled tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tvCompatibleMethod;
      TextViewStyled tvCompatibleMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvCompatibleMethod == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextViewStyled tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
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
      TextViewStyled tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here instead of reporting a missing ID.
      return new MenuItemViewholderBinding((LinearLayout) rootView, btPlus, ivArrow, ivMenuItemImage,
          llDescription, llPriceHolder, tvCalories, tvCompatibleMethod, tvDescription, tvFrom,
          tvItemName, tvItemPrice);
    }
    // Only reached through a break. Here id is the first missing child in lookup order, and it is
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
