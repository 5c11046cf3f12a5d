/*
 * Gives direct access to the accept, decline and cancel buttons of the pending_driver_order_dialog
 * layout, whose root is a LinearLayout. inflate creates the tree, and bind confirms that each
 * button exists before constructing the holder. As a result, every field of a returned instance is
 * non-null.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

public final class PendingDriverOrderDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAcceptOrder;

  @NonNull
  public final Button btnCancelAction;

  @NonNull
  public final Button btnDeclineOrder;

  private PendingDriverOrderDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAcceptOrder, @NonNull Button btnCancelAction,
      @NonNull Button btnDeclineOrder) {
    this.rootView = rootView;
    this.btnAcceptOrder = btnAcceptOrder;
    this.btnCancelAction = btnCancelAction;
    this.btnDeclineOrder = btnDeclineOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingDriverOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingDriverOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only contributes layout parameters. When
    // attachToParent is true, addView attaches the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.pending_driver_order_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingDriverOrderDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The buttons are checked in the order accept, cancel, decline. When several are absent,
      // only the first in that order appears in the exception message.
      id = R.id.btnAcceptOrder;
      Button btnAcceptOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptOrder == null) {
        break missingId;
      }

      id = R.id.btnCancelAction;
      Button btnCancelAction = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelAction == null) {
        break missingId;
      }

      id = R.id.btnDeclineOrder;
      Button btnDeclineOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnDeclineOrder == null) {
        break missingId;
      }

      return new PendingDriverOrderDialogBinding((LinearLayout) rootView, btnAcceptOrder,
          btnCancelAction, btnDeclineOrder);
    }
    // getResourceName converts the int id into its package:type/entry name, ending in
    // id/btnDeclineOrder when only that button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
