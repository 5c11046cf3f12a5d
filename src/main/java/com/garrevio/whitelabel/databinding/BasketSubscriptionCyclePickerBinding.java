/*
 * Wraps the subscription-cycle picker layout in typed references to its root LinearLayout and
 * three GrayToggleButton children. inflate builds the view tree from the layout resource and, if
 * asked, adds it to a parent. It then passes the tree to bind, which looks up each child by id.
 * bind either returns a binding holding every reference or throws an exception that names the
 * first id it could not find.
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
import com.garrevio.whitelabel.views.GrayToggleButton;

public final class BasketSubscriptionCyclePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GrayToggleButton btnFortnightly;

  @NonNull
  public final GrayToggleButton btnMonthly;

  @NonNull
  public final GrayToggleButton btnWeekly;

  /**
   * This is the same object as rootView, because bind stores the root here instead of searching
   * the children for it.
   */
  @NonNull
  public final LinearLayout llSubscriptionCyclePickerLayout;

  private BasketSubscriptionCyclePickerBinding(@NonNull LinearLayout rootView,
      @NonNull GrayToggleButton btnFortnightly, @NonNull GrayToggleButton btnMonthly,
      @NonNull GrayToggleButton btnWeekly, @NonNull LinearLayout llSubscriptionCyclePickerLayout) {
    this.rootView = rootView;
    this.btnFortnightly = btnFortnightly;
    this.btnMonthly = btnMonthly;
    this.btnWeekly = btnWeekly;
    this.llSubscriptionCyclePickerLayout = llSubscriptionCyclePickerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketSubscriptionCyclePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketSubscriptionCyclePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params for the root from the parent, while
    // false keeps the root detached so that the addView below is the only attach step.
    View root = inflater.inflate(R.layout.basket_subscription_cycle_picker, parent, false);
    // If attachToParent is true, parent must be non-null, or this line throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketSubscriptionCyclePickerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds that lookup's id, so the
    // exception reports the first missing view in the order fortnightly, monthly, weekly.
    missingId: {
      id = R.id.btnFortnightly;
      GrayToggleButton btnFortnightly = ViewBindings.findChildViewById(rootView, id);
      if (btnFortnightly == null) {
        break missingId;
      }

      id = R.id.btnMonthly;
      GrayToggleButton btnMonthly = ViewBindings.findChildViewById(rootView, id);
      if (btnMonthly == null) {
        break missingId;
      }

      id = R.id.btnWeekly;
      GrayToggleButton btnWeekly = ViewBindings.findChildViewById(rootView, id);
      if (btnWeekly == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llSubscriptionCyclePickerLayout = (LinearLayout) rootView;

      return new BasketSubscriptionCyclePickerBinding((LinearLayout) rootView, btnFortnightly,
          btnMonthly, btnWeekly, llSubscriptionCyclePickerLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
