/*
 * Binds the layout_payment_buttons layout into one object. The layout has a LinearLayout root,
 * twelve StyledButton fields, a PayPal image row and two included sub-layouts that get their own
 * binding objects. The inflate overloads inflate the layout and hand its root to bind. bind looks
 * each child up by id in a fixed order and wraps the two included views with their bind methods.
 * It builds the object only when every lookup succeeds. A missing child ends binding with a
 * NullPointerException naming its resource name.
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
import com.garrevio.whitelabel.views.StyledButton;

public final class LayoutPaymentButtonsBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot. It is the same object stored in llButtonLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding object rather than a View. bind builds it from the view found under
   * R.id.acceptedCardsLayoutRoot.
   */
  @NonNull
  public final AcceptedCardsBinding acceptedCardsLayoutRoot;

  @NonNull
  public final StyledButton bAtlanticPayment;

  @NonNull
  public final StyledButton bChargeRoom;

  @NonNull
  public final StyledButton bEvoPay;

  /**
   * Also a nested binding, not a button view. It is built from the view found under
   * R.id.bGooglePay.
   */
  @NonNull
  public final BuyWithGooglepayButtonNoShadowBinding bGooglePay;

  @NonNull
  public final StyledButton bManualPayment;

  @NonNull
  public final StyledButton bPayCash;

  @NonNull
  public final StyledButton bPayLoyaltyPoints;

  @NonNull
  public final StyledButton bPayPal;

  @NonNull
  public final StyledButton bPayWithRealex;

  @NonNull
  public final StyledButton bPayWithSquare;

  @NonNull
  public final StyledButton bPayWithStripe;

  @NonNull
  public final StyledButton bPayWithWiPay;

  @NonNull
  public final StyledButton bPrimer;

  /**
   * The root view again, under a second public name; it is not a separate child of the root.
   */
  @NonNull
  public final LinearLayout llButtonLayout;

  @NonNull
  public final LinearLayout llPaypalImages;

  /**
   * Only bind calls this, after all lookups succeed, so no field is null. rootView and
   * llButtonLayout receive the same LinearLayout.
   */
  private LayoutPaymentButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull AcceptedCardsBinding acceptedCardsLayoutRoot,
      @NonNull StyledButton bAtlanticPayment, @NonNull StyledButton bChargeRoom,
      @NonNull StyledButton bEvoPay, @NonNull BuyWithGooglepayButtonNoShadowBinding bGooglePay,
      @NonNull StyledButton bManualPayment, @NonNull StyledButton bPayCash,
      @NonNull StyledButton bPayLoyaltyPoints, @NonNull StyledButton bPayPal,
      @NonNull StyledButton bPayWithRealex, @NonNull StyledButton bPayWithSquare,
      @NonNull StyledButton bPayWithStripe, @NonNull StyledButton bPayWithWiPay,
      @NonNull StyledButton bPrimer, @NonNull LinearLayout llButtonLayout,
      @NonNull LinearLayout llPaypalImages) {
    this.rootView = rootView;
    this.acceptedCardsLayoutRoot = acceptedCardsLayoutRoot;
    this.bAtlanticPayment = bAtlanticPayment;
    this.bChargeRoom = bChargeRoom;
    this.bEvoPay = bEvoPay;
    this.bGooglePay = bGooglePay;
    this.bManualPayment = bManualPayment;
    this.bPayCash = bPayCash;
    this.bPayLoyaltyPoints = bPayLoyaltyPoints;
    this.bPayPal = bPayPal;
    this.bPayWithRealex = bPayWithRealex;
    this.bPayWithSquare = bPayWithSquare;
    this.bPayWithStripe = bPayWithStripe;
    this.bPayWithWiPay = bPayWithWiPay;
    this.bPrimer = bPrimer;
    this.llButtonLayout = llButtonLayout;
    this.llPaypalImages = llPaypalImages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is not attached and takes no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false gives the root layout params from the parent and returns
    // the root itself. Attaching happens below only on request, and that path needs a non-null
    // parent or addView throws.
    View root = inflater.inflate(R.layout.layout_payment_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentButtonsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // id is set before each lookup, so it names the failed view when the block is left. For
    // example, if bPayPal is missing, id is R.id.bPayPal, and bPayWithRealex onward are never
    // looked up.
    missingId: {
      id = R.id.acceptedCardsLayoutRoot;
      View acceptedCardsLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (acceptedCardsLayoutRoot == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding type before the next lookup. The nested
      // binding is built from that view as its root.
      AcceptedCardsBinding binding_acceptedCardsLayoutRoot = AcceptedCardsBinding.bind(acceptedCardsLayoutRoot);

      id = R.id.bAtlanticPayment;
      StyledButton bAtlanticPayment = ViewBindings.findChildViewById(rootView, id);
      if (bAtlanticPayment == null) {
        break missingId;
      }

      id = R.id.bChargeRoom;
      StyledButton bChargeRoom = ViewBindings.findChildViewById(rootView, id);
      if (bChargeRoom == null) {
        break missingId;
      }

      id = R.id.bEvoPay;
      StyledButton bEvoPay = ViewBindings.findChildViewById(rootView, id);
      if (bEvoPay == null) {
        break missingId;
      }

      id = R.id.bGooglePay;
      View bGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (bGooglePay == null) {
        break missingId;
      }
      // Same pattern as the accepted-cards include: a plain View is found, then wrapped in its
      // binding type before it is stored.
      BuyWithGooglepayButtonNoShadowBinding binding_bGooglePay = BuyWithGooglepayButtonNoShadowBinding.bind(bGooglePay);

      id = R.id.bManualPayment;
      StyledButton bManualPayment = ViewBindings.findChildViewById(rootView, id);
      if (bManualPayment == null) {
        break missingId;
      }

      id = R.id.bPayCash;
      StyledButton bPayCash = ViewBindings.findChildViewById(rootView, id);
      if (bPayCash == null) {
        break missingId;
      }

      id = R.id.bPayLoyaltyPoints;
      StyledButton bPayLoyaltyPoints = ViewBindings.findChildViewById(rootView, id);
      if (bPayLoyaltyPoints == null) {
        break missingId;
      }

      id = R.id.bPayPal;
      StyledButton bPayPal = ViewBindings.findChildViewById(rootView, id);
      if (bPayPal == null) {
        break missingId;
      }

      id = R.id.bPayWithRealex;
      StyledButton bPayWithRealex = ViewBindings.findChildViewById(rootView, id);
      if (bPayWithRealex == null) {
        break missingId;
      }

      id = R.id.bPayWithSquare;
      StyledButton bPayWithSquare = ViewBindings.findChildViewById(rootView, id);
      if (bPayWithSquare == null) {
        break missingId;
      }

      id = R.id.bPayWithStripe;
      StyledButton bPayWithStripe = ViewBindings.findChildViewById(rootView, id);
      if (bPayWithStripe == null) {
        break missingId;
      }

      id = R.id.bPayWithWiPay;
      StyledButton bPayWithWiPay = ViewBindings.findChildViewById(rootView, id);
      if (bPayWithWiPay == null) {
        break missingId;
      }

      id = R.id.bPrimer;
      StyledButton bPrimer = ViewBindings.findChildViewById(rootView, id);
      if (bPrimer == null) {
        break missingId;
      }

      // The root is cast, not looked up, and id is left unchanged here. So a root of the wrong
      // type throws ClassCastException rather than the missing-view exception.
      LinearLayout llButtonLayout = (LinearLayout) rootView;

      id = R.id.llPaypalImages;
      LinearLayout llPaypalImages = ViewBindings.findChildViewById(rootView, id);
      if (llPaypalImages == null) {
        break missingId;
      }

      return new LayoutPaymentButtonsBinding((LinearLayout) rootView,
          binding_acceptedCardsLayoutRoot, bAtlanticPayment, bChargeRoom, bEvoPay,
          binding_bGooglePay, bManualPayment, bPayCash, bPayLoyaltyPoints, bPayPal,
          bPayWithRealex, bPayWithSquare, bPayWithStripe, bPayWithWiPay, bPrimer, llButtonLayout,
          llPaypalImages);
    }
    // Reached only by a break. id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
