/*
 * Binds the quantity update layout, whose ConstraintLayout root holds three guidelines, a toolbar
 * area, a header, a SeekBar, a divider, an update button and text views for the original item
 * line's name and quantity and for the updated quantity. inflate turns the layout resource into
 * views and delegates to bind. bind resolves each of the thirteen children in turn, wraps the
 * included toolbar in a YmsToolbarBinding and passes all of them to the private constructor. The
 * resulting holder exposes only final references to the views it was bound to.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

/**
 * The binding of the {@code yms_fragment_driver_order_quantity_update} layout.
 */
public final class YmsFragmentDriverOrderQuantityUpdateBinding implements ViewBinding {
  /**
   * The root is typed as ConstraintLayout to match the cast in bind, and getRoot() returns it with
   * that type so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUpdateQuantity;

  @NonNull
  public final View divOrderQuantities;

  /**
   * A Guideline is a ConstraintLayout helper used to position other children, and it is bound as a
   * required view like any other, so removing one from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LinearLayout llToolbarRoot;

  @NonNull
  public final SeekBar sbUpdatedQuantity;

  /**
   * This wraps the view with id toolbar and is built by YmsToolbarBinding.bind; it is separate
   * from llToolbarRoot, which is looked up on its own.
   */
  @NonNull
  public final YmsToolbarBinding toolbar;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvOriginalItemLineName;

  @NonNull
  public final TextView tvOriginalItemLineQuantity;

  @NonNull
  public final TextView tvUpdatedItemLineQuantity;

  /**
   * Argument order must match the call in bind position by position; several parameters share a
   * type (three Guidelines, four TextViews, two Views), so swapping two of them still compiles but
   * wires fields to the wrong views.
   */
  private YmsFragmentDriverOrderQuantityUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUpdateQuantity, @NonNull View divOrderQuantities,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull LinearLayout llToolbarRoot,
      @NonNull SeekBar sbUpdatedQuantity, @NonNull YmsToolbarBinding toolbar,
      @NonNull View toolbarDivider, @NonNull TextView tvHeader,
      @NonNull TextView tvOriginalItemLineName, @NonNull TextView tvOriginalItemLineQuantity,
      @NonNull TextView tvUpdatedItemLineQuantity) {
    this.rootView = rootView;
    this.btnUpdateQuantity = btnUpdateQuantity;
    this.divOrderQuantities = divOrderQuantities;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.llToolbarRoot = llToolbarRoot;
    this.sbUpdatedQuantity = sbUpdatedQuantity;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.tvHeader = tvHeader;
    this.tvOriginalItemLineName = tvOriginalItemLineName;
    this.tvOriginalItemLineQuantity = tvOriginalItemLineQuantity;
    this.tvUpdatedItemLineQuantity = tvUpdatedItemLineQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YmsFragmentDriverOrderQuantityUpdateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmsFragmentDriverOrderQuantityUpdateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself is always told not to attach; a true attachToParent is honoured by
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.yms_fragment_driver_order_quantity_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YmsFragmentDriverOrderQuantityUpdateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id below.
    int id;
    // Thirteen lookups run in field order, and the first absent id ends the block, so a layout
    // missing both guidelineEnd and tvHeader reports only guidelineEnd.
    missingId: {
      id = R.id.btnUpdateQuantity;
      Button btnUpdateQuantity = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateQuantity == null) {
        break missingId;
      }

      id = R.id.divOrderQuantities;
      View divOrderQuantities = ViewBindings.findChildViewById(rootView, id);
      if (divOrderQuantities == null) {
        break missingId;
      }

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

      id = R.id.llToolbarRoot;
      LinearLayout llToolbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (llToolbarRoot == null) {
        break missingId;
      }

      id = R.id.sbUpdatedQuantity;
      SeekBar sbUpdatedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (sbUpdatedQuantity == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound here, before toolbarDivider and the text views are checked, so a
      // toolbar view that is not a Toolbar fails with ClassCastException even if later views are
      // also missing.
      YmsToolbarBinding binding_toolbar = YmsToolbarBinding.bind(toolbar);

      id = R.id.toolbarDivider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvOriginalItemLineName;
      TextView tvOriginalItemLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalItemLineName == null) {
        break missingId;
      }

      id = R.id.tvOriginalItemLineQuantity;
      TextView tvOriginalItemLineQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalItemLineQuantity == null) {
        break missingId;
      }

      id = R.id.tvUpdatedItemLineQuantity;
      TextView tvUpdatedItemLineQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatedItemLineQuantity == null) {
        break missingId;
      }

      return new YmsFragmentDriverOrderQuantityUpdateBinding((ConstraintLayout) rootView,
          btnUpdateQuantity, divOrderQuantities, guidelineBottom, guidelineEnd, guidelineStart,
          llToolbarRoot, sbUpdatedQuantity, binding_toolbar, toolbarDivider, tvHeader,
          tvOriginalItemLineName, tvOriginalItemLineQuantity, tvUpdatedItemLineQuantity);
    }
    // This is reached only through a break, where id names the lookup that returned null;
    // getResourceName turns it into a readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
