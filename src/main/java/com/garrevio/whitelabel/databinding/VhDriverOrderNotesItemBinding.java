/*
 * Binds the vh_driver_order_notes_item layout: four styled text views, for an item's cost, name,
 * notes and quantity, under a LinearLayout root. Callers either inflate the layout, which then
 * calls bind, or call bind on a tree they already hold. bind returns an instance only when all
 * four children are present, and otherwise throws naming the first id that is absent.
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
import com.garrevio.whitelabel.views.TextViewStyled;

public final class VhDriverOrderNotesItemBinding implements ViewBinding {
  /**
   * The item's top view, returned by getRoot, and cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewStyled tvItemCost;

  @NonNull
  public final TextViewStyled tvItemName;

  @NonNull
  public final TextViewStyled tvItemNotes;

  @NonNull
  public final TextViewStyled tvItemQuantity;

  private VhDriverOrderNotesItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewStyled tvItemCost, @NonNull TextViewStyled tvItemName,
      @NonNull TextViewStyled tvItemNotes, @NonNull TextViewStyled tvItemQuantity) {
    this.rootView = rootView;
    this.tvItemCost = tvItemCost;
    this.tvItemName = tvItemName;
    this.tvItemNotes = tvItemNotes;
    this.tvItemQuantity = tvItemQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhDriverOrderNotesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no parent layout params and is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhDriverOrderNotesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root use that parent's layout params
    // while leaving the decision to attach to attachToParent. A true value with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.vh_driver_order_notes_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhDriverOrderNotesItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups follow the field order cost, name, notes, quantity. If both notes and quantity are
    // absent, the message names tvItemNotes.
    missingId: {
      id = R.id.tvItemCost;
      TextViewStyled tvItemCost = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCost == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextViewStyled tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemNotes;
      TextViewStyled tvItemNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNotes == null) {
        break missingId;
      }

      id = R.id.tvItemQuantity;
      TextViewStyled tvItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQuantity == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new VhDriverOrderNotesItemBinding((LinearLayout) rootView, tvItemCost, tvItemName,
          tvItemNotes, tvItemQuantity);
    }
    // Reached only after a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
