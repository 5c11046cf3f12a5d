/*
 * Binds a layout whose whole content is one ImageView, so there are no child lookups: bind only
 * checks for null and casts the root, and getRoot returns that ImageView.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrevio.whitelabel.R;

public final class AutocompletePlaceAttributionVhBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private AutocompletePlaceAttributionVhBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AutocompletePlaceAttributionVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutocompletePlaceAttributionVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.autocomplete_place_attribution_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutocompletePlaceAttributionVhBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView here, and casting null succeeds in Java, so without this
    // check a null root would silently become a null binding root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    return new AutocompletePlaceAttributionVhBinding((ImageView) rootView);
  }
}
