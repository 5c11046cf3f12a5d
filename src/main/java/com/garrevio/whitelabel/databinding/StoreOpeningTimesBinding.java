/*
 * Wraps the store_opening_times layout so callers reach its required child views through final
 * fields rather than repeated lookups. Both inflate overloads end in bind, which resolves every
 * field once and either returns a complete binding or throws a NullPointerException naming the
 * first id it could not find.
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

public final class StoreOpeningTimesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llInnerContainer;

  @NonNull
  public final LinearLayout llStoreTimesContainer;

  @NonNull
  public final RecyclerView rvStoreOpeningTimes;

  private StoreOpeningTimesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llInnerContainer, @NonNull LinearLayout llStoreTimesContainer,
      @NonNull RecyclerView rvStoreOpeningTimes) {
    this.rootView = rootView;
    this.llInnerContainer = llInnerContainer;
    this.llStoreTimesContainer = llStoreTimesContainer;
    this.rvStoreOpeningTimes = rvStoreOpeningTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreOpeningTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreOpeningTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root. Attaching is done
    // separately, so the returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.store_opening_times, parent, false);
    // The parent must be non-null when this is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreOpeningTimesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.llInnerContainer;
      LinearLayout llInnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInnerContainer == null) {
        break missingId;
      }

      // This container is not searched for: the root itself serves as it, so this field and
      // getRoot return the same object.
      LinearLayout llStoreTimesContainer = (LinearLayout) rootView;

      id = R.id.rvStoreOpeningTimes;
      RecyclerView rvStoreOpeningTimes = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreOpeningTimes == null) {
        break missingId;
      }

      return new StoreOpeningTimesBinding((LinearLayout) rootView, llInnerContainer,
          llStoreTimesContainer, rvStoreOpeningTimes);
    }
    // getResourceName converts the numeric id into its package:type/name resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
