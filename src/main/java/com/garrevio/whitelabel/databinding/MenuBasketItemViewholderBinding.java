/*
 * Binds a basket row layout with a LinearLayout root that holds a minus button, a price text and a
 * quantity text, and exposes them as final fields. Callers either inflate the row through an
 * inflate overload or pass a view they already have to bind. bind is the only route to the private
 * constructor. It checks the three views one after another and stops at the first one it cannot
 * find.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.ButtonMinus;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class MenuBasketItemViewholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonMinus btMinus;

  @NonNull
  public final TextViewStyled tvPrice;

  @NonNull
  public final TextViewStyled tvQuantity;

  private MenuBasketItemViewholderBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonMinus btMinus, @NonNull TextViewStyled tvPrice,
      @NonNull TextViewStyled tvQuantity) {
    this.rootView = rootView;
    this.btMinus = btMinus;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBasketItemViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBasketItemViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is this row's root rather than the parent. When
    // attachToParent is true, the row is added to the parent by hand, and the parent must not be
    // null.
    View root = inflater.inflate(R.layout.menu_basket_item_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBasketItemViewholderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookup order is btMinus, then tvPrice, then tvQuantity. If both btMinus and tvQuantity
      // are absent, only btMinus is reported, because the first miss breaks out of the block.
      id = R.id.btMinus;
      ButtonMinus btMinus = ViewBindings.findChildViewById(rootView, id);
      if (btMinus == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextViewStyled tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextViewStyled tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // Building the instance only at this point ensures no binding exists with a null field. The
      // cast fails with ClassCastException if the root is not a LinearLayout.
      return new MenuBasketItemViewholderBinding((LinearLayout) rootView, btMinus, tvPrice,
          tvQuantity);
    }
    // This is reached only through a break, with id holding the first ID that was not found.
    // getResourceName turns that ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
