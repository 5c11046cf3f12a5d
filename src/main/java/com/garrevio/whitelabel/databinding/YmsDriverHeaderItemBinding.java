/*
 * Binds the yms_driver_header_item layout: one TextView for a header title under a LinearLayout
 * root. inflate builds the tree and calls bind, which returns an instance if the title view is
 * present and throws otherwise.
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

import com.garrevio.whitelabel.R;

public final class YmsDriverHeaderItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a LinearLayout for the cast in bind to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewHeaderTitle;

  private YmsDriverHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewHeaderTitle) {
    this.rootView = rootView;
    this.textViewHeaderTitle = textViewHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YmsDriverHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmsDriverHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens in the next step, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.yms_driver_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YmsDriverHeaderItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // With a single lookup, the only id that can be reported as missing is textViewHeaderTitle.
    missingId: {
      id = R.id.textViewHeaderTitle;
      TextView textViewHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeaderTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new YmsDriverHeaderItemBinding((LinearLayout) rootView, textViewHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
