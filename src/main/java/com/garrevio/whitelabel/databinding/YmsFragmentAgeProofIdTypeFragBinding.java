/*
 * Holds typed references to the views of the yms_fragment_age_proof_id_type_frag layout: a
 * LinearLayout root, an inner LinearLayout, a toolbar wrapped in YmsToolbarBinding, a divider view
 * and a styled header. Both inflate overloads build the view tree and then hand it to bind. bind
 * looks up every required child by ID and throws a NullPointerException naming the first one it
 * cannot find, so a returned instance has every field set.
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

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class YmsFragmentAgeProofIdTypeFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llIDTypesRoot;

  @NonNull
  public final YmsToolbarBinding toolbar;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final TextViewStyled tvHeader;

  private YmsFragmentAgeProofIdTypeFragBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llIDTypesRoot, @NonNull YmsToolbarBinding toolbar,
      @NonNull View toolbarDivider, @NonNull TextViewStyled tvHeader) {
    this.rootView = rootView;
    this.llIDTypesRoot = llIDTypesRoot;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YmsFragmentAgeProofIdTypeFragBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmsFragmentAgeProofIdTypeFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because, with true, LayoutInflater returns parent instead of the
    // layout's root, and bind needs the root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.yms_fragment_age_proof_id_type_frag, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YmsFragmentAgeProofIdTypeFragBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out leaves id naming the view
    // that was absent; lookups stop at the first gap.
    missingId: {
      id = R.id.llIDTypesRoot;
      LinearLayout llIDTypesRoot = ViewBindings.findChildViewById(rootView, id);
      if (llIDTypesRoot == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      YmsToolbarBinding binding_toolbar = YmsToolbarBinding.bind(toolbar);

      id = R.id.toolbarDivider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextViewStyled tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, or this cast throws ClassCastException.
      return new YmsFragmentAgeProofIdTypeFragBinding((LinearLayout) rootView, llIDTypesRoot,
          binding_toolbar, toolbarDivider, tvHeader);
    }
    // getResourceName turns the numeric ID into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
