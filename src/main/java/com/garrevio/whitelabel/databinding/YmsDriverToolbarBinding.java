/*
 * Wraps a toolbar layout with a ConstraintLayout root. It holds four guideline references, two
 * image views, two text views, and the root itself a second time as vgDriverToolbar. A view gets
 * here either through inflate and then bind, or straight through bind when it was inflated
 * elsewhere. bind looks up the eight children by id in a fixed order and fails on the first one
 * that is absent. The instance is immutable once the private constructor runs, so one binding can
 * be kept for the life of its view.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

public final class YmsDriverToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView ivDriverIcon;

  @NonNull
  public final ImageView ivDriverLocation;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvLocationLastUpdate;

  /**
   * Refers to the same ConstraintLayout as rootView; bind fills it by casting the root, not by an
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout vgDriverToolbar;

  private YmsDriverToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull ImageView ivDriverIcon, @NonNull ImageView ivDriverLocation,
      @NonNull TextView tvDriverName, @NonNull TextView tvLocationLastUpdate,
      @NonNull ConstraintLayout vgDriverToolbar) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.ivDriverIcon = ivDriverIcon;
    this.ivDriverLocation = ivDriverLocation;
    this.tvDriverName = tvDriverName;
    this.tvLocationLastUpdate = tvLocationLastUpdate;
    this.vgDriverToolbar = vgDriverToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YmsDriverToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmsDriverToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind needs. A true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.yms_driver_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YmsDriverToolbarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing child; the exception names its id.
    int id;
    // Lookups run in the order written, so when two views are missing the exception reports the
    // earlier one. For example, with both guidelineTop and tvDriverName absent, id still holds
    // R.id.guidelineTop when the break fires.
    missingId: {
      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.ivDriverIcon;
      ImageView ivDriverIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverIcon == null) {
        break missingId;
      }

      id = R.id.ivDriverLocation;
      ImageView ivDriverLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverLocation == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvLocationLastUpdate;
      TextView tvLocationLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationLastUpdate == null) {
        break missingId;
      }

      // No id check guards this cast, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after all eight children were found.
      ConstraintLayout vgDriverToolbar = (ConstraintLayout) rootView;

      return new YmsDriverToolbarBinding((ConstraintLayout) rootView, guidelineBottom, guidelineEnd,
          guidelineStart, guidelineTop, ivDriverIcon, ivDriverLocation, tvDriverName,
          tvLocationLastUpdate, vgDriverToolbar);
    }
    // getResourceName gives a name of the form package:id/entry, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
