/*
 * Binds the address results dialog layout and exposes its RecyclerView. inflate builds the layout,
 * and bind checks that rvAddresses exists. If it is present, the binding wraps the root; if not,
 * bind throws a NullPointerException that names the ID.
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

public final class AddressResultsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAddresses;

  private AddressResultsDialogBinding(@NonNull LinearLayout rootView,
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
  public static AddressResultsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressResultsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to the next step. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.address_results_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressResultsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvAddresses;
      RecyclerView rvAddresses = ViewBindings.findChildViewById(rootView, id);
      if (rvAddresses == null) {
        break missingId;
      }

      // The root is cast only here, after the child lookup succeeds. A root that is not a
      // LinearLayout therefore fails with ClassCastException rather than the missing-view error.
      return new AddressResultsDialogBinding((LinearLayout) rootView, rvAddresses);
    }
    // id still holds R.id.rvAddresses, because that is the only lookup that can break out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
