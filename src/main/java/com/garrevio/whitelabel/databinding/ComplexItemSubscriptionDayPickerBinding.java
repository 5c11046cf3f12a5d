/*
 * Inflates or wraps the complex_item_subscription_day_picker layout and keeps typed, final
 * references to its LinearLayout root and four required descendants. Both inflate overloads load
 * the layout and hand the root to bind; bind can also be used on a view that was inflated
 * elsewhere. bind checks the four children in the order they are declared and throws on the first
 * one it cannot find, so an instance always holds non-null views.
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

public final class ComplexItemSubscriptionDayPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divSubscriptionDayPicker;

  @NonNull
  public final LinearLayout llSubscriptionDay;

  @NonNull
  public final TextViewStyled tvSubscriptionDayLabel;

  @NonNull
  public final TextViewStyled tvSubscriptionDayValue;

  /**
   * Private, so the only instances are the ones bind returns after every child has been found.
   */
  private ComplexItemSubscriptionDayPickerBinding(@NonNull LinearLayout rootView,
      @NonNull View divSubscriptionDayPicker, @NonNull LinearLayout llSubscriptionDay,
      @NonNull TextViewStyled tvSubscriptionDayLabel,
      @NonNull TextViewStyled tvSubscriptionDayValue) {
    this.rootView = rootView;
    this.divSubscriptionDayPicker = divSubscriptionDayPicker;
    this.llSubscriptionDay = llSubscriptionDay;
    this.tvSubscriptionDayLabel = tvSubscriptionDayLabel;
    this.tvSubscriptionDayValue = tvSubscriptionDayValue;
  }

  /**
   * Returns the same LinearLayout that bind cast and stored, with no further lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplexItemSubscriptionDayPickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout params from the XML cannot be resolved against a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplexItemSubscriptionDayPickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here so that the value returned is the layout root, not
    // the parent; attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.complex_item_subscription_day_picker, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplexItemSubscriptionDayPickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.divSubscriptionDayPicker;
      // The result is cast to the declared type on assignment, so a view with this id but an
      // unexpected class throws ClassCastException instead of reaching the null check.
      View divSubscriptionDayPicker = ViewBindings.findChildViewById(rootView, id);
      if (divSubscriptionDayPicker == null) {
        break missingId;
      }

      id = R.id.llSubscriptionDay;
      LinearLayout llSubscriptionDay = ViewBindings.findChildViewById(rootView, id);
      if (llSubscriptionDay == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionDayLabel;
      TextViewStyled tvSubscriptionDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionDayLabel == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionDayValue;
      TextViewStyled tvSubscriptionDayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionDayValue == null) {
        break missingId;
      }

      // Casts the root only now, after all four lookups have passed, so a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ComplexItemSubscriptionDayPickerBinding((LinearLayout) rootView,
          divSubscriptionDayPicker, llSubscriptionDay, tvSubscriptionDayLabel,
          tvSubscriptionDayValue);
    }
    // Example: if only tvSubscriptionDayValue is absent, the first three checks pass, id stays
    // R.id.tvSubscriptionDayValue, and that resource's full name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
