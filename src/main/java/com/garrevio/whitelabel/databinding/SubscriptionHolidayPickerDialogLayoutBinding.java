/*
 * Holds typed references to the views of the subscription_holiday_picker_dialog layout, whose
 * LinearLayout root contains two RecyclerViews and a styled header text view. Both inflate
 * overloads end in bind. bind looks up each required child by id in a fixed order and builds the
 * holder through the private constructor. A lookup that returns null stops the search and raises a
 * NullPointerException naming that id, so a layout missing any of the three views never produces a
 * partly filled binding.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class SubscriptionHolidayPickerDialogLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the inflated root to LinearLayout, so a layout whose top
   * element is another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPickerDatesEnd;

  @NonNull
  public final RecyclerView rvPickerDatesStart;

  @NonNull
  public final TextViewStyled tvSubscriptionHolidayPickerDialogHeader;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private SubscriptionHolidayPickerDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPickerDatesEnd, @NonNull RecyclerView rvPickerDatesStart,
      @NonNull TextViewStyled tvSubscriptionHolidayPickerDialogHeader) {
    this.rootView = rootView;
    this.rvPickerDatesEnd = rvPickerDatesEnd;
    this.rvPickerDatesStart = rvPickerDatesStart;
    this.tvSubscriptionHolidayPickerDialogHeader = tvSubscriptionHolidayPickerDialogHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionHolidayPickerDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the inflater has no container to resolve the root's XML
    // layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionHolidayPickerDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here. The parent only supplies layout parameters, and the view is
    // added by hand below when the caller asks for it.
    View root = inflater.inflate(R.layout.subscription_holiday_picker_dialog_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionHolidayPickerDialogLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in the order written. If both lists are missing, the message names
    // rvPickerDatesEnd, because it is checked first.
    missingId: {
      id = R.id.rvPickerDatesEnd;
      RecyclerView rvPickerDatesEnd = ViewBindings.findChildViewById(rootView, id);
      if (rvPickerDatesEnd == null) {
        break missingId;
      }

      id = R.id.rvPickerDatesStart;
      RecyclerView rvPickerDatesStart = ViewBindings.findChildViewById(rootView, id);
      if (rvPickerDatesStart == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionHolidayPickerDialogHeader;
      TextViewStyled tvSubscriptionHolidayPickerDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionHolidayPickerDialogHeader == null) {
        break missingId;
      }

      return new SubscriptionHolidayPickerDialogLayoutBinding((LinearLayout) rootView,
          rvPickerDatesEnd, rvPickerDatesStart, tvSubscriptionHolidayPickerDialogHeader);
    }
    // Control reaches here only by a break, with id holding the first id that could not be
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
