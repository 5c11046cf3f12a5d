/*
 * Holds typed references to the views of the address list item layout, so callers can reach each
 * view without looking it up again. Either inflate overload builds the layout and hands its root
 * to bind. bind finds six required children by ID, throws if any is absent, and otherwise returns
 * a binding over them. getRoot returns the top LinearLayout, and itemView refers to that same
 * object, since bind passes the cast root in both places.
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

public final class AddressListItemVhBinding implements ViewBinding {
  /**
   * The inflated or passed-in root view that getRoot returns; it is set once in the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is not a child found by ID: bind passes the root LinearLayout here, so itemView and
   * rootView are the same object, and changes to one show on the other.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final ImageView ivSelectedMark;

  @NonNull
  public final TextViewStyled tvAddressLine1;

  @NonNull
  public final TextViewStyled tvAddressLine2;

  @NonNull
  public final TextViewStyled tvCity;

  @NonNull
  public final TextViewStyled tvCompanyName;

  @NonNull
  public final TextViewStyled tvPostcode;

  private AddressListItemVhBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView, @NonNull ImageView ivSelectedMark,
      @NonNull TextViewStyled tvAddressLine1, @NonNull TextViewStyled tvAddressLine2,
      @NonNull TextViewStyled tvCity, @NonNull TextViewStyled tvCompanyName,
      @NonNull TextViewStyled tvPostcode) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivSelectedMark = ivSelectedMark;
    this.tvAddressLine1 = tvAddressLine1;
    this.tvAddressLine2 = tvAddressLine2;
    this.tvCity = tvCity;
    this.tvCompanyName = tvCompanyName;
    this.tvPostcode = tvPostcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressListItemVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressListItemVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view; the add happens on the next line only when asked. When
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.address_list_item_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressListItemVhBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before any missing child is reported.
    LinearLayout root = (LinearLayout) rootView;

    int id;
    // id always holds the ID of the latest lookup, so breaking out of this block leaves it naming
    // the first missing view. For example, if ivSelectedMark and both address lines are found but
    // tv_city is absent, id is R.id.tv_city when the block exits.
    missingId: {
      id = R.id.ivSelectedMark;
      ImageView ivSelectedMark = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedMark == null) {
        break missingId;
      }

      id = R.id.tv_address_line_1;
      TextViewStyled tvAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLine1 == null) {
        break missingId;
      }

      id = R.id.tv_address_line_2;
      TextViewStyled tvAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLine2 == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextViewStyled tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextViewStyled tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_postcode;
      TextViewStyled tvPostcode = ViewBindings.findChildViewById(rootView, id);
      if (tvPostcode == null) {
        break missingId;
      }

      return new AddressListItemVhBinding((LinearLayout) rootView, root, ivSelectedMark,
          tvAddressLine1, tvAddressLine2, tvCity, tvCompanyName, tvPostcode);
    }
    // Reached only after a break; getResourceName turns the integer ID into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
