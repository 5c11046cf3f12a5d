/*
 * Inflates or wraps the order_notes_selector_header layout and holds typed references to its
 * LinearLayout root and two GrayToggleButton children. Both inflate overloads build the view tree
 * and hand it to bind. Only bind creates an instance, so every field is non-null once a binding
 * exists. getRoot gives the view to place on screen, and the public fields reach the buttons.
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
import com.garrevio.whitelabel.views.GrayToggleButton;

public final class OrderNotesSelectorHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GrayToggleButton btnOrderItems;

  @NonNull
  public final GrayToggleButton btnOrderNote;

  /**
   * Private, so bind alone decides when an instance is built: only after both lookups have
   * succeeded.
   */
  private OrderNotesSelectorHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull GrayToggleButton btnOrderItems, @NonNull GrayToggleButton btnOrderNote) {
    this.rootView = rootView;
    this.btnOrderItems = btnOrderItems;
    this.btnOrderNote = btnOrderNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout parameters from, so the root gets
   * none from a parent until it is added somewhere.
   */
  @NonNull
  public static OrderNotesSelectorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderNotesSelectorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters that match it. Attaching is left to
    // addView below, so the same root View reaches bind in both cases.
    View root = inflater.inflate(R.layout.order_notes_selector_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderNotesSelectorHeaderBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // A break leaves this block with id still holding the view that failed. For example, if
    // btnOrderItems is found but btnOrderNote is not, id equals R.id.btnOrderNote and the
    // exception names that entry.
    missingId: {
      id = R.id.btnOrderItems;
      GrayToggleButton btnOrderItems = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderItems == null) {
        break missingId;
      }

      id = R.id.btnOrderNote;
      GrayToggleButton btnOrderNote = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderNote == null) {
        break missingId;
      }

      // The cast runs only after both lookups, and it throws ClassCastException if the layout root
      // is not a LinearLayout.
      return new OrderNotesSelectorHeaderBinding((LinearLayout) rootView, btnOrderItems,
          btnOrderNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
