/*
 * Inflates or wraps the past_order_options_dialog layout and exposes its LinearLayout root and two
 * required Button children. Both inflate overloads delegate to bind, which builds the binding only
 * after both buttons are found, so the fields are never null. The binding keeps no other state:
 * getRoot and the two fields are all it offers.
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

public final class PastOrderOptionsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnViewDriverLocation;

  @NonNull
  public final Button btnViewOrder;

  /**
   * Only bind calls this, after both lookups succeed.
   */
  private PastOrderOptionsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnViewDriverLocation, @NonNull Button btnViewOrder) {
    this.rootView = rootView;
    this.btnViewDriverLocation = btnViewDriverLocation;
    this.btnViewOrder = btnViewOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PastOrderOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflated root gets layout parameters for it, but it is attached
   * only if attachToParent is true, through addView.
   */
  @NonNull
  public static PastOrderOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.past_order_options_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PastOrderOptionsDialogBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // If btnViewDriverLocation is missing, the block is left before btnViewOrder is looked up, so
    // the message names btnViewDriverLocation even if both are absent.
    missingId: {
      id = R.id.btnViewDriverLocation;
      Button btnViewDriverLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDriverLocation == null) {
        break missingId;
      }

      id = R.id.btnViewOrder;
      Button btnViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnViewOrder == null) {
        break missingId;
      }

      return new PastOrderOptionsDialogBinding((LinearLayout) rootView, btnViewDriverLocation,
          btnViewOrder);
    }
    // Reached only through a break, so id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
