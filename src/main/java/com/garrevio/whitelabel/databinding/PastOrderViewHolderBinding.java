/*
 * Holds typed references to the three text views of the past_order_view_holder layout so callers
 * avoid repeated lookups. Both inflate overloads create the view tree and pass it to bind, which
 * finds each required child by id and builds the holder. bind can also wrap a view tree inflated
 * elsewhere.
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

public final class PastOrderViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewStyled tvDate;

  @NonNull
  public final TextViewStyled tvPrice;

  @NonNull
  public final TextViewStyled tvStore;

  private PastOrderViewHolderBinding(@NonNull LinearLayout rootView, @NonNull TextViewStyled tvDate,
      @NonNull TextViewStyled tvPrice, @NonNull TextViewStyled tvStore) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvPrice = tvPrice;
    this.tvStore = tvStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PastOrderViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PastOrderViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters.
    // Attaching is done by addView instead, so parent must be non-null whenever attachToParent is
    // true, or that call throws NullPointerException.
    View root = inflater.inflate(R.layout.past_order_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PastOrderViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the first missing view.
    // If tvDate exists but tvPrice does not, the message ends with id/tvPrice.
    missingId: {
      id = R.id.tvDate;
      TextViewStyled tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextViewStyled tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStore;
      TextViewStyled tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      return new PastOrderViewHolderBinding((LinearLayout) rootView, tvDate, tvPrice, tvStore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
