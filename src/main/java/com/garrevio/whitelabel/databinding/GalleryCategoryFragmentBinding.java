/*
 * Gives typed access to the views of the gallery_category_fragment layout: a RecyclerView and a
 * progress bar inside its container, all under a FrameLayout root. inflate builds the layout,
 * optionally adds it to a parent, and then calls bind. bind finds the three children by id and
 * throws, naming the first one missing, so none of the fields can be null.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

public final class GalleryCategoryFragmentBinding implements ViewBinding {
  /**
   * The root here is a FrameLayout, so getRoot returns that type, and bind's cast requires it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llProgressBarContainer;

  @NonNull
  public final ProgressBar pbIndeterminate;

  @NonNull
  public final RecyclerView recyclerView;

  private GalleryCategoryFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llProgressBarContainer, @NonNull ProgressBar pbIndeterminate,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llProgressBarContainer = llProgressBarContainer;
    this.pbIndeterminate = pbIndeterminate;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the root itself. parent only shapes
    // its layout params until addView attaches it.
    View root = inflater.inflate(R.layout.gallery_category_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryCategoryFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.llProgressBarContainer;
      LinearLayout llProgressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBarContainer == null) {
        break missingId;
      }

      id = R.id.pbIndeterminate;
      ProgressBar pbIndeterminate = ViewBindings.findChildViewById(rootView, id);
      if (pbIndeterminate == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if the layout root has another type.
      return new GalleryCategoryFragmentBinding((FrameLayout) rootView, llProgressBarContainer,
          pbIndeterminate, recyclerView);
    }
    // The failed id is looked up by name for the message, for example one ending in
    // id/recyclerView when the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
