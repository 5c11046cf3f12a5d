/*
 * Inflates or wraps the date_of_birth_date_picker layout and keeps a typed reference to its
 * LinearLayout root and the single required DatePicker below it. The inflate overloads load the
 * layout and pass the root to bind, which throws if that picker is absent.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

public final class DateOfBirthDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds whatever DatePicker the layout defines; configuring its date or range is left to the
   * caller.
   */
  @NonNull
  public final DatePicker dpDateOfBirth;

  private DateOfBirthDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull DatePicker dpDateOfBirth) {
    this.rootView = rootView;
    this.dpDateOfBirth = dpDateOfBirth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateOfBirthDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateOfBirthDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is the layout root; a true attachToParent with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.date_of_birth_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateOfBirthDatePickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.dpDateOfBirth;
      // Only descendants of the root are searched, and the result is cast to DatePicker on
      // assignment.
      DatePicker dpDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dpDateOfBirth == null) {
        break missingId;
      }

      return new DateOfBirthDatePickerBinding((LinearLayout) rootView, dpDateOfBirth);
    }
    // Only dpDateOfBirth can be missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
