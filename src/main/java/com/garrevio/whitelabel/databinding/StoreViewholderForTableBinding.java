/*
 * Wraps the store_viewholder_for_table layout, a LinearLayout root holding name, address-line and
 * distance labels. inflate hands the root to bind, which looks up the three labels and throws a
 * NullPointerException naming the first missing one.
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
import com.garrevio.whitelabel.views.TextViewStyled;

public final class StoreViewholderForTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewStyled tvStoreTableAddressLine;

  @NonNull
  public final TextViewStyled tvStoreTableDistance;

  @NonNull
  public final TextViewStyled tvStoreTableName;

  /**
   * Private, so instances only come from bind after all three labels were found.
   */
  private StoreViewholderForTableBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewStyled tvStoreTableAddressLine,
      @NonNull TextViewStyled tvStoreTableDistance, @NonNull TextViewStyled tvStoreTableName) {
    this.rootView = rootView;
    this.tvStoreTableAddressLine = tvStoreTableAddressLine;
    this.tvStoreTableDistance = tvStoreTableDistance;
    this.tvStoreTableName = tvStoreTableName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreViewholderForTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreViewholderForTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below, so the returned view is
    // the row's own root.
    View root = inflater.inflate(R.layout.store_viewholder_for_table, parent, false);
    // The parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreViewholderForTableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go address line, then distance, then name. A break leaves id on whichever of these
    // was not found first, and the throw below names it.
    missingId: {
      id = R.id.tvStoreTableAddressLine;
      TextViewStyled tvStoreTableAddressLine = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreTableAddressLine == null) {
        break missingId;
      }

      id = R.id.tvStoreTableDistance;
      TextViewStyled tvStoreTableDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreTableDistance == null) {
        break missingId;
      }

      id = R.id.tvStoreTableName;
      TextViewStyled tvStoreTableName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreTableName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a LinearLayout.
      return new StoreViewholderForTableBinding((LinearLayout) rootView, tvStoreTableAddressLine,
          tvStoreTableDistance, tvStoreTableName);
    }
    // Converts the id into its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
