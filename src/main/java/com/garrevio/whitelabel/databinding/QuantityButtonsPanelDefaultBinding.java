/*
 * Holds typed references to the views of the quantity_buttons_panel_default layout: a minus
 * button, a plus button, a value text view and the root LinearLayout. inflate builds the layout
 * and hands its root to bind. bind looks up three children by id and throws a NullPointerException
 * naming the first missing one. The panel root is reachable both from getRoot and from
 * llQuantityButtonsPanelRootDefault, which refer to the same object.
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

public final class QuantityButtonsPanelDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonMinus btnQuantityMinusDefault;

  @NonNull
  public final ButtonPlus btnQuantityPlusDefault;

  /**
   * Same LinearLayout as rootView, exposed as a public field alongside getRoot.
   */
  @NonNull
  public final LinearLayout llQuantityButtonsPanelRootDefault;

  @NonNull
  public final TextViewStyled tvQuantityValueDefault;

  private QuantityButtonsPanelDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonMinus btnQuantityMinusDefault, @NonNull ButtonPlus btnQuantityPlusDefault,
      @NonNull LinearLayout llQuantityButtonsPanelRootDefault,
      @NonNull TextViewStyled tvQuantityValueDefault) {
    this.rootView = rootView;
    this.btnQuantityMinusDefault = btnQuantityMinusDefault;
    this.btnQuantityPlusDefault = btnQuantityPlusDefault;
    this.llQuantityButtonsPanelRootDefault = llQuantityButtonsPanelRootDefault;
    this.tvQuantityValueDefault = tvQuantityValueDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuantityButtonsPanelDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuantityButtonsPanelDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attaching is done with addView only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.quantity_buttons_panel_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuantityButtonsPanelDefaultBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookup order decides which id the error reports when several views are missing: the
    // minus button first, then plus, then the value text.
    missingId: {
      id = R.id.btnQuantityMinusDefault;
      ButtonMinus btnQuantityMinusDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnQuantityMinusDefault == null) {
        break missingId;
      }

      id = R.id.btnQuantityPlusDefault;
      ButtonPlus btnQuantityPlusDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnQuantityPlusDefault == null) {
        break missingId;
      }

      // The panel root is the view passed in, so it is cast rather than searched for among its
      // children; a root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout llQuantityButtonsPanelRootDefault = (LinearLayout) rootView;

      id = R.id.tvQuantityValueDefault;
      TextViewStyled tvQuantityValueDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityValueDefault == null) {
        break missingId;
      }

      return new QuantityButtonsPanelDefaultBinding((LinearLayout) rootView,
          btnQuantityMinusDefault, btnQuantityPlusDefault, llQuantityButtonsPanelRootDefault,
          tvQuantityValueDefault);
    }
    // Only reached via a break, with id holding the lookup that returned null, so the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
