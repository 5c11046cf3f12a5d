/*
 * Wraps the store_picker_fragment layout and exposes its toolbar, list, map container, filter
 * area, arrow icon and text labels as final fields. inflate inflates the layout, optionally
 * attaches it, then hands the root to bind. bind looks up all nine children beneath a LinearLayout
 * root in the order the fields are declared, so a broken layout is reported as soon as it is bound
 * rather than when a field is first used.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class StorePickerFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llMapExpanderLayout;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout storeFilterRoot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewStyled tvLocationName;

  @NonNull
  public final TextViewStyled tvStoreFilterLabel;

  @NonNull
  public final TextViewStyled tvStoreTitle;

  /**
   * Private, so instances only come from bind, which has already checked each of the nine views
   * for null.
   */
  private StorePickerFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llMapExpanderLayout, @NonNull FrameLayout mapContainer,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout storeFilterRoot,
      @NonNull Toolbar toolbar, @NonNull TextViewStyled tvLocationName,
      @NonNull TextViewStyled tvStoreFilterLabel, @NonNull TextViewStyled tvStoreTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llMapExpanderLayout = llMapExpanderLayout;
    this.mapContainer = mapContainer;
    this.recyclerView = recyclerView;
    this.storeFilterRoot = storeFilterRoot;
    this.toolbar = toolbar;
    this.tvLocationName = tvLocationName;
    this.tvStoreFilterLabel = tvStoreFilterLabel;
    this.tvStoreTitle = tvStoreTitle;
  }

  /**
   * Returns the same view given to bind, typed as LinearLayout because bind casts it to that type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StorePickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StorePickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The parent is used only for the root's
    // layout params, and the flag below decides attachment.
    View root = inflater.inflate(R.layout.store_picker_fragment, parent, false);
    // attachToParent with a null parent makes addView throw, so pass a parent whenever this is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StorePickerFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup leaves this block with id set to the id that was missing, and the throw
    // below then reports it.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llMapExpanderLayout;
      LinearLayout llMapExpanderLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMapExpanderLayout == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.storeFilterRoot;
      FrameLayout storeFilterRoot = ViewBindings.findChildViewById(rootView, id);
      if (storeFilterRoot == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvLocationName;
      TextViewStyled tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tvStoreFilterLabel;
      TextViewStyled tvStoreFilterLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreFilterLabel == null) {
        break missingId;
      }

      id = R.id.tvStoreTitle;
      TextViewStyled tvStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new StorePickerFragmentBinding((LinearLayout) rootView, ivArrow, llMapExpanderLayout,
          mapContainer, recyclerView, storeFilterRoot, toolbar, tvLocationName, tvStoreFilterLabel,
          tvStoreTitle);
    }
    // getResourceName gives the package:type/name form of the id, which becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
