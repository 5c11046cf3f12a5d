/*
 * Wraps the total-cost layout, whose root LinearLayout also serves as the container field,
 * together with a single styled text view for the cost. inflate builds the tree and optionally
 * attaches it, then bind finds the cost view by id or throws with its resource name.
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
import com.garrevio.whitelabel.views.TextViewStyled;

public final class BasketTotalCostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns the root itself rather than looking it
   * up.
   */
  @NonNull
  public final LinearLayout llBottomTotalCostContainer;

  @NonNull
  public final TextViewStyled tvCost;

  private BasketTotalCostBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottomTotalCostContainer, @NonNull TextViewStyled tvCost) {
    this.rootView = rootView;
    this.llBottomTotalCostContainer = llBottomTotalCostContainer;
    this.tvCost = tvCost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketTotalCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketTotalCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the root; an attachToParent of true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.basket_total_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketTotalCostBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a non-LinearLayout root fails with ClassCastException
    // before the missing-id check.
    LinearLayout llBottomTotalCostContainer = (LinearLayout) rootView;

    int id;
    // tvCost is the only required child, so id can only ever be R.id.tvCost when the exception is
    // thrown.
    missingId: {
      id = R.id.tvCost;
      TextViewStyled tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      return new BasketTotalCostBinding((LinearLayout) rootView, llBottomTotalCostContainer,
          tvCost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
