/*
 * Binds the unable-to-deliver layout, a LinearLayout root with a submit button, an explanation
 * EditText, an AppCompatSpinner, an included toolbar and a divider. inflate produces the view tree
 * and hands it to bind. bind finds each child by id in a fixed order, wraps the toolbar view in a
 * YmsToolbarBinding and builds the holder with final fields. If a child is absent, bind throws a
 * NullPointerException naming that child's resource id instead of returning a partial binding.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

/**
 * The binding of the {@code yms_fragment_driver_unable_to_deliver} layout.
 */
public final class YmsFragmentDriverUnableToDeliverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUnableToDeliver;

  @NonNull
  public final EditText etUnableToDeliverExplanation;

  /**
   * This field is declared as AppCompatSpinner, so the view with id spinner must be that class or
   * a subclass; any other type fails with ClassCastException at the lookup in bind.
   */
  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final YmsToolbarBinding toolbar;

  @NonNull
  public final View toolbarDivider;

  private YmsFragmentDriverUnableToDeliverBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUnableToDeliver, @NonNull EditText etUnableToDeliverExplanation,
      @NonNull AppCompatSpinner spinner, @NonNull YmsToolbarBinding toolbar,
      @NonNull View toolbarDivider) {
    this.rootView = rootView;
    this.btnUnableToDeliver = btnUnableToDeliver;
    this.etUnableToDeliverExplanation = etUnableToDeliverExplanation;
    this.spinner = spinner;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YmsFragmentDriverUnableToDeliverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmsFragmentDriverUnableToDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only, and attaching happens by addView when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.yms_fragment_driver_unable_to_deliver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YmsFragmentDriverUnableToDeliverBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.btnUnableToDeliver;
      Button btnUnableToDeliver = ViewBindings.findChildViewById(rootView, id);
      if (btnUnableToDeliver == null) {
        break missingId;
      }

      id = R.id.etUnableToDeliverExplanation;
      EditText etUnableToDeliverExplanation = ViewBindings.findChildViewById(rootView, id);
      if (etUnableToDeliverExplanation == null) {
        break missingId;
      }

      id = R.id.spinner;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is typed only through YmsToolbarBinding.bind, whose cast to Toolbar can
      // fail before toolbarDivider is checked.
      YmsToolbarBinding binding_toolbar = YmsToolbarBinding.bind(toolbar);

      id = R.id.toolbarDivider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      return new YmsFragmentDriverUnableToDeliverBinding((LinearLayout) rootView,
          btnUnableToDeliver, etUnableToDeliverExplanation, spinner, binding_toolbar,
          toolbarDivider);
    }
    // For a missing spinner, id still equals R.id.spinner here, so the message ends with a name
    // like package:id/spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
