/*
 * Inflates or wraps the cuisine_picker_fragment layout and keeps typed, final references to its
 * LinearLayout root, a RecyclerView, an androidx Toolbar and three styled text views. Both inflate
 * overloads load the layout and hand the root to bind, which can also wrap a view inflated
 * elsewhere. bind checks the five children in a fixed order and throws on the first one missing,
 * so an instance never holds a null view.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class CuisinePickerFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCuisines;

  /**
   * Typed as androidx.appcompat Toolbar, so the layout's view with this id must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewStyled tvClear;

  @NonNull
  public final TextViewStyled tvDone;

  @NonNull
  public final TextViewStyled tvTitle;

  /**
   * Private, so bind is the only caller and always passes five views it has already checked for
   * null.
   */
  private CuisinePickerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCuisines, @NonNull Toolbar toolbar, @NonNull TextViewStyled tvClear,
      @NonNull TextViewStyled tvDone, @NonNull TextViewStyled tvTitle) {
    this.rootView = rootView;
    this.rvCuisines = rvCuisines;
    this.toolbar = toolbar;
    this.tvClear = tvClear;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CuisinePickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CuisinePickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so bind gets the layout root; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.cuisine_picker_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since this branch runs only when the caller asked to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CuisinePickerFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.rvCuisines;
      // Searches below the root only; a match on the root itself does not count.
      RecyclerView rvCuisines = ViewBindings.findChildViewById(rootView, id);
      if (rvCuisines == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextViewStyled tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextViewStyled tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewStyled tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all five lookups, so a missing child is reported first.
      return new CuisinePickerFragmentBinding((LinearLayout) rootView, rvCuisines, toolbar, tvClear,
          tvDone, tvTitle);
    }
    // Example: if only tvDone is absent, rvCuisines, toolbar and tvClear pass, id stays
    // R.id.tvDone, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
