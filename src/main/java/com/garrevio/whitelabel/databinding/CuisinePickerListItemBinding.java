/*
 * Inflates or wraps the cuisine_picker_list_item layout and keeps typed, final references to its
 * LinearLayout root, an ImageView and a styled text view. The inflate overloads load the layout
 * and call bind, which throws on the first missing child and otherwise returns a fully populated
 * instance.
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

public final class CuisinePickerListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain ImageView, so any ImageView subclass with this id is accepted by the assignment in
   * bind.
   */
  @NonNull
  public final ImageView ivSelectedMark;

  @NonNull
  public final TextViewStyled tvCuisineText;

  private CuisinePickerListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectedMark, @NonNull TextViewStyled tvCuisineText) {
    this.rootView = rootView;
    this.ivSelectedMark = ivSelectedMark;
    this.tvCuisineText = tvCuisineText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CuisinePickerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and no parent supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CuisinePickerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false so bind sees the inflated root; parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.cuisine_picker_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CuisinePickerListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.ivSelectedMark;
      // Cast on assignment, so a view with this id that is not an ImageView throws
      // ClassCastException.
      ImageView ivSelectedMark = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedMark == null) {
        break missingId;
      }

      id = R.id.tvCuisineText;
      TextViewStyled tvCuisineText = ViewBindings.findChildViewById(rootView, id);
      if (tvCuisineText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root cast can still throw if the root is not a
      // LinearLayout.
      return new CuisinePickerListItemBinding((LinearLayout) rootView, ivSelectedMark,
          tvCuisineText);
    }
    // Example: if ivSelectedMark is absent, bind breaks before looking for tvCuisineText, so only
    // ivSelectedMark is named even if both are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
