/*
 * Inflates or wraps the past_order_line_vh layout and exposes its LinearLayout root with six
 * required children: two plain Views and four TextViewStyled. bind checks them one at a time and
 * builds the binding only when all six are found, so the public fields can be used without null
 * checks. Each binding is tied to one inflated tree: getRoot returns that tree's top view, and the
 * fields hold its children for the binding's lifetime.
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

public final class PastOrderLineVhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divBottom;

  @NonNull
  public final View divTop;

  @NonNull
  public final TextViewStyled tvCost;

  @NonNull
  public final TextViewStyled tvCount;

  @NonNull
  public final TextViewStyled tvName;

  @NonNull
  public final TextViewStyled tvOptionsDescription;

  /**
   * Argument order matches the field and lookup order. Swapping two arguments of the same type
   * here would compile but bind the wrong views.
   */
  private PastOrderLineVhBinding(@NonNull LinearLayout rootView, @NonNull View divBottom,
      @NonNull View divTop, @NonNull TextViewStyled tvCost, @NonNull TextViewStyled tvCount,
      @NonNull TextViewStyled tvName, @NonNull TextViewStyled tvOptionsDescription) {
    this.rootView = rootView;
    this.divBottom = divBottom;
    this.divTop = divTop;
    this.tvCost = tvCost;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvOptionsDescription = tvOptionsDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PastOrderLineVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PastOrderLineVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent when one is given, and attaching happens only through
    // addView below.
    View root = inflater.inflate(R.layout.past_order_line_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PastOrderLineVhBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // With six lookups, the value of id on leaving the block shows how far the checks got. For
    // example, if divBottom and divTop are found but tvCost is not, id is R.id.tvCost and tvCount
    // onward are never looked up.
    missingId: {
      id = R.id.divBottom;
      View divBottom = ViewBindings.findChildViewById(rootView, id);
      if (divBottom == null) {
        break missingId;
      }

      id = R.id.divTop;
      View divTop = ViewBindings.findChildViewById(rootView, id);
      if (divTop == null) {
        break missingId;
      }

      id = R.id.tvCost;
      TextViewStyled tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextViewStyled tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewStyled tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOptionsDescription;
      TextViewStyled tvOptionsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionsDescription == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a wrong root type surfaces as ClassCastException only
      // when all six children exist.
      return new PastOrderLineVhBinding((LinearLayout) rootView, divBottom, divTop, tvCost, tvCount,
          tvName, tvOptionsDescription);
    }
    // The message carries the full package:type/entry name of the missing id, for example an entry
    // of type id named tvCost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
