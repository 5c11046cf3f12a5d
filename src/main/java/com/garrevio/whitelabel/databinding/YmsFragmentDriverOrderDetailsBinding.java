/*
 * Holds typed references to the views of the yms_fragment_driver_order_details layout: a
 * LinearLayout root, eight Buttons, a toolbar wrapped in YmsToolbarBinding, a divider and nine
 * plain TextViews. Both inflate overloads build the view tree and end in bind. bind performs
 * nineteen ID lookups in a fixed order and builds the binding only when every one succeeds. The
 * first absent view stops the process with a NullPointerException that names its ID. The resulting
 * fields are final, so each instance keeps the views it was bound to for its whole life.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

public final class YmsFragmentDriverOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCallCustomer;

  @NonNull
  public final Button btnCallStore;

  @NonNull
  public final Button btnCashAccepted;

  @NonNull
  public final Button btnCopyPostcode;

  @NonNull
  public final Button btnDirections;

  @NonNull
  public final Button btnOrderDelivered;

  @NonNull
  public final Button btnOrderNotes;

  @NonNull
  public final Button btnUnableToDeliver;

  @NonNull
  public final YmsToolbarBinding toolbar;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final TextView tvAddressee;

  @NonNull
  public final TextView tvCashToReturn;

  @NonNull
  public final TextView tvDeliveredInfo;

  @NonNull
  public final TextView tvEstimatedTime;

  @NonNull
  public final TextView tvLabelPaymentType;

  @NonNull
  public final TextView tvOrderItemAddress;

  @NonNull
  public final TextView tvOrderItemCustomerInstructions;

  @NonNull
  public final TextView tvOrderItems;

  @NonNull
  public final TextView tvUndeliveredNotes;

  /**
   * Parameters arrive in the same order as the arguments passed in bind. Because many share the
   * type Button or TextView, swapping two of them in either place would still compile but would
   * silently attach a field to the wrong view, so the two orders must be changed together.
   */
  private YmsFragmentDriverOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCallCustomer, @NonNull Button btnCallStore, @NonNull Button btnCashAccepted,
      @NonNull Button btnCopyPostcode, @NonNull Button btnDirections,
      @NonNull Button btnOrderDelivered, @NonNull Button btnOrderNotes,
      @NonNull Button btnUnableToDeliver, @NonNull YmsToolbarBinding toolbar,
      @NonNull View toolbarDivider, @NonNull TextView tvAddressee, @NonNull TextView tvCashToReturn,
      @NonNull TextView tvDeliveredInfo, @NonNull TextView tvEstimatedTime,
      @NonNull TextView tvLabelPaymentType, @NonNull TextView tvOrderItemAddress,
      @NonNull TextView tvOrderItemCustomerInstructions, @NonNull TextView tvOrderItems,
      @NonNull TextView tvUndeliveredNotes) {
    this.rootView = rootView;
    this.btnCallCustomer = btnCallCustomer;
    this.btnCallStore = btnCallStore;
    this.btnCashAccepted = btnCashAccepted;
    this.btnCopyPostcode = btnCopyPostcode;
    this.btnDirections = btnDirections;
    this.btnOrderDelivered = btnOrderDelivered;
    this.btnOrderNotes = btnOrderNotes;
    this.btnUnableToDeliver = btnUnableToDeliver;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.tvAddressee = tvAddressee;
    this.tvCashToReturn = tvCashToReturn;
    this.tvDeliveredInfo = tvDeliveredInfo;
    this.tvEstimatedTime = tvEstimatedTime;
    this.tvLabelPaymentType = tvLabelPaymentType;
    this.tvOrderItemAddress = tvOrderItemAddress;
    this.tvOrderItemCustomerInstructions = tvOrderItemCustomerInstructions;
    this.tvOrderItems = tvOrderItems;
    this.tvUndeliveredNotes = tvUndeliveredNotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YmsFragmentDriverOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is inflated without parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmsFragmentDriverOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false because LayoutInflater would return parent, not this layout's root,
    // when attaching; any attachment is done by the branch below.
    View root = inflater.inflate(R.layout.yms_fragment_driver_order_details, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YmsFragmentDriverOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each block assigns id before its lookup, so a break leaves id holding the ID that failed.
    // Lookups run buttons first, then toolbar, divider and text views. For example, if
    // tvOrderItems is absent, the seventeen lookups before it succeed, the eighteenth breaks, and
    // the message names tvOrderItems. tvUndeliveredNotes is never checked in that case.
    missingId: {
      id = R.id.btnCallCustomer;
      // findChildViewById returns a generic type that is cast on assignment. A view with this ID
      // but of another class therefore throws ClassCastException rather than taking the missing-ID
      // path.
      Button btnCallCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnCallCustomer == null) {
        break missingId;
      }

      id = R.id.btnCallStore;
      Button btnCallStore = ViewBindings.findChildViewById(rootView, id);
      if (btnCallStore == null) {
        break missingId;
      }

      id = R.id.btnCashAccepted;
      Button btnCashAccepted = ViewBindings.findChildViewById(rootView, id);
      if (btnCashAccepted == null) {
        break missingId;
      }

      id = R.id.btnCopyPostcode;
      Button btnCopyPostcode = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyPostcode == null) {
        break missingId;
      }

      id = R.id.btnDirections;
      Button btnDirections = ViewBindings.findChildViewById(rootView, id);
      if (btnDirections == null) {
        break missingId;
      }

      id = R.id.btnOrderDelivered;
      Button btnOrderDelivered = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderDelivered == null) {
        break missingId;
      }

      id = R.id.btnOrderNotes;
      Button btnOrderNotes = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderNotes == null) {
        break missingId;
      }

      id = R.id.btnUnableToDeliver;
      Button btnUnableToDeliver = ViewBindings.findChildViewById(rootView, id);
      if (btnUnableToDeliver == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The raw toolbar View is passed to YmsToolbarBinding.bind, and only the binding it returns
      // is stored in the toolbar field.
      YmsToolbarBinding binding_toolbar = YmsToolbarBinding.bind(toolbar);

      id = R.id.toolbarDivider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.tvAddressee;
      // These fields are plain TextView, so a styled subclass in the layout still passes the cast,
      // but only TextView members are visible through the field.
      TextView tvAddressee = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressee == null) {
        break missingId;
      }

      id = R.id.tvCashToReturn;
      TextView tvCashToReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvCashToReturn == null) {
        break missingId;
      }

      id = R.id.tvDeliveredInfo;
      TextView tvDeliveredInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveredInfo == null) {
        break missingId;
      }

      id = R.id.tvEstimatedTime;
      TextView tvEstimatedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedTime == null) {
        break missingId;
      }

      id = R.id.tvLabelPaymentType;
      TextView tvLabelPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPaymentType == null) {
        break missingId;
      }

      id = R.id.tvOrderItemAddress;
      TextView tvOrderItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderItemAddress == null) {
        break missingId;
      }

      id = R.id.tvOrderItemCustomerInstructions;
      TextView tvOrderItemCustomerInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderItemCustomerInstructions == null) {
        break missingId;
      }

      id = R.id.tvOrderItems;
      TextView tvOrderItems = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderItems == null) {
        break missingId;
      }

      id = R.id.tvUndeliveredNotes;
      TextView tvUndeliveredNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvUndeliveredNotes == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException.
      return new YmsFragmentDriverOrderDetailsBinding((LinearLayout) rootView, btnCallCustomer,
          btnCallStore, btnCashAccepted, btnCopyPostcode, btnDirections, btnOrderDelivered,
          btnOrderNotes, btnUnableToDeliver, binding_toolbar, toolbarDivider, tvAddressee,
          tvCashToReturn, tvDeliveredInfo, tvEstimatedTime, tvLabelPaymentType, tvOrderItemAddress,
          tvOrderItemCustomerInstructions, tvOrderItems, tvUndeliveredNotes);
    }
    // getResourceName converts the numeric ID into its package:id/name form, which is appended to
    // the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
