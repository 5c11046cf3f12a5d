/*
 * Binds a markers dialog layout that exposes only its LinearLayout root and no named children.
 * bind does no ID lookups, so its only failures are a null view or a root that is not a
 * LinearLayout.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrevio.whitelabel.R;

public final class MenuItemMarkersDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MenuItemMarkersDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemMarkersDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemMarkersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent only shapes layout params. Adding happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.menu_item_markers_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemMarkersDialogBinding bind(@NonNull View rootView) {
    // Casting null would succeed without error, so this check is what stops a binding from being
    // built with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MenuItemMarkersDialogBinding((LinearLayout) rootView);
  }
}
