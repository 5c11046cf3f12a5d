/*
 * Binds the tab_icon layout, a LinearLayout root holding a TintableImageView and a styled tab name
 * text. inflate builds the views and delegates to bind. bind finds ivIcon and then tvTabName,
 * returns a binding only when both exist, and otherwise throws a NullPointerException naming the
 * first missing id.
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
import com.garrevio.whitelabel.views.TintableImageView;

public final class TabIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TintableImageView ivIcon;

  @NonNull
  public final TextViewStyled tvTabName;

  /**
   * Private; bind is the only caller.
   */
  private TabIconBinding(@NonNull LinearLayout rootView, @NonNull TintableImageView ivIcon,
      @NonNull TextViewStyled tvTabName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabIconBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater drops the root's XML layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_icon, parent, false);
    // Requesting attachment needs a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabIconBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // ivIcon is checked before tvTabName, so when both are absent the message names ivIcon.
      id = R.id.ivIcon;
      TintableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTabName;
      TextViewStyled tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout. Any other type throws
      // ClassCastException.
      return new TabIconBinding((LinearLayout) rootView, ivIcon, tvTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
