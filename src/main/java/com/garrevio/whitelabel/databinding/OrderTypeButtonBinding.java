/*
 * Wraps the order_type_button layout, whose root view is itself a StyledButton, so the single
 * public field and getRoot return the same object. inflate builds the view and passes it to bind,
 * which does no child lookup.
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

public final class OrderTypeButtonBinding implements ViewBinding {
  @NonNull
  private final StyledButton rootView;

  @NonNull
  public final StyledButton cbOrderTypeButton;

  private OrderTypeButtonBinding(@NonNull StyledButton rootView,
      @NonNull StyledButton cbOrderTypeButton) {
    this.rootView = rootView;
    this.cbOrderTypeButton = cbOrderTypeButton;
  }

  @Override
  @NonNull
  public StyledButton getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderTypeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters for the root, which is added to the parent only when
   * attachToParent is true.
   */
  @NonNull
  public static OrderTypeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_type_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderTypeButtonBinding bind(@NonNull View rootView) {
    // Checked explicitly because no lookup touches rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is any other view type. Both fields end up pointing at
    // this one button.
    StyledButton cbOrderTypeButton = (StyledButton) rootView;

    return new OrderTypeButtonBinding((StyledButton) rootView, cbOrderTypeButton);
  }
}
