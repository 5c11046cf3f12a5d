/*
 * Wraps the voucher entry layout in typed references to its root LinearLayout, an EditTextSimple
 * for input and a StyledButton for applying. inflate builds the tree from the layout resource,
 * optionally adds it to a parent, and passes it to bind. bind finds both children by id and
 * returns the binding, or throws naming the first id it could not find.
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
import com.garrevio.whitelabel.views.StyledButton;

public final class BasketVoucherInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyledButton btnApplyVoucher;

  @NonNull
  public final EditTextSimple etVoucher;

  private BasketVoucherInputBinding(@NonNull LinearLayout rootView,
      @NonNull StyledButton btnApplyVoucher, @NonNull EditTextSimple etVoucher) {
    this.rootView = rootView;
    this.btnApplyVoucher = btnApplyVoucher;
    this.etVoucher = etVoucher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketVoucherInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketVoucherInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; it is attached below if
    // attachToParent is true, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.basket_voucher_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketVoucherInputBinding bind(@NonNull View rootView) {
    int id;
    // The button is looked up before the text field, so if both are missing the exception names
    // btnApplyVoucher.
    missingId: {
      id = R.id.btnApplyVoucher;
      StyledButton btnApplyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyVoucher == null) {
        break missingId;
      }

      id = R.id.etVoucher;
      EditTextSimple etVoucher = ViewBindings.findChildViewById(rootView, id);
      if (etVoucher == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new BasketVoucherInputBinding((LinearLayout) rootView, btnApplyVoucher, etVoucher);
    }
    // getResourceName turns the id into a readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
