/*
 * Wraps the basket_store_picker layout, giving typed access to an arrow image, a styled text view
 * for the picked store's name, and the linear root under its own name. bind checks the arrow, then
 * the text view, and throws a NullPointerException naming the first id it cannot find. Otherwise
 * it builds an immutable binding that holds all three views.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class BasketStorePickerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivArrow;

  public final LinearLayout llStorePickerLayout;

  public final TextViewStyled tvPickedStoreName;

  private BasketStorePickerBinding(LinearLayout rootView, ImageView ivArrow,
      LinearLayout llStorePickerLayout, TextViewStyled tvPickedStoreName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llStorePickerLayout = llStorePickerLayout;
    this.tvPickedStoreName = tvPickedStoreName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BasketStorePickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BasketStorePickerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the returned view is the picker itself rather than the parent.
    View root = inflater.inflate(R.layout.basket_store_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BasketStorePickerBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The arrow is checked first, so when it and the text view are both missing, only the arrow
      // is reported.
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // The root cast aliases getRoot and needs no id check.
      LinearLayout llStorePickerLayout = (LinearLayout) rootView;

      id = R.id.tvPickedStoreName;
      TextViewStyled tvPickedStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvPickedStoreName == null) {
        break missingId;
      }

      return new BasketStorePickerBinding((LinearLayout) rootView, ivArrow,
          llStorePickerLayout, tvPickedStoreName);
    }
    // Only a break reaches this, so id holds the id that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
