/*
 * Wraps the card-charge dialog layout in typed references to its root LinearLayout, an EditText
 * and two styled text views for title and content. inflate builds the tree from the layout
 * resource and optionally attaches it to a parent. It then calls bind, which looks up each child
 * by id. bind returns a binding only when all three children are found; otherwise it throws with
 * the first missing id's resource name.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class CardChargeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etChargeCardDialogCVC;

  @NonNull
  public final TextViewStyled tvChargeCardDialogContent;

  @NonNull
  public final TextViewStyled tvChargeCardDialogTitle;

  /**
   * The constructor is private, so instances exist only through bind, and then only with all
   * children found.
   */
  private CardChargeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etChargeCardDialogCVC,
      @NonNull TextViewStyled tvChargeCardDialogContent,
      @NonNull TextViewStyled tvChargeCardDialogTitle) {
    this.rootView = rootView;
    this.etChargeCardDialogCVC = etChargeCardDialogCVC;
    this.tvChargeCardDialogContent = tvChargeCardDialogContent;
    this.tvChargeCardDialogTitle = tvChargeCardDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardChargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardChargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching layout params without attaching it; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.card_charge_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardChargeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order input field, content, title, and id keeps the value of the one that
    // failed so the exception names it.
    missingId: {
      id = R.id.etChargeCardDialogCVC;
      // findChildViewById infers its return type from this assignment, so a view of another class
      // under this id would fail with ClassCastException, not a null result.
      EditText etChargeCardDialogCVC = ViewBindings.findChildViewById(rootView, id);
      if (etChargeCardDialogCVC == null) {
        break missingId;
      }

      id = R.id.tvChargeCardDialogContent;
      TextViewStyled tvChargeCardDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeCardDialogContent == null) {
        break missingId;
      }

      id = R.id.tvChargeCardDialogTitle;
      TextViewStyled tvChargeCardDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeCardDialogTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout does not have a LinearLayout at
      // its root.
      return new CardChargeDialogBinding((LinearLayout) rootView, etChargeCardDialogCVC,
          tvChargeCardDialogContent, tvChargeCardDialogTitle);
    }
    // The id is turned into its package:type/entry name so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
