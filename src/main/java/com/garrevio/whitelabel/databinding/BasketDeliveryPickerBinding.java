/*
 * Binds the basket delivery picker, a LinearLayout holding collection and delivery toggle buttons.
 * bind looks up the collection button and then the delivery button, and throws a
 * NullPointerException naming the first ID missing. Otherwise it casts the root, which serves as
 * both getRoot's value and llDeliveryPickerLayout. The inflate overloads build the layout and
 * delegate to bind.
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

public final class BasketDeliveryPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required: if R.id.buttonCollection is absent, bind throws before the delivery button is
   * checked.
   */
  @NonNull
  public final GrayToggleButton buttonCollection;

  @NonNull
  public final GrayToggleButton buttonDelivery;

  /**
   * The same object as rootView, taken from the cast root rather than from an ID lookup.
   */
  @NonNull
  public final LinearLayout llDeliveryPickerLayout;

  private BasketDeliveryPickerBinding(@NonNull LinearLayout rootView,
      @NonNull GrayToggleButton buttonCollection, @NonNull GrayToggleButton buttonDelivery,
      @NonNull LinearLayout llDeliveryPickerLayout) {
    this.rootView = rootView;
    this.buttonCollection = buttonCollection;
    this.buttonDelivery = buttonDelivery;
    this.llDeliveryPickerLayout = llDeliveryPickerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketDeliveryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketDeliveryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; attaching needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.basket_delivery_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketDeliveryPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonCollection;
      GrayToggleButton buttonCollection = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollection == null) {
        break missingId;
      }

      id = R.id.buttonDelivery;
      GrayToggleButton buttonDelivery = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelivery == null) {
        break missingId;
      }

      // The container is the root itself. It is cast only after both buttons are found, so a wrong
      // root type appears as ClassCastException only in that case.
      LinearLayout llDeliveryPickerLayout = (LinearLayout) rootView;

      return new BasketDeliveryPickerBinding((LinearLayout) rootView, buttonCollection,
          buttonDelivery, llDeliveryPickerLayout);
    }
    // For example, with the collection button found and the delivery button missing, id is
    // R.id.buttonDelivery here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
