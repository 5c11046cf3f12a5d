/*
 * Wraps a dropdown-entry layout whose root is itself a single TextView, so the binding holds no
 * child references and getRoot returns that view typed as TextView. Both inflate methods end in
 * bind, which only checks for null and casts.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrevio.whitelabel.R;

public final class YmsDriverSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private YmsDriverSpinnerDropdownItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static YmsDriverSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmsDriverSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation so that bind gets the TextView root, not the
    // parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.yms_driver_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YmsDriverSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException with the message
    // "rootView", because the @NonNull annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    return new YmsDriverSpinnerDropdownItemBinding((TextView) rootView);
  }
}
