/*
 * Binds the activity_start layout: a FrameLayout root holding a splash ConstraintLayout with
 * images, guidelines and a progress bar, plus a content FrameLayout. inflate passes the inflated
 * root to bind. bind checks ten children by id in a fixed order and throws, naming the first one
 * missing; only after all ten are found is the binding built. The root is exposed twice, through
 * getRoot and through the public rootView field, and both refer to the same object.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

public final class ActivityStartBinding implements ViewBinding {
  /**
   * Backing field for getRoot. The underscore is needed because a public field named rootView also
   * exists, and both hold the same FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ImageView businessBackground;

  @NonNull
  public final ImageView businessIcon;

  @NonNull
  public final ConstraintLayout clSplash;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final ImageView ivJo;

  @NonNull
  public final ImageView ivOrderWith;

  @NonNull
  public final ProgressBar pbStartup;

  /**
   * Same object as getRoot(), taken from the cast root view in bind rather than looked up by id.
   */
  @NonNull
  public final FrameLayout rootView;

  private ActivityStartBinding(@NonNull FrameLayout rootView_,
      @NonNull ImageView businessBackground, @NonNull ImageView businessIcon,
      @NonNull ConstraintLayout clSplash, @NonNull FrameLayout flContent,
      @NonNull Guideline guideline6, @NonNull Guideline guideline7, @NonNull Guideline guideline8,
      @NonNull ImageView ivJo, @NonNull ImageView ivOrderWith, @NonNull ProgressBar pbStartup,
      @NonNull FrameLayout rootView) {
    // bind passes the cast method argument as the first parameter and the local rootView_ as the
    // last. Both are the one FrameLayout, so the rootView_ and rootView fields end up equal.
    this.rootView_ = rootView_;
    this.businessBackground = businessBackground;
    this.businessIcon = businessIcon;
    this.clSplash = clSplash;
    this.flContent = flContent;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.ivJo = ivJo;
    this.ivOrderWith = ivOrderWith;
    this.pbStartup = pbStartup;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater hands back the layout root and not parent.
    // Attaching is done by addView below, which requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any null lookup exits this block to the throw; a full pass returns from inside it. Example:
    // with guideline7 missing, businessBackground through guideline6 are found, id is left at
    // R.id.guideline7, and guideline8 onward are never searched.
    missingId: {
      id = R.id.businessBackground;
      ImageView businessBackground = ViewBindings.findChildViewById(rootView, id);
      if (businessBackground == null) {
        break missingId;
      }

      id = R.id.businessIcon;
      ImageView businessIcon = ViewBindings.findChildViewById(rootView, id);
      if (businessIcon == null) {
        break missingId;
      }

      id = R.id.clSplash;
      ConstraintLayout clSplash = ViewBindings.findChildViewById(rootView, id);
      if (clSplash == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.ivJo;
      ImageView ivJo = ViewBindings.findChildViewById(rootView, id);
      if (ivJo == null) {
        break missingId;
      }

      id = R.id.ivOrderWith;
      ImageView ivOrderWith = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderWith == null) {
        break missingId;
      }

      id = R.id.pbStartup;
      ProgressBar pbStartup = ViewBindings.findChildViewById(rootView, id);
      if (pbStartup == null) {
        break missingId;
      }

      // The cast runs after all ten lookups, so a root that is not a FrameLayout throws
      // ClassCastException only once every child has been found.
      FrameLayout rootView_ = (FrameLayout) rootView;

      return new ActivityStartBinding((FrameLayout) rootView, businessBackground, businessIcon,
          clSplash, flContent, guideline6, guideline7, guideline8, ivJo, ivOrderWith, pbStartup,
          rootView_);
    }
    // The message carries the full package:type/entry resource name of the id that was being
    // searched when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
