/*
 * Binds a layout that is a single styled text view. bind checks for null and casts the root, and
 * that one view serves both as the root and as tvDeliveryMessage.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class BasketDeliveryMessageBinding implements ViewBinding {
  @NonNull
  private final TextViewStyled rootView;

  /**
   * The same object as rootView, so text set here is text on the root view.
   */
  @NonNull
  public final TextViewStyled tvDeliveryMessage;

  private BasketDeliveryMessageBinding(@NonNull TextViewStyled rootView,
      @NonNull TextViewStyled tvDeliveryMessage) {
    this.rootView = rootView;
    this.tvDeliveryMessage = tvDeliveryMessage;
  }

  @Override
  @NonNull
  public TextViewStyled getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketDeliveryMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketDeliveryMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; with attachToParent true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.basket_delivery_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketDeliveryMessageBinding bind(@NonNull View rootView) {
    // There are no child lookups to touch rootView first, and casting null would succeed, so this
    // check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextViewStyled tvDeliveryMessage = (TextViewStyled) rootView;

    // The same reference is passed twice, filling both rootView and tvDeliveryMessage.
    return new BasketDeliveryMessageBinding(tvDeliveryMessage, tvDeliveryMessage);
  }
}
