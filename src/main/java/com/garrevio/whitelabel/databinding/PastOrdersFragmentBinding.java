/*
 * Wraps the past_orders_fragment layout: a FrameLayout root holding a pull-to-refresh container, a
 * RecyclerView list and an empty-list hint text. Inflation goes through bind, which resolves the
 * three children by id. The result exposes them as final fields alongside the root.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class PastOrdersFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Always the same object as rootView, since both come from the same view passed to bind.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView rvPastOrders;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TextViewStyled tvListEmptyHint;

  private PastOrdersFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout root,
      @NonNull RecyclerView rvPastOrders, @NonNull SwipeRefreshLayout srlRefresh,
      @NonNull TextViewStyled tvListEmptyHint) {
    this.rootView = rootView;
    this.root = root;
    this.rvPastOrders = rvPastOrders;
    this.srlRefresh = srlRefresh;
    this.tvListEmptyHint = tvListEmptyHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PastOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PastOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent provide layout parameters. The later
    // addView does the attaching and throws NullPointerException if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.past_orders_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PastOrdersFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before missing children are checked.
      FrameLayout root = (FrameLayout) rootView;

      // Setting id before each search lets the code after the labeled block name whichever view
      // was missing first, using getResourceName's package:type/entry form.
      id = R.id.rvPastOrders;
      RecyclerView rvPastOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvPastOrders == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tvListEmptyHint;
      TextViewStyled tvListEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvListEmptyHint == null) {
        break missingId;
      }

      return new PastOrdersFragmentBinding((FrameLayout) rootView, root, rvPastOrders, srlRefresh,
          tvListEmptyHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
