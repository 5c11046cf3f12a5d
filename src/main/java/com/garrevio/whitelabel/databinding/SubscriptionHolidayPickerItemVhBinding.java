/*
 * Binds the subscription_holiday_picker_item_vh layout, whose LinearLayout root holds one required
 * styled text view, tvHolidayDateLabel. inflate creates the view hierarchy and hands it to bind.
 * bind finds the label and wraps it together with the root, or throws a NullPointerException
 * naming the id if the label is absent.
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

public final class SubscriptionHolidayPickerItemVhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewStyled tvHolidayDateLabel;

  /**
   * Only bind calls this, after the label lookup has succeeded.
   */
  private SubscriptionHolidayPickerItemVhBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewStyled tvHolidayDateLabel) {
    this.rootView = rootView;
    this.tvHolidayDateLabel = tvHolidayDateLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionHolidayPickerItemVhBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent and no attachment, so the inflater drops the root's XML layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionHolidayPickerItemVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so bind always receives the row and not the
    // parent. With attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.subscription_holiday_picker_item_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionHolidayPickerItemVhBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tvHolidayDateLabel;
      TextViewStyled tvHolidayDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHolidayDateLabel == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Any other root type throws
      // ClassCastException.
      return new SubscriptionHolidayPickerItemVhBinding((LinearLayout) rootView, tvHolidayDateLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
