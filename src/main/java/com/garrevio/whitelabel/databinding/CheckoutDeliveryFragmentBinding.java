/*
 * Gives typed access to a checkout layout whose ScrollView root contains four StyledButtons, five
 * EditTextSimple fields, a FrameLayout holder, an ImageViewStyled, a LinearLayout, a RecyclerView
 * and a plain spacer View. The inflate overloads turn the layout into a view tree and pass it to
 * bind. bind looks up the fourteen children in a fixed order, takes the root itself as one more
 * field, and builds the binding only when every child is present. The root is exposed twice,
 * through getRoot and through checkOutDeliveryScrollView.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.StyledButton;

/**
 * View binding for the checkout delivery fragment layout.
 */
public final class CheckoutDeliveryFragmentBinding implements ViewBinding {
  /**
   * The ScrollView the layout inflates to; it is the same object as checkOutDeliveryScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final StyledButton cbContinueToOrder;

  @NonNull
  public final StyledButton cbUseBilling;

  @NonNull
  public final StyledButton cbUseCurrent;

  @NonNull
  public final StyledButton cbUseSavedAddress;

  /**
   * Not looked up by ID: bind assigns it from rootView, so it and getRoot() refer to one view.
   */
  @NonNull
  public final ScrollView checkOutDeliveryScrollView;

  @NonNull
  public final EditTextSimple etAddress1Delivery;

  @NonNull
  public final EditTextSimple etAddress2Delivery;

  @NonNull
  public final EditTextSimple etCountry;

  @NonNull
  public final EditTextSimple etPostCodeDelivery;

  @NonNull
  public final EditTextSimple etTownDelivery;

  @NonNull
  public final FrameLayout flCountryPickerHolder;

  @NonNull
  public final ImageViewStyled ivArrowDown;

  @NonNull
  public final LinearLayout rootEnterAddress;

  @NonNull
  public final RecyclerView rvAutocompletePlaces;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vBtnsSpacer;

