/*
 * Binds the payment_card_item layout, a LinearLayout row with a selection mark image plus card
 * label and expiry texts. The inflate overloads build the view and defer to bind, which resolves
 * the three children by id in a fixed order and throws on the first one absent.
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

public final class PaymentCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView; both come from one cast of the view passed to
   * bind.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final ImageView ivSelectedMark;

  @NonNull
  public final TextViewStyled tvCardLabel;

  @NonNull
  public final TextViewStyled tvExpiryDate;

  private PaymentCardItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemView,
      @NonNull ImageView ivSelectedMark, @NonNull TextViewStyled tvCardLabel,
      @NonNull TextViewStyled tvExpiryDate) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivSelectedMark = ivSelectedMark;
    this.tvCardLabel = tvCardLabel;
    this.tvExpiryDate = tvExpiryDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the inflater only borrows parent for layout parameters. A
    // null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.payment_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentCardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root that is not a LinearLayout throws ClassCastException before any
      // child lookup.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.ivSelectedMark;
      ImageView ivSelectedMark = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedMark == null) {
        break missingId;
      }

      id = R.id.tvCardLabel;
      TextViewStyled tvCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCardLabel == null) {
        break missingId;
      }

      id = R.id.tvExpiryDate;
      TextViewStyled tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      return new PaymentCardItemBinding((LinearLayout) rootView, itemView, ivSelectedMark,
          tvCardLabel, tvExpiryDate);
    }
    // Reached only through a break, with id holding the last id tried. For a row missing both
    // ivSelectedMark and tvCardLabel, the message names ivSelectedMark because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
