/*
 * Binds the autocomplete place row layout, a LinearLayout holding a primary and a secondary text
 * view. inflate builds the row, and bind looks up both texts by ID, primary first. If one is
 * missing, bind throws a NullPointerException that names the first missing ID; otherwise it
 * returns a binding over the root and the two texts.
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

public final class AutocompletePlaceVhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewStyled tvTextPrimary;

  @NonNull
  public final TextViewStyled tvTextSecondary;

  private AutocompletePlaceVhBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewStyled tvTextPrimary, @NonNull TextViewStyled tvTextSecondary) {
    this.rootView = rootView;
    this.tvTextPrimary = tvTextPrimary;
    this.tvTextSecondary = tvTextSecondary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutocompletePlaceVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutocompletePlaceVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only gives layout params; the view is attached on the next line, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.autocomplete_place_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutocompletePlaceVhBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, when tvTextPrimary is found and
    // tvTextSecondary is not, the block exits with id equal to R.id.tvTextSecondary, which the
    // message then resolves.
    missingId: {
      id = R.id.tvTextPrimary;
      TextViewStyled tvTextPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPrimary == null) {
        break missingId;
      }

      id = R.id.tvTextSecondary;
      TextViewStyled tvTextSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSecondary == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a wrong root type shows up as
      // ClassCastException only when both texts exist.
      return new AutocompletePlaceVhBinding((LinearLayout) rootView, tvTextPrimary, tvTextSecondary);
    }
    // Resolves the integer ID left by the failing lookup into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