  private CheckoutDeliveryFragmentBinding(@NonNull ScrollView rootView,
      @NonNull StyledButton cbContinueToOrder, @NonNull StyledButton cbUseBilling,
      @NonNull StyledButton cbUseCurrent, @NonNull StyledButton cbUseSavedAddress,
      @NonNull ScrollView checkOutDeliveryScrollView, @NonNull EditTextSimple etAddress1Delivery,
      @NonNull EditTextSimple etAddress2Delivery, @NonNull EditTextSimple etCountry,
      @NonNull EditTextSimple etPostCodeDelivery, @NonNull EditTextSimple etTownDelivery,
      @NonNull FrameLayout flCountryPickerHolder, @NonNull ImageViewStyled ivArrowDown,
      @NonNull LinearLayout rootEnterAddress, @NonNull RecyclerView rvAutocompletePlaces,
      @NonNull View vBtnsSpacer) {
    this.rootView = rootView;
    this.cbContinueToOrder = cbContinueToOrder;
    this.cbUseBilling = cbUseBilling;
    this.cbUseCurrent = cbUseCurrent;
    this.cbUseSavedAddress = cbUseSavedAddress;
    this.checkOutDeliveryScrollView = checkOutDeliveryScrollView;
    this.etAddress1Delivery = etAddress1Delivery;
    this.etAddress2Delivery = etAddress2Delivery;
    this.etCountry = etCountry;
    this.etPostCodeDelivery = etPostCodeDelivery;
    this.etTownDelivery = etTownDelivery;
    this.flCountryPickerHolder = flCountryPickerHolder;
    this.ivArrowDown = ivArrowDown;
    this.rootEnterAddress = rootEnterAddress;
    this.rvAutocompletePlaces = rvAutocompletePlaces;
    this.vBtnsSpacer = vBtnsSpacer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutDeliveryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller is responsible for placing
    // getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutDeliveryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new ScrollView rather than the parent, which is
    // what bind must receive; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.checkout_delivery_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutDeliveryFragmentBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up; when a lookup returns null and breaks out, it still holds
    // that ID for the error message.
    int id;
    // Leaving this block early means some required view is absent; reaching the return inside
    // means all were found.
    missingId: {
      id = R.id.cbContinueToOrder;
      StyledButton cbContinueToOrder = ViewBindings.findChildViewById(rootView, id);
      if (cbContinueToOrder == null) {
        break missingId;
      }

      id = R.id.cbUseBilling;
      StyledButton cbUseBilling = ViewBindings.findChildViewById(rootView, id);
      if (cbUseBilling == null) {
        break missingId;
      }

      id = R.id.cbUseCurrent;
      StyledButton cbUseCurrent = ViewBindings.findChildViewById(rootView, id);
      if (cbUseCurrent == null) {
        break missingId;
      }

      id = R.id.cbUseSavedAddress;
      StyledButton cbUseSavedAddress = ViewBindings.findChildViewById(rootView, id);
      if (cbUseSavedAddress == null) {
        break missingId;
      }

      // This cast runs after the four button lookups and before the text fields, so if those
      // buttons exist but the root is not a ScrollView, ClassCastException is thrown before the
      // remaining views are checked.
      ScrollView checkOutDeliveryScrollView = (ScrollView) rootView;

      id = R.id.etAddress1Delivery;
      EditTextSimple etAddress1Delivery = ViewBindings.findChildViewById(rootView, id);
      if (etAddress1Delivery == null) {
        break missingId;
      }

      id = R.id.etAddress2Delivery;
      EditTextSimple etAddress2Delivery = ViewBindings.findChildViewById(rootView, id);
      if (etAddress2Delivery == null) {
        break missingId;
      }

      id = R.id.etCountry;
      EditTextSimple etCountry = ViewBindings.findChildViewById(rootView, id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.etPostCodeDelivery;
      EditTextSimple etPostCodeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (etPostCodeDelivery == null) {
        break missingId;
      }

      id = R.id.etTownDelivery;
      EditTextSimple etTownDelivery = ViewBindings.findChildViewById(rootView, id);
      if (etTownDelivery == null) {
        break missingId;
      }

      id = R.id.flCountryPickerHolder;
      FrameLayout flCountryPickerHolder = ViewBindings.findChildViewById(rootView, id);
      if (flCountryPickerHolder == null) {
        break missingId;
      }

      id = R.id.ivArrowDown;
      ImageViewStyled ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.rootEnterAddress;
      LinearLayout rootEnterAddress = ViewBindings.findChildViewById(rootView, id);
      if (rootEnterAddress == null) {
        break missingId;
      }

      id = R.id.rvAutocompletePlaces;
      RecyclerView rvAutocompletePlaces = ViewBindings.findChildViewById(rootView, id);
      if (rvAutocompletePlaces == null) {
        break missingId;
      }

      id = R.id.vBtnsSpacer;
      View vBtnsSpacer = ViewBindings.findChildViewById(rootView, id);
      if (vBtnsSpacer == null) {
        break missingId;
      }

      // The rootView cast repeats the one above and cannot fail here, since that earlier cast
      // already succeeded.
      return new CheckoutDeliveryFragmentBinding((ScrollView) rootView, cbContinueToOrder,
          cbUseBilling, cbUseCurrent, cbUseSavedAddress, checkOutDeliveryScrollView,
          etAddress1Delivery, etAddress2Delivery, etCountry, etPostCodeDelivery, etTownDelivery,
          flCountryPickerHolder, ivArrowDown, rootEnterAddress, rvAutocompletePlaces, vBtnsSpacer);
    }
    // Example: if all four buttons and etAddress1Delivery exist but etAddress2Delivery does not,
    // id equals R.id.etAddress2Delivery and the exception names that resource; later views such as
    // etCountry are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
