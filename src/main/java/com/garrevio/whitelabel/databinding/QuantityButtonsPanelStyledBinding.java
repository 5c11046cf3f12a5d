/*
 * Holds typed references to the views of the quantity_buttons_panel_styled layout: two
 * QuantityButtonStyled buttons, a value text view and the root LinearLayout. It is created either
 * by inflate, which builds the layout and forwards the root to bind, or by bind directly on an
 * existing root. bind finds the two buttons and the text by id, in that order, and throws a
 * NullPointerException naming the first one absent. getRoot and llQuantityButtonsPanelRootStyled
 * return the same view.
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
import com.garrevio.whitelabel.views.QuantityButtonStyled;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class QuantityButtonsPanelStyledBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both the minus and plus controls share the QuantityButtonStyled type, so they differ only by
   * the id they were found under.
   */
  @NonNull
  public final QuantityButtonStyled btnQuantityMinusStyled;

  @NonNull
  public final QuantityButtonStyled btnQuantityPlusStyled;

  @NonNull
  public final LinearLayout llQuantityButtonsPanelRootStyled;

  @NonNull
  public final TextViewStyled tvQuantityValueStyled;

  private QuantityButtonsPanelStyledBinding(@NonNull LinearLayout rootView,
      @NonNull QuantityButtonStyled btnQuantityMinusStyled,
      @NonNull QuantityButtonStyled btnQuantityPlusStyled,
      @NonNull LinearLayout llQuantityButtonsPanelRootStyled,
      @NonNull TextViewStyled tvQuantityValueStyled) {
    this.rootView = rootView;
    this.btnQuantityMinusStyled = btnQuantityMinusStyled;
    this.btnQuantityPlusStyled = btnQuantityPlusStyled;
    this.llQuantityButtonsPanelRootStyled = llQuantityButtonsPanelRootStyled;
    this.tvQuantityValueStyled = tvQuantityValueStyled;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuantityButtonsPanelStyledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuantityButtonsPanelStyledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach; when attachToParent is true the root is added with addView,
    // which fails on a null parent.
    View root = inflater.inflate(R.layout.quantity_buttons_panel_styled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuantityButtonsPanelStyledBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks out here, so the constructor below runs only when all three children
    // were found.
    missingId: {
      id = R.id.btnQuantityMinusStyled;
      QuantityButtonStyled btnQuantityMinusStyled = ViewBindings.findChildViewById(rootView, id);
      if (btnQuantityMinusStyled == null) {
        break missingId;
      }

      id = R.id.btnQuantityPlusStyled;
      QuantityButtonStyled btnQuantityPlusStyled = ViewBindings.findChildViewById(rootView, id);
      if (btnQuantityPlusStyled == null) {
        break missingId;
      }

      // Not an id lookup: the root is the panel, so it is cast directly, and a root of another
      // type throws ClassCastException instead of the missing-view error.
      LinearLayout llQuantityButtonsPanelRootStyled = (LinearLayout) rootView;

      id = R.id.tvQuantityValueStyled;
      TextViewStyled tvQuantityValueStyled = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityValueStyled == null) {
        break missingId;
      }

      return new QuantityButtonsPanelStyledBinding((LinearLayout) rootView,
          btnQuantityMinusStyled, btnQuantityPlusStyled, llQuantityButtonsPanelRootStyled,
          tvQuantityValueStyled);
    }
    // id still holds the value set just before the failing lookup, so its resource name identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
