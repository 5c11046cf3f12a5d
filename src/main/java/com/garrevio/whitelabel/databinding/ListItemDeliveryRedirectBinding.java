/*
 * Binds the list_item_delivery_redirect layout into an object of final fields. The layout is a
 * LinearLayout root holding two images, an inner LinearLayout and two styled text views. inflate
 * passes the inflated root to bind, which looks up the five children by id in order. bind throws,
 * naming the first missing id, if any child is absent; otherwise it builds the object through the
 * private constructor.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class ListItemDeliveryRedirectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChevronRight;

  @NonNull
  public final ImageView ivDeliveryIcon;

  /**
   * Found by a child lookup under R.id.llRoot, unlike rootView, which is taken by casting the root
   * passed to bind.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextViewStyled tvDescription;

  @NonNull
  public final TextViewStyled tvName;

  /**
   * Only bind calls this, after every lookup succeeds, so each field is non-null.
   */
  private ListItemDeliveryRedirectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChevronRight, @NonNull ImageView ivDeliveryIcon,
      @NonNull LinearLayout llRoot, @NonNull TextViewStyled tvDescription,
      @NonNull TextViewStyled tvName) {
    this.rootView = rootView;
    this.ivChevronRight = ivChevronRight;
    this.ivDeliveryIcon = ivDeliveryIcon;
    this.llRoot = llRoot;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDeliveryRedirectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDeliveryRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the inflated root is still the return value. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_delivery_redirect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDeliveryRedirectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // id tracks the lookup in progress. If tvDescription is missing, id equals R.id.tvDescription
    // when the block exits, and tvName is never looked up.
    missingId: {
      id = R.id.ivChevronRight;
      ImageView ivChevronRight = ViewBindings.findChildViewById(rootView, id);
      if (ivChevronRight == null) {
        break missingId;
      }

      id = R.id.ivDeliveryIcon;
      ImageView ivDeliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryIcon == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextViewStyled tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewStyled tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ListItemDeliveryRedirectBinding((LinearLayout) rootView, ivChevronRight,
          ivDeliveryIcon, llRoot, tvDescription, tvName);
    }
    // Reached only through a break. The message names the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
