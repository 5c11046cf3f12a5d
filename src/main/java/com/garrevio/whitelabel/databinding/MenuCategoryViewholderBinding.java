/*
 * Binds a category row layout: a LinearLayout root holding an icon image and a label text. Callers
 * get it through inflate or by passing an existing view to bind. bind finds the icon and then the
 * label, and constructs the binding only when both exist. Otherwise it throws a
 * NullPointerException naming the first missing ID.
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

public final class MenuCategoryViewholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextViewStyled label;

  private MenuCategoryViewholderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextViewStyled label) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCategoryViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCategoryViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens separately below.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.menu_category_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCategoryViewholderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id tracks the view currently being sought. If ivIcon is missing, the label is never looked
      // up and the error names ivIcon.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.label;
      TextViewStyled label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout, otherwise a ClassCastException is
      // thrown here.
      return new MenuCategoryViewholderBinding((LinearLayout) rootView, ivIcon, label);
    }
    // This is reached only by a break. getResourceName gives the stored ID's package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
