/*
 * Turns the store_viewholder_logo layout into a typed holder of its root ConstraintLayout and 17
 * descendant views. Either inflate overload builds the view tree and hands its root to bind, or a
 * caller passes an already inflated root straight to bind. bind looks each required id up in a
 * fixed order and stops at the first one it cannot find, throwing with that id's resource name.
 * Only when all 17 are present does it call the private constructor, and the final fields then tie
 * the binding to that one view tree.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.TextViewStyled;
import com.garrevio.whitelabel.views.TextViewTwoLabels;

public final class StoreViewholderLogoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than the plain View the interface promises.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fLStoreLogoPlaceholder;

  /**
   * The four guidelines are held like any other view: bind requires each one, so deleting a
   * guideline from the layout without also deleting its field and lookup makes every bind of this
   * layout throw.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView ivBasketWipeAlert;

  @NonNull
  public final ImageViewStyled ivSelectedMark;

  @NonNull
  public final ImageView ivStoreLogo;

  @NonNull
  public final Space spaceLogoLabels;

  @NonNull
  public final TextViewStyled tvDiscountLabel;

  @NonNull
  public final TextViewTwoLabels tvStoreDeliveryAgent;

  @NonNull
  public final TextViewTwoLabels tvStoreDeliveryCost;

  @NonNull
  public final TextViewTwoLabels tvStoreEarliestOrder;

  @NonNull
  public final TextViewStyled tvStoreLogoStoreUnavailable;

  @NonNull
  public final TextViewTwoLabels tvStoreName;

  @NonNull
  public final TextViewTwoLabels tvStoreServicesPaused;

  @NonNull
  public final TextViewTwoLabels tvTelephone;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the constructor stores them without checks.
   */
  private StoreViewholderLogoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fLStoreLogoPlaceholder, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull ImageView ivBasketWipeAlert,
      @NonNull ImageViewStyled ivSelectedMark, @NonNull ImageView ivStoreLogo,
      @NonNull Space spaceLogoLabels, @NonNull TextViewStyled tvDiscountLabel,
      @NonNull TextViewTwoLabels tvStoreDeliveryAgent, @NonNull TextViewTwoLabels tvStoreDeliveryCost,
      @NonNull TextViewTwoLabels tvStoreEarliestOrder,
      @NonNull TextViewStyled tvStoreLogoStoreUnavailable, @NonNull TextViewTwoLabels tvStoreName,
      @NonNull TextViewTwoLabels tvStoreServicesPaused, @NonNull TextViewTwoLabels tvTelephone) {
    this.rootView = rootView;
    this.fLStoreLogoPlaceholder = fLStoreLogoPlaceholder;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.ivBasketWipeAlert = ivBasketWipeAlert;
    this.ivSelectedMark = ivSelectedMark;
    this.ivStoreLogo = ivStoreLogo;
    this.spaceLogoLabels = spaceLogoLabels;
    this.tvDiscountLabel = tvDiscountLabel;
    this.tvStoreDeliveryAgent = tvStoreDeliveryAgent;
    this.tvStoreDeliveryCost = tvStoreDeliveryCost;
    this.tvStoreEarliestOrder = tvStoreEarliestOrder;
    this.tvStoreLogoStoreUnavailable = tvStoreLogoStoreUnavailable;
    this.tvStoreName = tvStoreName;
    this.tvStoreServicesPaused = tvStoreServicesPaused;
    this.tvTelephone = tvTelephone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for an unattached tree: with a null parent the inflater has nothing to build layout
   * params from, so the root's layout_ attributes are not applied until it is added to a parent.
   */
  @NonNull
  public static StoreViewholderLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreViewholderLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching: given true, LayoutInflater returns
    // the parent instead of the inflated root, and bind would then search and cast the wrong view.
    // Passing the parent still lets the inflater create fitting layout params.
    View root = inflater.inflate(R.layout.store_viewholder_logo, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreViewholderLogoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Every lookup that comes back null breaks out of this block; the success path returns from
    // inside it, so the two lines after the block run only when a view is missing.
    missingId: {
      id = R.id.fLStoreLogoPlaceholder;
      // findChildViewById searches below rootView and yields null when no view has the id. The
      // result is cast to the local's declared type, so a view with the right id but another class
      // fails here with ClassCastException instead of the missing-view error.
      FrameLayout fLStoreLogoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (fLStoreLogoPlaceholder == null) {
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

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.ivBasketWipeAlert;
      ImageView ivBasketWipeAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivBasketWipeAlert == null) {
        break missingId;
      }

      id = R.id.ivSelectedMark;
      ImageViewStyled ivSelectedMark = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedMark == null) {
        break missingId;
      }

      id = R.id.ivStoreLogo;
      ImageView ivStoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreLogo == null) {
        break missingId;
      }

      id = R.id.spaceLogoLabels;
      Space spaceLogoLabels = ViewBindings.findChildViewById(rootView, id);
      if (spaceLogoLabels == null) {
        break missingId;
      }

      id = R.id.tvDiscountLabel;
      TextViewStyled tvDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountLabel == null) {
        break missingId;
      }

      id = R.id.tvStoreDeliveryAgent;
      TextViewTwoLabels tvStoreDeliveryAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreDeliveryAgent == null) {
        break missingId;
      }

      id = R.id.tvStoreDeliveryCost;
      TextViewTwoLabels tvStoreDeliveryCost = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreDeliveryCost == null) {
        break missingId;
      }

      id = R.id.tvStoreEarliestOrder;
      TextViewTwoLabels tvStoreEarliestOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreEarliestOrder == null) {
        break missingId;
      }

      id = R.id.tvStoreLogoStoreUnavailable;
      TextViewStyled tvStoreLogoStoreUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreLogoStoreUnavailable == null) {
        break missingId;
      }

      // Example: if the layout lacked tvStoreName, the fourteen lookups before it succeed, id is
      // left at R.id.tvStoreName, the two after it are never tried, and the message names
      // tvStoreName.
      id = R.id.tvStoreName;
      TextViewTwoLabels tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvStoreServicesPaused;
      TextViewTwoLabels tvStoreServicesPaused = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreServicesPaused == null) {
        break missingId;
      }

      id = R.id.tvTelephone;
      TextViewTwoLabels tvTelephone = ViewBindings.findChildViewById(rootView, id);
      if (tvTelephone == null) {
        break missingId;
      }

      // rootView is cast, not checked: a root that is not a ConstraintLayout throws
      // ClassCastException here after all 17 lookups have passed.
      return new StoreViewholderLogoBinding((ConstraintLayout) rootView, fLStoreLogoPlaceholder,
          guidelineBottom, guidelineEnd, guidelineStart, guidelineTop, ivBasketWipeAlert,
          ivSelectedMark, ivStoreLogo, spaceLogoLabels, tvDiscountLabel, tvStoreDeliveryAgent,
          tvStoreDeliveryCost, tvStoreEarliestOrder, tvStoreLogoStoreUnavailable, tvStoreName,
          tvStoreServicesPaused, tvTelephone);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in something
    // like :id/tvTelephone rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
