/*
 * Inflates or wraps the complex_item_stepped_options_view_holder layout and keeps typed, final
 * references to its root LinearLayout and eight required descendants, so callers look each view up
 * only once. Both inflate overloads load the layout and pass its root to bind, which can also be
 * called directly on a view inflated elsewhere. bind looks the children up in a fixed order and
 * either builds an instance through the private constructor or throws, naming the first id it
 * could not find. A binding never changes which views it points at after it is built.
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
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;
import com.garrevio.whitelabel.views.TextViewTwoLabels;

public final class ComplexItemSteppedOptionsViewHolderBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind supplies it by casting the passed view to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyledButton btnCustomise;

  @NonNull
  public final View divBottom;

  @NonNull
  public final View divTop;

  @NonNull
  public final ImageViewStyled ivSizeArrowDown;

  @NonNull
  public final LinearLayout llSelectItemRoot;

  @NonNull
  public final TextViewStyled tvName;

  @NonNull
  public final TextViewTwoLabels tvNamePrice;

  @NonNull
  public final TextViewStyled tvSteppedOptionsDesc;

  /**
   * Private, so bind is the only path to an instance, and it calls this only after every child
   * lookup returned non-null.
   */
  private ComplexItemSteppedOptionsViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull StyledButton btnCustomise, @NonNull View divBottom, @NonNull View divTop,
      @NonNull ImageViewStyled ivSizeArrowDown, @NonNull LinearLayout llSelectItemRoot,
      @NonNull TextViewStyled tvName, @NonNull TextViewTwoLabels tvNamePrice,
      @NonNull TextViewStyled tvSteppedOptionsDesc) {
    this.rootView = rootView;
    this.btnCustomise = btnCustomise;
    this.divBottom = divBottom;
    this.divTop = divTop;
    this.ivSizeArrowDown = ivSizeArrowDown;
    this.llSelectItemRoot = llSelectItemRoot;
    this.tvName = tvName;
    this.tvNamePrice = tvNamePrice;
    this.tvSteppedOptionsDesc = tvSteppedOptionsDesc;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplexItemSteppedOptionsViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is not attached; the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplexItemSteppedOptionsViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is always false, because inflating with attach true would return
    // the parent instead of the layout root, and bind needs the layout root; the parent is still
    // used to build the root's layout params.
    View root = inflater.inflate(R.layout.complex_item_stepped_options_view_holder, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplexItemSteppedOptionsViewHolderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.btnCustomise;
      // findChildViewById searches below the root and does not match the root itself; the generic
      // result is cast to StyledButton on assignment, so a view with this id of another class
      // throws ClassCastException.
      StyledButton btnCustomise = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomise == null) {
        break missingId;
      }

      id = R.id.divBottom;
      View divBottom = ViewBindings.findChildViewById(rootView, id);
      if (divBottom == null) {
        break missingId;
      }

      id = R.id.divTop;
      View divTop = ViewBindings.findChildViewById(rootView, id);
      if (divTop == null) {
        break missingId;
      }

      id = R.id.ivSizeArrowDown;
      ImageViewStyled ivSizeArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivSizeArrowDown == null) {
        break missingId;
      }

      id = R.id.llSelectItemRoot;
      LinearLayout llSelectItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (llSelectItemRoot == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewStyled tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNamePrice;
      TextViewTwoLabels tvNamePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePrice == null) {
        break missingId;
      }

      id = R.id.tvSteppedOptionsDesc;
      TextViewStyled tvSteppedOptionsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSteppedOptionsDesc == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all eight lookups succeed, so a missing child is
      // reported before a wrong root type would be.
      return new ComplexItemSteppedOptionsViewHolderBinding((LinearLayout) rootView, btnCustomise,
          divBottom, divTop, ivSizeArrowDown, llSelectItemRoot, tvName, tvNamePrice,
          tvSteppedOptionsDesc);
    }
    // Example: if only divTop is absent, the btnCustomise and divBottom checks pass, id is left as
    // R.id.divTop, and the message ends with that id's full name in package:id/divTop form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
