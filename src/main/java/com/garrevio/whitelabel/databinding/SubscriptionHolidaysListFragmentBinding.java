/*
 * Wraps the subscription_holidays_list_fragment layout: a LinearLayout root containing an add
 * button, a RecyclerView, a SwipeRefreshLayout and an empty-list hint text. Callers either inflate
 * a new hierarchy or pass an existing root to bind, and both paths end in bind. bind resolves the
 * four children by id in a fixed order. The first id that resolves to null aborts the labeled
 * block and becomes a resource name in a NullPointerException message, so a returned binding
 * always has all four views set.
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
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class SubscriptionHolidaysListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyledButton btnAddSubscriptionHoliday;

  @NonNull
  public final RecyclerView rvSubscriptionHolidays;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TextViewStyled tvListEmptyHint;

  /**
   * Only bind calls this, passing views it has already null-checked.
   */
  private SubscriptionHolidaysListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull StyledButton btnAddSubscriptionHoliday,
      @NonNull RecyclerView rvSubscriptionHolidays, @NonNull SwipeRefreshLayout srlRefresh,
      @NonNull TextViewStyled tvListEmptyHint) {
    this.rootView = rootView;
    this.btnAddSubscriptionHoliday = btnAddSubscriptionHoliday;
    this.rvSubscriptionHolidays = rvSubscriptionHolidays;
    this.srlRefresh = srlRefresh;
    this.tvListEmptyHint = tvListEmptyHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionHolidaysListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionHolidaysListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subscription_holidays_list_fragment, parent, false);
    // The view is added by hand rather than through the inflater's own attach. With attach true,
    // the inflater would return the parent instead of the inflated root that bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionHolidaysListFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // btnAddSubscriptionHoliday is checked first. When several children are absent, the
      // exception names only the first gap; for example, a missing button and a missing hint
      // report btnAddSubscriptionHoliday.
      id = R.id.btnAddSubscriptionHoliday;
      StyledButton btnAddSubscriptionHoliday = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSubscriptionHoliday == null) {
        break missingId;
      }

      id = R.id.rvSubscriptionHolidays;
      RecyclerView rvSubscriptionHolidays = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscriptionHolidays == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      // findChildViewById searches the subtrees under rootView's children, so srlRefresh may sit
      // at any depth below the root.
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tvListEmptyHint;
      TextViewStyled tvListEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvListEmptyHint == null) {
        break missingId;
      }

      return new SubscriptionHolidaysListFragmentBinding((LinearLayout) rootView,
          btnAddSubscriptionHoliday, rvSubscriptionHolidays, srlRefresh, tvListEmptyHint);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
