/*
 * Binds the views of the layalty_walk_in_fragment layout into one object whose final fields hold
 * each view with its concrete type. Either inflate overload inflates the layout and passes the
 * root to bind. bind looks up the ten children by resource id in a fixed order and builds the
 * object only when all of them are found. Otherwise it throws, naming the first missing id.
 * getRoot returns the ConstraintLayout that the lookups ran against.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class LayaltyWalkInFragmentBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot. bind fills it by casting the given view to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group group;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final TextViewStyled tvBalance;

  @NonNull
  public final TextViewStyled tvPoints;

  @NonNull
  public final TextViewStyled tvTime;

  @NonNull
  public final TextViewStyled tvTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private LayaltyWalkInFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull Guideline guideline10, @NonNull Guideline guideline9, @NonNull ImageView ivLogo,
      @NonNull ImageView ivQrCode, @NonNull ProgressBar progressBar3,
      @NonNull TextViewStyled tvBalance, @NonNull TextViewStyled tvPoints,
      @NonNull TextViewStyled tvTime, @NonNull TextViewStyled tvTitle) {
    this.rootView = rootView;
    this.group = group;
    this.guideline10 = guideline10;
    this.guideline9 = guideline9;
    this.ivLogo = ivLogo;
    this.ivQrCode = ivQrCode;
    this.progressBar3 = progressBar3;
    this.tvBalance = tvBalance;
    this.tvPoints = tvPoints;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a container and is
   * left unattached.
   */
  @NonNull
  public static LayaltyWalkInFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayaltyWalkInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater take layout params from it while still
    // returning the inflated root rather than the parent. Attaching is then done by hand. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layalty_walk_in_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayaltyWalkInFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // id is updated before each lookup, so after a break it holds the id that failed. For example,
    // if ivLogo is absent, id is R.id.ivLogo when the block exits, and the lookups for ivQrCode
    // through tvTitle never run.
    missingId: {
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextViewStyled tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextViewStyled tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextViewStyled tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewStyled tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayaltyWalkInFragmentBinding((ConstraintLayout) rootView, group, guideline10,
          guideline9, ivLogo, ivQrCode, progressBar3, tvBalance, tvPoints, tvTime, tvTitle);
    }
    // Reached only through a break. The resource name of the last id tried becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
