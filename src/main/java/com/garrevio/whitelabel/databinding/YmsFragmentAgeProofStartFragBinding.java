/*
 * Holds typed references to the views of the yms_fragment_age_proof_start_frag layout: a
 * LinearLayout root, two Buttons, a toolbar wrapped in YmsToolbarBinding, a divider and a styled
 * header. Both inflate overloads create the view tree and finish through bind. bind looks up the
 * five required children in order and returns a binding only when all are present. Otherwise it
 * throws a NullPointerException that carries the resource name of the first missing ID.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class YmsFragmentAgeProofStartFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final YmsToolbarBinding toolbar;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final TextViewStyled tvHeader;

  private YmsFragmentAgeProofStartFragBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNo, @NonNull Button btnYes, @NonNull YmsToolbarBinding toolbar,
      @NonNull View toolbarDivider, @NonNull TextViewStyled tvHeader) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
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
  public static YmsFragmentAgeProofStartFragBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmsFragmentAgeProofStartFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because inflating with true would return parent, not this layout's root;
    // the optional attach happens just below.
    View root = inflater.inflate(R.layout.yms_fragment_age_proof_start_frag, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YmsFragmentAgeProofStartFragBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search means a break leaves the failing ID in id. For instance, if
    // btnYes is missing but btnNo is present, the first check passes and the second one breaks
    // with id set to R.id.btnYes.
    missingId: {
      id = R.id.btnNo;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and converted with YmsToolbarBinding.bind; only that
      // binding is stored.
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

      // Succeeds only if the layout's root element is a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new YmsFragmentAgeProofStartFragBinding((LinearLayout) rootView, btnNo, btnYes,
          binding_toolbar, toolbarDivider, tvHeader);
    }
    // getResourceName maps the numeric ID to its package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
