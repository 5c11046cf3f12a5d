/*
 * Wraps the subscription_day_layout_label layout: inflate builds it, and bind checks that the root
 * LinearLayout contains a TextViewStyled with id tvLabel, exposing it as the one field.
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

public final class SubscriptionDayLayoutLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewStyled tvLabel;

  private SubscriptionDayLayoutLabelBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewStyled tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionDayLayoutLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionDayLayoutLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root rather than the parent; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.subscription_day_layout_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionDayLayoutLabelBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the labeled block either returns the binding or breaks to the throw with id
    // equal to R.id.tvLabel.
    missingId: {
      id = R.id.tvLabel;
      TextViewStyled tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new SubscriptionDayLayoutLabelBinding((LinearLayout) rootView, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
