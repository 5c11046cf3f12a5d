/*
 * Wraps the surcharge row layout in typed references to its root LinearLayout, a CheckBox and two
 * styled text views for name and cost. inflate creates the tree from the layout resource and,
 * optionally, adds it to a parent before handing it to bind. bind resolves each child by id, and
 * if any child is missing it throws with that child's resource name.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class BasketSurchargeViewholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSurcharge;

  @NonNull
  public final TextViewStyled tvSurchargeCost;

  @NonNull
  public final TextViewStyled tvSurchargeName;

  /**
   * The constructor is private, so bind is the only way to build a binding, and it does so only
   * after every child has been found.
   */
  private BasketSurchargeViewholderBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSurcharge, @NonNull TextViewStyled tvSurchargeCost,
      @NonNull TextViewStyled tvSurchargeName) {
    this.rootView = rootView;
    this.cbSurcharge = cbSurcharge;
    this.tvSurchargeCost = tvSurchargeCost;
    this.tvSurchargeName = tvSurchargeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketSurchargeViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketSurchargeViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.basket_surcharge_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketSurchargeViewholderBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is checkbox, cost, then name, and the id of the first null result is what
    // the exception names.
    missingId: {
      id = R.id.cbSurcharge;
      CheckBox cbSurcharge = ViewBindings.findChildViewById(rootView, id);
      if (cbSurcharge == null) {
        break missingId;
      }

      id = R.id.tvSurchargeCost;
      TextViewStyled tvSurchargeCost = ViewBindings.findChildViewById(rootView, id);
      if (tvSurchargeCost == null) {
        break missingId;
      }

      id = R.id.tvSurchargeName;
      TextViewStyled tvSurchargeName = ViewBindings.findChildViewById(rootView, id);
      if (tvSurchargeName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new BasketSurchargeViewholderBinding((LinearLayout) rootView, cbSurcharge,
          tvSurchargeCost, tvSurchargeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
