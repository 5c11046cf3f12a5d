/*
 * Wraps the order_method_flow_fragment layout: inflate builds the tree and hands its root to bind,
 * which finds five required descendants by ID. bind passes them, with the RelativeLayout root, to
 * the private constructor. Lookups stop at the first missing ID and throw a NullPointerException
 * naming it, so a returned binding always has every field set.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class OrderMethodFlowFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNoOrderingMethodAvailable;

  @NonNull
  public final LinearLayout llOrderTypesContainer;

  @NonNull
  public final ScrollView svBtnContainer;

  @NonNull
  public final TextViewStyled tvSelectService;

  @NonNull
  public final TextViewStyled txtHolidayMessage;

  /**
   * Private; only bind calls it, after each of the five views has been found non-null.
   */
  private OrderMethodFlowFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNoOrderingMethodAvailable,
      @NonNull LinearLayout llOrderTypesContainer, @NonNull ScrollView svBtnContainer,
      @NonNull TextViewStyled tvSelectService, @NonNull TextViewStyled txtHolidayMessage) {
    this.rootView = rootView;
    this.llNoOrderingMethodAvailable = llNoOrderingMethodAvailable;
    this.llOrderTypesContainer = llOrderTypesContainer;
    this.svBtnContainer = svBtnContainer;
    this.tvSelectService = tvSelectService;
    this.txtHolidayMessage = txtHolidayMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderMethodFlowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderMethodFlowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root; a non-null parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.order_method_flow_fragment, parent, false);
    // A true flag with a null parent makes addView run on null and throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMethodFlowFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this block, and id still holds the ID that failed, for the
    // message built after it.
    missingId: {
      id = R.id.llNoOrderingMethodAvailable;
      LinearLayout llNoOrderingMethodAvailable = ViewBindings.findChildViewById(rootView, id);
      if (llNoOrderingMethodAvailable == null) {
        break missingId;
      }

      id = R.id.llOrderTypesContainer;
      LinearLayout llOrderTypesContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOrderTypesContainer == null) {
        break missingId;
      }

      id = R.id.svBtnContainer;
      ScrollView svBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (svBtnContainer == null) {
        break missingId;
      }

      id = R.id.tvSelectService;
      TextViewStyled tvSelectService = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectService == null) {
        break missingId;
      }

      // Last lookup; if only this view is missing, the four checks above pass and the error names
      // txtHolidayMessage.
      id = R.id.txtHolidayMessage;
      TextViewStyled txtHolidayMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtHolidayMessage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails this cast with
      // ClassCastException.
      return new OrderMethodFlowFragmentBinding((RelativeLayout) rootView,
          llNoOrderingMethodAvailable, llOrderTypesContainer, svBtnContainer, tvSelectService,
          txtHolidayMessage);
    }
    // getResourceName yields the full name of the failing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
