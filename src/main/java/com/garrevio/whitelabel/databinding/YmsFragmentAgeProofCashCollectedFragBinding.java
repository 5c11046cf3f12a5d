/*
 * Wraps a cash-collection screen with a LinearLayout root. The screen has a cash entry field,
 * three styled text views, a divider view, and an included toolbar bound through
 * YmsToolbarBinding. Both inflate methods end in bind, which looks up each child by id in a fixed
 * order and builds the nested toolbar binding as soon as that view is found. Only then does bind
 * call the private constructor, so every public field is non-null once an instance exists.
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
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class YmsFragmentAgeProofCashCollectedFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextSimple etCashTendered;

  /**
   * Stores the nested toolbar binding produced in bind, not the included view.
   */
  @NonNull
  public final YmsToolbarBinding toolbar;

  /**
   * Kept as a plain View because bind needs nothing beyond its presence.
   */
  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final TextViewStyled tvBreakdown;

  @NonNull
  public final TextViewStyled tvChangeDue;

  @NonNull
  public final TextViewStyled tvHeader;

  private YmsFragmentAgeProofCashCollectedFragBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextSimple etCashTendered, @NonNull YmsToolbarBinding toolbar,
      @NonNull View toolbarDivider, @NonNull TextViewStyled tvBreakdown,
      @NonNull TextViewStyled tvChangeDue, @NonNull TextViewStyled tvHeader) {
    this.rootView = rootView;
    this.etCashTendered = etCashTendered;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.tvBreakdown = tvBreakdown;
    this.tvChangeDue = tvChangeDue;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YmsFragmentAgeProofCashCollectedFragBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are generated and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmsFragmentAgeProofCashCollectedFragBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.yms_fragment_age_proof_cash_collected_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YmsFragmentAgeProofCashCollectedFragBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing child; the exception names its id.
    int id;
    // If etCashTendered is missing, the very first check breaks out and leaves id at
    // R.id.etCashTendered, so the message names that field even if others are also absent.
    missingId: {
      id = R.id.etCashTendered;
      EditTextSimple etCashTendered = ViewBindings.findChildViewById(rootView, id);
      if (etCashTendered == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before toolbarDivider and the text views are checked, so anything thrown by the
      // nested bind reaches the caller ahead of any missing-id error for those views.
      YmsToolbarBinding binding_toolbar = YmsToolbarBinding.bind(toolbar);

      id = R.id.toolbarDivider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.tvBreakdown;
      TextViewStyled tvBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakdown == null) {
        break missingId;
      }

      id = R.id.tvChangeDue;
      TextViewStyled tvChangeDue = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeDue == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextViewStyled tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout.
      return new YmsFragmentAgeProofCashCollectedFragBinding((LinearLayout) rootView, etCashTendered,
          binding_toolbar, toolbarDivider, tvBreakdown, tvChangeDue, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
