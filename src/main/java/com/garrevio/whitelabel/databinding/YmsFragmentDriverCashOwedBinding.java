/*
 * Holds typed references to the views of the yms_fragment_driver_cash_owed layout: a LinearLayout
 * root, a RecyclerView, a SwipeRefreshLayout, a toolbar wrapped in YmsToolbarBinding and a divider
 * view. inflate creates the tree and passes it to bind. bind finds the four required children by
 * ID and either returns an instance with all fields set or throws a NullPointerException naming
 * the first child it could not find.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

public final class YmsFragmentDriverCashOwedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCashOwedList;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final YmsToolbarBinding toolbar;

  @NonNull
  public final View toolbarDivider;

  private YmsFragmentDriverCashOwedBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCashOwedList, @NonNull SwipeRefreshLayout srlRefresh,
      @NonNull YmsToolbarBinding toolbar, @NonNull View toolbarDivider) {
    this.rootView = rootView;
    this.rvCashOwedList = rvCashOwedList;
    this.srlRefresh = srlRefresh;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YmsFragmentDriverCashOwedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so no parent layout params are applied and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmsFragmentDriverCashOwedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach true would return parent rather than this root, so attach stays false
    // here and is applied separately.
    View root = inflater.inflate(R.layout.yms_fragment_driver_cash_owed, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YmsFragmentDriverCashOwedBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id before its lookup, so a break leaves id naming the absent view.
    // Checks stop at the first gap, so if both srlRefresh and toolbarDivider are missing, only
    // srlRefresh is reported.
    missingId: {
      id = R.id.rvCashOwedList;
      // The result is cast to RecyclerView; a view of another class with this ID throws
      // ClassCastException instead of breaking out.
      RecyclerView rvCashOwedList = ViewBindings.findChildViewById(rootView, id);
      if (rvCashOwedList == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the YmsToolbarBinding built from the toolbar view is kept, not the raw View.
      YmsToolbarBinding binding_toolbar = YmsToolbarBinding.bind(toolbar);

      id = R.id.toolbarDivider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new YmsFragmentDriverCashOwedBinding((LinearLayout) rootView, rvCashOwedList,
          srlRefresh, binding_toolbar, toolbarDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
