/*
 * Wraps the basket_item_section_header layout so callers reach its one header text view through a
 * typed field instead of looking it up each time. Either inflate overload builds the view tree and
 * passes it to bind, which finds the header by id; bind can also be called on a tree that already
 * exists.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class BasketItemSectionHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextViewStyled tvHeader;

  private BasketItemSectionHeaderBinding(LinearLayout rootView, TextViewStyled tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BasketItemSectionHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BasketItemSectionHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the result as the new view rather than the parent, while the parent
    // still supplies layout params; attaching is done by addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.basket_item_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BasketItemSectionHeaderBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break jumps past the return to the throw, with id still holding the header's id for the
    // error message.
    missingId: {
      id = R.id.tvHeader;
      TextViewStyled tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new BasketItemSectionHeaderBinding((LinearLayout) rootView, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
