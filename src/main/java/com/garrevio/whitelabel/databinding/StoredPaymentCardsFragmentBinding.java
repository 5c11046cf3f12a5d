/*
 * Maps the stored_payment_cards_fragment layout, whose root must be a LinearLayout, onto nine
 * final fields. inflate creates the tree and passes its root to bind, and bind can also be called
 * on a tree inflated elsewhere. bind resolves the ids one at a time in the order the fields are
 * declared and throws for the first that is absent, so a binding object exists only when all nine
 * views were found.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class StoredPaymentCardsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyledButton btnAddPaymentCard;

  /**
   * Typed as plain View, so any widget class carrying this id satisfies the lookup; the other
   * fields require their specific class.
   */
  @NonNull
  public final View divStorePicker;

  @NonNull
  public final EditTextSimple etStorePicker;

  @NonNull
  public final FrameLayout flStorePickerHolder;

  @NonNull
  public final ImageViewStyled ivArrowDown;

  @NonNull
  public final LinearLayout llStoredPaymentCardsManageArea;

  @NonNull
  public final RecyclerView rvPaymentCards;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TextViewStyled tvListEmptyHint;

  /**
   * Private; bind is its only caller and passes only non-null views.
   */
  private StoredPaymentCardsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull StyledButton btnAddPaymentCard, @NonNull View divStorePicker,
      @NonNull EditTextSimple etStorePicker, @NonNull FrameLayout flStorePickerHolder,
      @NonNull ImageViewStyled ivArrowDown, @NonNull LinearLayout llStoredPaymentCardsManageArea,
      @NonNull RecyclerView rvPaymentCards, @NonNull SwipeRefreshLayout srlRefresh,
      @NonNull TextViewStyled tvListEmptyHint) {
    this.rootView = rootView;
    this.btnAddPaymentCard = btnAddPaymentCard;
    this.divStorePicker = divStorePicker;
    this.etStorePicker = etStorePicker;
    this.flStorePickerHolder = flStorePickerHolder;
    this.ivArrowDown = ivArrowDown;
    this.llStoredPaymentCardsManageArea = llStoredPaymentCardsManageArea;
    this.rvPaymentCards = rvPaymentCards;
    this.srlRefresh = srlRefresh;
    this.tvListEmptyHint = tvListEmptyHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoredPaymentCardsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller is left to add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoredPaymentCardsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, which bind
    // needs; attaching, if asked for, happens on the next lines and then needs a non-null parent.
    View root = inflater.inflate(R.layout.stored_payment_cards_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoredPaymentCardsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below skips the return and falls through to the throw, with id still
    // naming the failed lookup.
    missingId: {
      id = R.id.btnAddPaymentCard;
      StyledButton btnAddPaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPaymentCard == null) {
        break missingId;
      }

      id = R.id.divStorePicker;
      View divStorePicker = ViewBindings.findChildViewById(rootView, id);
      if (divStorePicker == null) {
        break missingId;
      }

      id = R.id.etStorePicker;
      EditTextSimple etStorePicker = ViewBindings.findChildViewById(rootView, id);
      if (etStorePicker == null) {
        break missingId;
      }

      id = R.id.flStorePickerHolder;
      FrameLayout flStorePickerHolder = ViewBindings.findChildViewById(rootView, id);
      if (flStorePickerHolder == null) {
        break missingId;
      }

      id = R.id.ivArrowDown;
      ImageViewStyled ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.llStoredPaymentCardsManageArea;
      // Lookups search all descendants of the root, not just its direct children, so moving one of
      // these views deeper in the hierarchy does not break bind as long as its id is kept.
      LinearLayout llStoredPaymentCardsManageArea = ViewBindings.findChildViewById(rootView, id);
      if (llStoredPaymentCardsManageArea == null) {
        break missingId;
      }

      id = R.id.rvPaymentCards;
      RecyclerView rvPaymentCards = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentCards == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tvListEmptyHint;
      TextViewStyled tvListEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvListEmptyHint == null) {
        break missingId;
      }

      // Casting to LinearLayout ties this binding to a layout whose top element is a LinearLayout;
      // changing that element's type makes this line throw ClassCastException.
      return new StoredPaymentCardsFragmentBinding((LinearLayout) rootView, btnAddPaymentCard,
          divStorePicker, etStorePicker, flStorePickerHolder, ivArrowDown,
          llStoredPaymentCardsManageArea, rvPaymentCards, srlRefresh, tvListEmptyHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, for example one ending in
    // :id/srlRefresh when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
