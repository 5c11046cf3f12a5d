/*
 * Binds the views of the driver order list layout. Its LinearLayout root holds two buttons, an
 * orders container, a progress indicator inside a frame, a RecyclerView and a SwipeRefreshLayout.
 * Either inflate overload inflates the layout and passes the result to bind. bind looks up each
 * required child by id and builds a holder whose references are all final fields. Callers that
 * already have the inflated view can call bind directly.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

/**
 * The binding of the {@code yms_fragment_driver_order_list} layout.
 */
public final class YmsFragmentDriverOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCash;

  @NonNull
  public final Button btnFinishShift;

  @NonNull
  public final LinearLayout llOrdersLayout;

  @NonNull
  public final ProgressBar pbCircle;

  @NonNull
  public final FrameLayout progressBarContent;

  /**
   * This is the same object as rootView, because bind fills it by casting the root view itself
   * rather than searching its children, so root and getRoot() return one LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  private YmsFragmentDriverOrderListBinding(@NonNull LinearLayout rootView, @NonNull Button btnCash,
      @NonNull Button btnFinishShift, @NonNull LinearLayout llOrdersLayout,
      @NonNull ProgressBar pbCircle, @NonNull FrameLayout progressBarContent,
      @NonNull LinearLayout root, @NonNull RecyclerView rvOrders,
      @NonNull SwipeRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.btnCash = btnCash;
    this.btnFinishShift = btnFinishShift;
    this.llOrdersLayout = llOrdersLayout;
    this.pbCircle = pbCircle;
    this.progressBarContent = progressBarContent;
    this.root = root;
    this.rvOrders = rvOrders;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YmsFragmentDriverOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmsFragmentDriverOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout parameters and
    // attaching is done by hand below; with attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.yms_fragment_driver_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YmsFragmentDriverOrderListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id below.
    int id;
    // Ids are checked in this fixed order, so when several views are missing only the first one
    // found absent is named in the exception, for example btnCash rather than srlRefresh when both
    // are gone.
    missingId: {
      id = R.id.btnCash;
      Button btnCash = ViewBindings.findChildViewById(rootView, id);
      if (btnCash == null) {
        break missingId;
      }

      id = R.id.btnFinishShift;
      Button btnFinishShift = ViewBindings.findChildViewById(rootView, id);
      if (btnFinishShift == null) {
        break missingId;
      }

      id = R.id.llOrdersLayout;
      LinearLayout llOrdersLayout = ViewBindings.findChildViewById(rootView, id);
      if (llOrdersLayout == null) {
        break missingId;
      }

      id = R.id.pbCircle;
      ProgressBar pbCircle = ViewBindings.findChildViewById(rootView, id);
      if (pbCircle == null) {
        break missingId;
      }

      id = R.id.progressBarContent;
      FrameLayout progressBarContent = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContent == null) {
        break missingId;
      }

      // No lookup is needed here; the cast throws ClassCastException if the layout's root is not a
      // LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rvOrders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      return new YmsFragmentDriverOrderListBinding((LinearLayout) rootView, btnCash, btnFinishShift,
          llOrdersLayout, pbCircle, progressBarContent, root, rvOrders, srlRefresh);
    }
    // id still holds the lookup that failed, so for a missing rvOrders the message ends in a name
    // of the form package:id/rvOrders.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
