/*
 * Binds the update_payment_card_fragment layout, whose root is a LinearLayout: an update button, a
 * card entry widget from the Stripe Android library, address, country and postcode fields, a
 * country picker holder and an arrow image. inflate builds the tree and hands it to bind. bind
 * looks up the seven children one after another and either builds an instance holding all of them
 * or throws, naming the first id it could not find. Every field is final and set once in the
 * private constructor, so the references stay tied to the tree that was passed to bind.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.StyledButton;
import com.stripe.android.view.CardInputWidget;

public final class UpdatePaymentCardFragmentBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. Its static type depends on the cast in bind
   * succeeding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyledButton btnUpdatePaymentCardUpdateCard;

  /**
   * The layout must declare this library class, or a subclass of it, under this id. Otherwise the
   * generic lookup result fails its cast when it is assigned in bind.
   */
  @NonNull
  public final CardInputWidget cardInputWidget;

  @NonNull
  public final EditTextSimple etUpdatePaymentCardAddressLine;

  @NonNull
  public final EditTextSimple etUpdatePaymentCardCountry;

  @NonNull
  public final EditTextSimple etUpdatePaymentCardPostcode;

  @NonNull
  public final FrameLayout flCountryPickerHolder;

  @NonNull
  public final ImageViewStyled ivArrowDown;

  private UpdatePaymentCardFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull StyledButton btnUpdatePaymentCardUpdateCard,
      @NonNull CardInputWidget cardInputWidget,
      @NonNull EditTextSimple etUpdatePaymentCardAddressLine,
      @NonNull EditTextSimple etUpdatePaymentCardCountry,
      @NonNull EditTextSimple etUpdatePaymentCardPostcode,
      @NonNull FrameLayout flCountryPickerHolder, @NonNull ImageViewStyled ivArrowDown) {
    this.rootView = rootView;
    this.btnUpdatePaymentCardUpdateCard = btnUpdatePaymentCardUpdateCard;
    this.cardInputWidget = cardInputWidget;
    this.etUpdatePaymentCardAddressLine = etUpdatePaymentCardAddressLine;
    this.etUpdatePaymentCardCountry = etUpdatePaymentCardCountry;
    this.etUpdatePaymentCardPostcode = etUpdatePaymentCardPostcode;
    this.flCountryPickerHolder = flCountryPickerHolder;
    this.ivArrowDown = ivArrowDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatePaymentCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root has no parent layout params and is not
    // added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatePaymentCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the next step, so the root
    // is never added twice.
    View root = inflater.inflate(R.layout.update_payment_card_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatePaymentCardFragmentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each lookup first stores its id in id, so after a break, id holds the id of the lookup that
    // returned null.
    missingId: {
      id = R.id.btnUpdatePaymentCardUpdateCard;
      StyledButton btnUpdatePaymentCardUpdateCard = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePaymentCardUpdateCard == null) {
        break missingId;
      }

      // The bindings for the Realex card layout use the same id names. The lookup is limited to
      // views under rootView, so only this layout's widget is found.
      id = R.id.cardInputWidget;
      CardInputWidget cardInputWidget = ViewBindings.findChildViewById(rootView, id);
      if (cardInputWidget == null) {
        break missingId;
      }

      id = R.id.etUpdatePaymentCardAddressLine;
      EditTextSimple etUpdatePaymentCardAddressLine = ViewBindings.findChildViewById(rootView, id);
      if (etUpdatePaymentCardAddressLine == null) {
        break missingId;
      }

      id = R.id.etUpdatePaymentCardCountry;
      EditTextSimple etUpdatePaymentCardCountry = ViewBindings.findChildViewById(rootView, id);
      if (etUpdatePaymentCardCountry == null) {
        break missingId;
      }

      id = R.id.etUpdatePaymentCardPostcode;
      EditTextSimple etUpdatePaymentCardPostcode = ViewBindings.findChildViewById(rootView, id);
      if (etUpdatePaymentCardPostcode == null) {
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

      // The cast throws ClassCastException if the root of the tree is not a LinearLayout.
      return new UpdatePaymentCardFragmentBinding((LinearLayout) rootView,
          btnUpdatePaymentCardUpdateCard, cardInputWidget, etUpdatePaymentCardAddressLine,
          etUpdatePaymentCardCountry, etUpdatePaymentCardPostcode, flCountryPickerHolder,
          ivArrowDown);
    }
    // This is reached only through a break, so id is always the id of a lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
