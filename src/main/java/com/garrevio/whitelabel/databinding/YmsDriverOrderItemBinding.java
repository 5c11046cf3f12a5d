/*
 * Wraps the inflated order-item row, whose root is a LinearLayout, and holds typed references to
 * its six required child views. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated root to bind. Both paths end in bind, which resolves every
 * child by id and builds the instance through the private constructor. The references never change
 * after construction, so a holder can keep one binding per row and reuse it without repeating the
 * lookups.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garrevio.whitelabel.R;

public final class YmsDriverOrderItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divDriverOrderItem;

  @NonNull
  public final LinearLayout layoutOrderItemData;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvOrderItemAddress;

  @NonNull
  public final TextView tvOrderItemDeliveryTime;

  @NonNull
  public final TextView tvOrderZoneHeader;

  private YmsDriverOrderItemBinding(@NonNull LinearLayout rootView, @NonNull View divDriverOrderItem,
      @NonNull LinearLayout layoutOrderItemData,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView tvOrderItemAddress,
      @NonNull TextView tvOrderItemDeliveryTime, @NonNull TextView tvOrderZoneHeader) {
    this.rootView = rootView;
    this.divDriverOrderItem = divDriverOrderItem;
    this.layoutOrderItemData = layoutOrderItemData;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvOrderItemAddress = tvOrderItemAddress;
    this.tvOrderItemDeliveryTime = tvOrderItemDeliveryTime;
    this.tvOrderZoneHeader = tvOrderZoneHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YmsDriverOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmsDriverOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // stays false here and is done by hand below, so bind always receives the layout's own root
    // and not the parent.
    View root = inflater.inflate(R.layout.yms_driver_order_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YmsDriverOrderItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing child; the exception names its id.
    int id;
    // If, say, tvOrderItemAddress is absent, the break leaves id at R.id.tvOrderItemAddress, and
    // the message ends with its full resource name of the form package:id/tvOrderItemAddress.
    missingId: {
      id = R.id.divDriverOrderItem;
      View divDriverOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (divDriverOrderItem == null) {
        break missingId;
      }

      id = R.id.layoutOrderItemData;
      LinearLayout layoutOrderItemData = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderItemData == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvOrderItemAddress;
      TextView tvOrderItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderItemAddress == null) {
        break missingId;
      }

      id = R.id.tvOrderItemDeliveryTime;
      TextView tvOrderItemDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderItemDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tvOrderZoneHeader;
      TextView tvOrderZoneHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderZoneHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even if all six
      // children were found.
      return new YmsDriverOrderItemBinding((LinearLayout) rootView, divDriverOrderItem,
          layoutOrderItemData, shimmerViewContainer, tvOrderItemAddress, tvOrderItemDeliveryTime,
          tvOrderZoneHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
