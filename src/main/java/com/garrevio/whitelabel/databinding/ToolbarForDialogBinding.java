/*
 * Binds the toolbar_for_dialog layout: a LinearLayout root holding a logo image, a plain View, an
 * AppCompat Toolbar and an auto-fitting styled title. inflate builds the hierarchy and always ends
 * in bind, which looks up the four children in order. Every child is required. The first one that
 * is absent ends the lookup, its id is converted to a resource name, and a NullPointerException
 * reports it instead of returning a partly filled binding.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.AutofitTextViewStyled;

public final class ToolbarForDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Exposed as a plain View, so only View members are reachable without a cast.
   */
  @NonNull
  public final View statusBarHeightAdjustment;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AutofitTextViewStyled toolbarTitle;

  /**
   * Private; reached only from bind once all four lookups have succeeded.
   */
  private ToolbarForDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull View statusBarHeightAdjustment, @NonNull Toolbar toolbar,
      @NonNull AutofitTextViewStyled toolbarTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.statusBarHeightAdjustment = statusBarHeightAdjustment;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarForDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarForDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the inflated root that bind needs. Attaching
    // happens in the branch below and requires a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_for_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarForDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Checked first, so a layout lacking both ivLogo and toolbar reports ivLogo.
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.statusBarHeightAdjustment;
      View statusBarHeightAdjustment = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeightAdjustment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      AutofitTextViewStyled toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException.
      return new ToolbarForDialogBinding((LinearLayout) rootView, ivLogo, statusBarHeightAdjustment,
          toolbar, toolbarTitle);
    }
    // id still holds the lookup that failed when control arrives here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
