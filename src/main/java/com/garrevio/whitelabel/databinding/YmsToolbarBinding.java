/*
 * Binds a layout whose root is itself a Toolbar. The other bindings in this package also use it to
 * wrap a view included under the id toolbar. It stores only that root and returns it from
 * getRoot().
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.garrevio.whitelabel.R;

/**
 * The binding of the {@code yms_toolbar} layout.
 */
public final class YmsToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  private YmsToolbarBinding(@NonNull Toolbar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static YmsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yms_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YmsToolbarBinding bind(@NonNull View rootView) {
    // bind does no child lookups: a null view fails here, and a view that is not a Toolbar fails
    // at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new YmsToolbarBinding((Toolbar) rootView);
  }
}
