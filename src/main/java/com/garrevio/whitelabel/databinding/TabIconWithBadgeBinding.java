/*
 * Binds the tab_icon_with_badge layout, whose FrameLayout root contains a single
 * CustomToggleButton, basketBadge. Both inflate overloads end in bind. bind either returns a
 * binding holding that child or throws a NullPointerException naming its id.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.CustomToggleButton;

public final class TabIconWithBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomToggleButton basketBadge;

  /**
   * Called only from bind, after basketBadge has been found.
   */
  private TabIconWithBadgeBinding(@NonNull FrameLayout rootView,
      @NonNull CustomToggleButton basketBadge) {
    this.rootView = rootView;
    this.basketBadge = basketBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabIconWithBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabIconWithBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false. When attachToParent is true, the view is added below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_icon_with_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabIconWithBadgeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.basketBadge;
      // findChildViewById searches only below the root, so basketBadge cannot be the root view
      // itself.
      CustomToggleButton basketBadge = ViewBindings.findChildViewById(rootView, id);
      if (basketBadge == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new TabIconWithBadgeBinding((FrameLayout) rootView, basketBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
