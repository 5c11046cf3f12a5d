/*
 * Binds the yms_cash_owed_item_vh layout: two plain TextViews for a name and a cash value under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which looks up both views
 * and throws naming the first one that is absent.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

public final class YmsCashOwedItemVhBinding implements ViewBinding {
  /**
   * The item's top view, returned by getRoot. bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvName;

  private YmsCashOwedItemVhBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCash,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvCash = tvCash;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YmsCashOwedItemVhBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmsCashOwedItemVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.yms_cash_owed_item_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YmsCashOwedItemVhBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // tvCash is checked first, so when both views are absent the message names tvCash.
    missingId: {
      id = R.id.tvCash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new YmsCashOwedItemVhBinding((ConstraintLayout) rootView, tvCash, tvName);
    }
    // Names the id that failed, read from id as it was set just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
