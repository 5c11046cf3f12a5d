/*
 * Wraps the order_method_picker_dialog_layout layout: inflate creates the tree, bind resolves six
 * required descendants by ID, and the private constructor stores them with the ScrollView root.
 * Lookups run in field declaration order. The first missing ID aborts with a NullPointerException
 * naming its resource, so a returned binding never holds a null field.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class OrderMethodPickerDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final StyledButton btnCancel;

  @NonNull
  public final StyledButton btnCollection;

  @NonNull
  public final LinearLayout llListOfDeliveryOptions;

  /**
   * A LinearLayout found by ID under the ScrollView root; it is a separate reference from the root
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextViewStyled tvOrderMethodHeadline;

  @NonNull
  public final TextViewStyled tvOrderMethodTitle;

  /**
   * Two StyledButton and two TextViewStyled parameters sit side by side, so swapping arguments in
   * bind would compile and silently bind the wrong views.
   */
  private OrderMethodPickerDialogLayoutBinding(@NonNull ScrollView rootView,
      @NonNull StyledButton btnCancel, @NonNull StyledButton btnCollection,
      @NonNull LinearLayout llListOfDeliveryOptions, @NonNull LinearLayout llRoot,
      @NonNull TextViewStyled tvOrderMethodHeadline,
      @NonNull TextViewStyled tvOrderMethodTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCollection = btnCollection;
    this.llListOfDeliveryOptions = llListOfDeliveryOptions;
    this.llRoot = llRoot;
    this.tvOrderMethodHeadline = tvOrderMethodHeadline;
    this.tvOrderMethodTitle = tvOrderMethodTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderMethodPickerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderMethodPickerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the layout root rather than the parent is returned and bound.
    View root = inflater.inflate(R.layout.order_method_picker_dialog_layout, parent, false);
    // A true flag requires a non-null parent; addView on a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMethodPickerDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancel;
      StyledButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // The ID resource is btn_collection while the field is btnCollection; the layout must keep
      // the btn_collection ID for this lookup to succeed.
      id = R.id.btn_collection;
      StyledButton btnCollection = ViewBindings.findChildViewById(rootView, id);
      if (btnCollection == null) {
        break missingId;
      }

      id = R.id.llListOfDeliveryOptions;
      LinearLayout llListOfDeliveryOptions = ViewBindings.findChildViewById(rootView, id);
      if (llListOfDeliveryOptions == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tvOrderMethodHeadline;
      TextViewStyled tvOrderMethodHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMethodHeadline == null) {
        break missingId;
      }

      id = R.id.tvOrderMethodTitle;
      TextViewStyled tvOrderMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMethodTitle == null) {
        break missingId;
      }

      // The cast requires a ScrollView root; any other root type throws ClassCastException here.
      return new OrderMethodPickerDialogLayoutBinding((ScrollView) rootView, btnCancel,
          btnCollection, llListOfDeliveryOptions, llRoot, tvOrderMethodHeadline,
          tvOrderMethodTitle);
    }
    // id still holds the value from the failed check: for example, R.id.llRoot if the first three
    // lookups passed and llRoot did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
