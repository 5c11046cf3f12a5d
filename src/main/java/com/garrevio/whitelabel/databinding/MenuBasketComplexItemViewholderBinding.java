/*
 * Wraps an inflated basket row whose LinearLayout root holds a minus button, a description text
 * and a price text, and gives callers typed, non-null references to those three views. Both
 * inflate overloads end in bind, and a caller that already has the view can call bind directly.
 * bind is the only code that constructs an instance, so an instance either holds all three views
 * or was never created. A view the layout lacks is reported as a NullPointerException that names
 * its resource ID.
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
import com.garrevio.whitelabel.views.TextViewStyled;

public final class MenuBasketComplexItemViewholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonMinus btMinus;

  @NonNull
  public final TextViewStyled tvDescription;

  @NonNull
  public final TextViewStyled tvPrice;

  private MenuBasketComplexItemViewholderBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonMinus btMinus, @NonNull TextViewStyled tvDescription,
      @NonNull TextViewStyled tvPrice) {
    this.rootView = rootView;
    this.btMinus = btMinus;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBasketComplexItemViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBasketComplexItemViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets the parent's layout params, but attaching is always
    // left off here. That way inflate returns the row's own root, which bind needs. Attaching
    // happens just below, and asking to attach requires a non-null parent.
    View root = inflater.inflate(R.layout.menu_basket_complex_item_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBasketComplexItemViewholderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that after a failed lookup it still names the view being
      // sought. For example, if tvDescription is absent, id holds R.id.tvDescription, the break
      // skips the tvPrice lookup, and the message names tvDescription.
      id = R.id.btMinus;
      ButtonMinus btMinus = ViewBindings.findChildViewById(rootView, id);
      if (btMinus == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextViewStyled tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextViewStyled tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type fails here with
      // ClassCastException, not with the missing-view error.
      return new MenuBasketComplexItemViewholderBinding((LinearLayout) rootView, btMinus,
          tvDescription, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
