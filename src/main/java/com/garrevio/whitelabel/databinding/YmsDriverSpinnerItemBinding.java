/*
 * Wraps a spinner-row layout whose root is a single TextView, and exposes that same view through
 * both getRoot and the public text1 field. Both inflate methods funnel into bind, which checks for
 * null and casts.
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

public final class YmsDriverSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Always the same object as rootView, because bind assigns both from the one argument, so there
   * is no child lookup that can fail.
   */
  @NonNull
  public final TextView text1;

  private YmsDriverSpinnerItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static YmsDriverSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmsDriverSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below so that bind receives the TextView root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.yms_driver_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YmsDriverSpinnerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id happens here; the root is simply cast, so a root that is not a TextView
    // throws ClassCastException.
    TextView text1 = (TextView) rootView;

    return new YmsDriverSpinnerItemBinding((TextView) rootView, text1);
  }
}
