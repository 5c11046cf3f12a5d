/*
 * Binds a markers container layout whose LinearLayout root holds two ChipGroups. bind finds both
 * chip groups by ID and reuses the root itself as svItemMarkersContainer, so getRoot and that
 * field return the same object. Callers can reach the container through either one.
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

import com.google.android.material.chip.ChipGroup;
import com.garrevio.whitelabel.R;

public final class MenuItemMarkersContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipGroup chipGroupAllergens;

  @NonNull
  public final ChipGroup chipGroupMarkers;

  /**
   * Same instance as rootView. It is taken from the root, not found by ID, and so has no
   * missing-view check.
   */
  @NonNull
  public final LinearLayout svItemMarkersContainer;

  private MenuItemMarkersContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ChipGroup chipGroupAllergens, @NonNull ChipGroup chipGroupMarkers,
      @NonNull LinearLayout svItemMarkersContainer) {
    this.rootView = rootView;
    this.chipGroupAllergens = chipGroupAllergens;
    this.chipGroupMarkers = chipGroupMarkers;
    this.svItemMarkersContainer = svItemMarkersContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemMarkersContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemMarkersContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_item_markers_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemMarkersContainerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    // Only the two chip groups are checked. If either is absent, the break leaves id on that group
    // and its name is reported below.
    missingId: {
      id = R.id.chipGroupAllergens;
      ChipGroup chipGroupAllergens = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupAllergens == null) {
        break missingId;
      }

      id = R.id.chipGroupMarkers;
      ChipGroup chipGroupMarkers = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupMarkers == null) {
        break missingId;
      }

      // The root is used as the container directly instead of being searched for among the views
      // under it.
      LinearLayout svItemMarkersContainer = (LinearLayout) rootView;

      // The root is cast twice to the same LinearLayout. A root of another type fails at the first
      // cast with ClassCastException, before the constructor runs.
      return new MenuItemMarkersContainerBinding((LinearLayout) rootView, chipGroupAllergens,
          chipGroupMarkers, svItemMarkersContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text can only name one of the two chip group IDs, because no other lookup can
    // break out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
