/*
 * Holds typed references to a dialog row layout made of a LinearLayout root with one image child
 * and one styled text child. Both inflate paths go through bind, which checks that both children
 * exist before building the binding, so both public fields are non-null once it returns.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class MenuItemMarkerDialogRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMarkerRowImage;

  @NonNull
  public final TextViewStyled tvMarkerRowShortName;

  private MenuItemMarkerDialogRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMarkerRowImage, @NonNull TextViewStyled tvMarkerRowShortName) {
    this.rootView = rootView;
    this.ivMarkerRowImage = ivMarkerRowImage;
    this.tvMarkerRowShortName = tvMarkerRowShortName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemMarkerDialogRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemMarkerDialogRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only. Attaching is left to the explicit addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.menu_item_marker_dialog_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemMarkerDialogRowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    // Lookups run in field order, so when both children are absent the exception names
    // ivMarkerRowImage.
    missingId: {
      id = R.id.ivMarkerRowImage;
      ImageView ivMarkerRowImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkerRowImage == null) {
        break missingId;
      }

      id = R.id.tvMarkerRowShortName;
      TextViewStyled tvMarkerRowShortName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerRowShortName == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the row layout's root is another
      // view type.
      return new MenuItemMarkerDialogRowBinding((LinearLayout) rootView, ivMarkerRowImage,
          tvMarkerRowShortName);
    }
    // getResourceName converts the ID held at the break into a readable name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
