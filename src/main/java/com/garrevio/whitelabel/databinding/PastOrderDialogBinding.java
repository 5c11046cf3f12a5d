/*
 * Inflates or wraps the past_order_dialog layout and exposes its RelativeLayout root and four
 * required children: two FrameLayouts, a ProgressBar and a TextViewStyled. The static inflate
 * methods lead into bind, which looks the children up by id and builds the binding only if all
 * four are present, so no public field is ever null. Each field is final, so a binding describes
 * one view tree for its whole life, and a re-inflated layout needs a new binding.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class PastOrderDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flPastOrderRoot;

  @NonNull
  public final FrameLayout llProgressBarContainer;

  @NonNull
  public final ProgressBar pbIndeterminate;

  @NonNull
  public final TextViewStyled tvPastOrderClose;

  private PastOrderDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flPastOrderRoot, @NonNull FrameLayout llProgressBarContainer,
      @NonNull ProgressBar pbIndeterminate, @NonNull TextViewStyled tvPastOrderClose) {
    this.rootView = rootView;
    this.flPastOrderRoot = flPastOrderRoot;
    this.llProgressBarContainer = llProgressBarContainer;
    this.pbIndeterminate = pbIndeterminate;
    this.tvPastOrderClose = tvPastOrderClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is neither attached nor given layout
   * parameters from a parent.
   */
  @NonNull
  public static PastOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PastOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested, so the view is added by addView
    // below and the same root View reaches bind either way.
    View root = inflater.inflate(R.layout.past_order_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PastOrderDialogBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order and stop at the first failure, so if several views are missing
    // only the earliest is reported. For example, with pbIndeterminate and tvPastOrderClose both
    // absent, id is R.id.pbIndeterminate when the block is left.
    missingId: {
      id = R.id.flPastOrderRoot;
      FrameLayout flPastOrderRoot = ViewBindings.findChildViewById(rootView, id);
      if (flPastOrderRoot == null) {
        break missingId;
      }

      id = R.id.llProgressBarContainer;
      FrameLayout llProgressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBarContainer == null) {
        break missingId;
      }

      id = R.id.pbIndeterminate;
      ProgressBar pbIndeterminate = ViewBindings.findChildViewById(rootView, id);
      if (pbIndeterminate == null) {
        break missingId;
      }

      id = R.id.tvPastOrderClose;
      TextViewStyled tvPastOrderClose = ViewBindings.findChildViewById(rootView, id);
      if (tvPastOrderClose == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all four lookups succeed.
      return new PastOrderDialogBinding((RelativeLayout) rootView, flPastOrderRoot,
          llProgressBarContainer, pbIndeterminate, tvPastOrderClose);
    }
    // getResourceName gives the full package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
