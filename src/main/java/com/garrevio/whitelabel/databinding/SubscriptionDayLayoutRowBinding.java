/*
 * Binds the subscription_day_layout_row layout, a LinearLayout root holding a ButtonMinus, a
 * ButtonPlus and two TextViewStyled views. The inflate overloads create the tree and delegate to
 * bind, which looks up the four ids in turn and throws naming the first missing one; on success
 * the four views are exposed as final fields alongside the root.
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
import com.garrevio.whitelabel.views.ButtonMinus;
import com.garrevio.whitelabel.views.ButtonPlus;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class SubscriptionDayLayoutRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonMinus btMinus;

  @NonNull
  public final ButtonPlus btPlus;

  @NonNull
  public final TextViewStyled tvCount;

  @NonNull
  public final TextViewStyled tvValue;

  private SubscriptionDayLayoutRowBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonMinus btMinus, @NonNull ButtonPlus btPlus, @NonNull TextViewStyled tvCount,
      @NonNull TextViewStyled tvValue) {
    this.rootView = rootView;
    this.btMinus = btMinus;
    this.btPlus = btPlus;
    this.tvCount = tvCount;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionDayLayoutRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionDayLayoutRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only; attaching is done afterwards by
    // addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.subscription_day_layout_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionDayLayoutRowBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it identifies the missing view: if btPlus
    // were absent, btMinus would have been found, tvCount and tvValue never searched, and the
    // message would name btPlus.
    missingId: {
      id = R.id.btMinus;
      ButtonMinus btMinus = ViewBindings.findChildViewById(rootView, id);
      if (btMinus == null) {
        break missingId;
      }

      id = R.id.btPlus;
      ButtonPlus btPlus = ViewBindings.findChildViewById(rootView, id);
      if (btPlus == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextViewStyled tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextViewStyled tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only with all four views non-null; the root cast fails with ClassCastException if
      // the layout's root is not a LinearLayout.
      return new SubscriptionDayLayoutRowBinding((LinearLayout) rootView, btMinus, btPlus, tvCount,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
