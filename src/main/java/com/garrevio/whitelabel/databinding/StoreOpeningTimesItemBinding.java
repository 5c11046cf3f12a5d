/*
 * Wraps the store_opening_times_item layout, exposing a day label, a working-hours label and a
 * divider alongside the root. inflate delegates to bind, which checks the three children in a
 * fixed order and throws a NullPointerException naming the first one absent. The root is reused as
 * clRoot instead of being looked up.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class StoreOpeningTimesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextViewStyled tvDay;

  @NonNull
  public final TextViewStyled tvWorkingHours;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so every instance comes from bind after each argument has been checked for null.
   */
  private StoreOpeningTimesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull TextViewStyled tvDay,
      @NonNull TextViewStyled tvWorkingHours, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tvDay = tvDay;
    this.tvWorkingHours = tvWorkingHours;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreOpeningTimesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreOpeningTimesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens below, so the returned view
    // is this layout's own root.
    View root = inflater.inflate(R.layout.store_opening_times_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreOpeningTimesItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run tvDay, then tvWorkingHours, then viewDivider. If tvDay is found but
    // tvWorkingHours is not, id still holds R.id.tvWorkingHours when the break lands on the throw,
    // so the message names that view.
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException before any lookup
      // runs.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.tvDay;
      TextViewStyled tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvWorkingHours;
      TextViewStyled tvWorkingHours = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingHours == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new StoreOpeningTimesItemBinding((ConstraintLayout) rootView, clRoot, tvDay,
          tvWorkingHours, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
