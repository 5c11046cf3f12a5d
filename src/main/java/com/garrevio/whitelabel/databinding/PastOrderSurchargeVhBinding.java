/*
 * Binds a LinearLayout whose children are a CheckBox and two styled text views, drawn from the
 * past_order_surcharge_vh layout, to typed fields. It works like the fragment binding: inflate
 * passes the inflated root to bind, which looks up each child in order and throws with the first
 * missing id's resource name.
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

/**
 * Each instance wraps one inflated copy of the layout, so a list needs one binding per row.
 */
public final class PastOrderSurchargeVhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSurcharge;

  @NonNull
  public final TextViewStyled tvSurchargeCost;

  @NonNull
  public final TextViewStyled tvSurchargeName;

  private PastOrderSurchargeVhBinding(@NonNull LinearLayout rootView,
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
  public static PastOrderSurchargeVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PastOrderSurchargeVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so the returned root is the layout's own LinearLayout,
    // which the cast in bind requires; a non-null parent is needed only when attachToParent is
    // true.
    final View root = inflater.inflate(R.layout.past_order_surcharge_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PastOrderSurchargeVhBinding bind(@NonNull View view) {
    int id;
    // A break from any failed lookup jumps past the return, with id still holding the id that
    // failed.
    missingId: {
      id = R.id.cbSurcharge;
      CheckBox cbSurcharge = ViewBindings.findChildViewById(view, id);
      if (cbSurcharge == null) {
        break missingId;
      }

      id = R.id.tvSurchargeCost;
      TextViewStyled tvSurchargeCost = ViewBindings.findChildViewById(view, id);
      if (tvSurchargeCost == null) {
        break missingId;
      }

      id = R.id.tvSurchargeName;
      TextViewStyled tvSurchargeName = ViewBindings.findChildViewById(view, id);
      if (tvSurchargeName == null) {
        break missingId;
      }

      // Reached only when all three children were found; throws ClassCastException if the root is
      // not a LinearLayout.
      return new PastOrderSurchargeVhBinding((LinearLayout) view, cbSurcharge, tvSurchargeCost,
          tvSurchargeName);
    }
    // Example: without tvSurchargeName, the first two lookups pass, id is R.id.tvSurchargeName,
    // and its resource name ends the error message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
