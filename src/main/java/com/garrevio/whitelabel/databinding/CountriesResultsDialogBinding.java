/*
 * Inflates or wraps the countries_results_dialog layout and keeps a typed reference to its
 * LinearLayout root and its one required RecyclerView. The inflate overloads load the layout and
 * pass the root to bind, which throws if the list view is absent.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

public final class CountriesResultsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final and non-null once bind returns; setting an adapter or layout manager is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView rvAddresses;

  private CountriesResultsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAddresses) {
    this.rootView = rootView;
    this.rvAddresses = rvAddresses;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountriesResultsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountriesResultsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the value returned is the layout root; the parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.countries_results_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountriesResultsDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.rvAddresses;
      // Cast to RecyclerView on assignment, so a view with this id of another class throws
      // ClassCastException.
      RecyclerView rvAddresses = ViewBindings.findChildViewById(rootView, id);
      if (rvAddresses == null) {
        break missingId;
      }

      // The root cast runs only after the lookup succeeds.
      return new CountriesResultsDialogBinding((LinearLayout) rootView, rvAddresses);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
