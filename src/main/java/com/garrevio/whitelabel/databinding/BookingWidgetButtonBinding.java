/*
 * Wraps a layout whose root is itself a StyledButton, so the binding holds only that root and does
 * no child lookups. inflate creates and optionally attaches the view, and bind checks it for null
 * and casts it.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.StyledButton;

public final class BookingWidgetButtonBinding implements ViewBinding {
  @NonNull
  private final StyledButton rootView;

  private BookingWidgetButtonBinding(@NonNull StyledButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public StyledButton getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingWidgetButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingWidgetButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so it happens only when attachToParent is true and parent
    // is non-null.
    View root = inflater.inflate(R.layout.booking_widget_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingWidgetButtonBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check gives a null root a clear "rootView"
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a StyledButton.
    return new BookingWidgetButtonBinding((StyledButton) rootView);
  }
}
