/*
 * Binds the update_realex_card_fragment layout, whose root is a LinearLayout: an update button, a
 * card entry widget from the Stripe Android library, four text fields (address line, card holder,
 * country and postcode), a country picker holder and an arrow image. The flow is the same as in
 * the other bindings: inflate builds the tree, and bind checks the eight children in declaration
 * order. bind returns an instance only when all eight are present, and otherwise throws with the
 * name of the first id it could not find.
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

public final class UpdateRealexCardFragmentBinding implements ViewBinding {
  /**
   * The root LinearLayout, returned by getRoot and obtained by casting the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyledButton btnUpdateRealexCardUpdateCard;

  @NonNull
  public final CardInputWidget cardInputWidget;

  @NonNull
  public final EditTextSimple etUpdateRealexCardAddressLine;

  /**
   * This is the one field that UpdatePaymentCardFragmentBinding lacks, so the lookup for it adds a
   * required view to this layout.
   */
  @NonNull
  public final EditTextSimple etUpdateRealexCardCardHolder;

  @NonNull
  public final EditTextSimple etUpdateRealexCardCountry;

  @NonNull
  public final EditTextSimple etUpdateRealexCardPostcode;

  /**
   * The id name matches the one in UpdatePaymentCardFragmentBinding. Because lookup is scoped to
   * this tree, each binding gets its own instance.
   */
  @NonNull
  public final FrameLayout flCountryPickerHolder;

  @NonNull
  public final ImageViewStyled ivArrowDown;

  private UpdateRealexCardFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull StyledButton btnUpdateRealexCardUpdateCard,
      @NonNull CardInputWidget cardInputWidget,
      @NonNull EditTextSimple etUpdateRealexCardAddressLine,
      @NonNull EditTextSimple etUpdateRealexCardCardHolder,
      @NonNull EditTextSimple etUpdateRealexCardCountry,
      @NonNull EditTextSimple etUpdateRealexCardPostcode,
      @NonNull FrameLayout flCountryPickerHolder, @NonNull ImageViewStyled ivArrowDown) {
    this.rootView = rootView;
    this.btnUpdateRealexCardUpdateCard = btnUpdateRealexCardUpdateCard;
    this.cardInputWidget = cardInputWidget;
    this.etUpdateRealexCardAddressLine = etUpdateRealexCardAddressLine;
    this.etUpdateRealexCardCardHolder = etUpdateRealexCardCardHolder;
    this.etUpdateRealexCardCountry = etUpdateRealexCardCountry;
    this.etUpdateRealexCardPostcode = etUpdateRealexCardPostcode;
    this.flCountryPickerHolder = flCountryPickerHolder;
    this.ivArrowDown = ivArrowDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateRealexCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The result is a detached tree whose root has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateRealexCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is added to parent by hand only after
    // inflation, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.update_realex_card_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateRealexCardFragmentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // If the lookups fail, the one that fails first ends the block. For example, when the card
    // holder field is absent the message names etUpdateRealexCardCardHolder, even if the fields
    // after it are absent too.
    missingId: {
      id = R.id.btnUpdateRealexCardUpdateCard;
      StyledButton btnUpdateRealexCardUpdateCard = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateRealexCardUpdateCard == null) {
        break missingId;
      }

      id = R.id.cardInputWidget;
      CardInputWidget cardInputWidget = ViewBindings.findChildViewById(rootView, id);
      if (cardInputWidget == null) {
        break missingId;
      }

      id = R.id.etUpdateRealexCardAddressLine;
      EditTextSimple etUpdateRealexCardAddressLine = ViewBindings.findChildViewById(rootView, id);
      if (etUpdateRealexCardAddressLine == null) {
        break missingId;
      }

      // This lookup runs between the address line and the country lookups, so that is where it
      // falls in the order used to report a missing view.
      id = R.id.etUpdateRealexCardCardHolder;
      EditTextSimple etUpdateRealexCardCardHolder = ViewBindings.findChildViewById(rootView, id);
      if (etUpdateRealexCardCardHolder == null) {
        break missingId;
      }

      id = R.id.etUpdateRealexCardCountry;
      EditTextSimple etUpdateRealexCardCountry = ViewBindings.findChildViewById(rootView, id);
      if (etUpdateRealexCardCountry == null) {
        break missingId;
      }

      id = R.id.etUpdateRealexCardPostcode;
      EditTextSimple etUpdateRealexCardPostcode = ViewBindings.findChildViewById(rootView, id);
      if (etUpdateRealexCardPostcode == null) {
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

      // Casting rootView to LinearLayout throws ClassCastException if the layout's root is a
      // different view type.
      return new UpdateRealexCardFragmentBinding((LinearLayout) rootView,
          btnUpdateRealexCardUpdateCard, cardInputWidget, etUpdateRealexCardAddressLine,
          etUpdateRealexCardCardHolder, etUpdateRealexCardCountry, etUpdateRealexCardPostcode,
          flCountryPickerHolder, ivArrowDown);
    }
    // Builds the resource name of the id that failed, so the thrown message shows the id's name
    // rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
