/*
 * Wraps the view-location layout in a binding of the root LinearLayout, exposed both as getRoot()
 * and as llViewLocationLayout, plus one styled text view. inflate creates and optionally attaches
 * the tree, then calls bind, which either finds the text view by id or throws with the missing
 * id's resource name.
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

public final class BasketViewLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself, assigned by bind and not found by search.
   */
  @NonNull
  public final LinearLayout llViewLocationLayout;

  @NonNull
  public final TextViewStyled tvViewLocation;

  private BasketViewLocationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llViewLocationLayout, @NonNull TextViewStyled tvViewLocation) {
    this.rootView = rootView;
    this.llViewLocationLayout = llViewLocationLayout;
    this.tvViewLocation = tvViewLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketViewLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketViewLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params;
    // the addView step below attaches it, and only if requested.
    View root = inflater.inflate(R.layout.basket_view_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketViewLocationBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root of another type throws ClassCastException before the child
    // lookup.
    LinearLayout llViewLocationLayout = (LinearLayout) rootView;

    int id;
    // With only one lookup in this block, the exception below always reports R.id.tvViewLocation.
    missingId: {
      id = R.id.tvViewLocation;
      TextViewStyled tvViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvViewLocation == null) {
        break missingId;
      }

      return new BasketViewLocationBinding((LinearLayout) rootView, llViewLocationLayout,
          tvViewLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
