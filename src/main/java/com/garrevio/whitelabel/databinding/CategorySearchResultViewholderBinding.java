/*
 * Binds a list row layout whose LinearLayout root holds an ImageView and a TextViewStyled. inflate
 * builds the view tree and passes it to bind, which looks up ivIcon, then tvName, and builds the
 * binding only when both exist, throwing otherwise.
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

public final class CategorySearchResultViewholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextViewStyled tvName;

  private CategorySearchResultViewholderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextViewStyled tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategorySearchResultViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the row stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategorySearchResultViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_search_result_viewholder, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategorySearchResultViewholderBinding bind(@NonNull View rootView) {
    // After a break, id still holds the ID that was last tried, which is the missing one: if
    // ivIcon is found but tvName is not, the error names tvName.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewStyled tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This cast runs only after both children are found; a root that is not a LinearLayout then
      // fails with ClassCastException.
      return new CategorySearchResultViewholderBinding((LinearLayout) rootView, ivIcon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
