/*
 * Binds the subscription_holiday_list_item_vh layout: a LinearLayout root with one required
 * TextViewStyled, tvSubscriptionHolidayLabel, which bind finds by id or else throws with that id's
 * resource name.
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

public final class SubscriptionHolidayListItemVhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewStyled tvSubscriptionHolidayLabel;

  private SubscriptionHolidayListItemVhBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewStyled tvSubscriptionHolidayLabel) {
    this.rootView = rootView;
    this.tvSubscriptionHolidayLabel = tvSubscriptionHolidayLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionHolidayListItemVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionHolidayListItemVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the value passed to bind; attaching happens by
    // addView and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.subscription_holiday_list_item_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionHolidayListItemVhBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvSubscriptionHolidayLabel;
      // Null here means no descendant of rootView has this id, and control jumps past the return
      // to the throw.
      TextViewStyled tvSubscriptionHolidayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionHolidayLabel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so another root type throws
      // ClassCastException.
      return new SubscriptionHolidayListItemVhBinding((LinearLayout) rootView,
          tvSubscriptionHolidayLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so callers that catch other exception types
    // will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
