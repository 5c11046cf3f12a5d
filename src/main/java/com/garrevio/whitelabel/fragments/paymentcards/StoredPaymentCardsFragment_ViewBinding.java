/*
 * Connects a StoredPaymentCardsFragment to views inside a given root view and later disconnects
 * it. The constructor looks each view up by id, stores it in a fragment field and gives two of
 * them click handlers that call the fragment. unbind clears those fields and detaches both
 * handlers, and it may run only once per binding.
 */
package com.garrevio.whitelabel.fragments.paymentcards;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.StyledButton;

public final class StoredPaymentCardsFragment_ViewBinding implements Unbinder {
  private StoredPaymentCardsFragment target;

  /**
   * Keeps its own reference to this view because unbind clears the fragment's etStorePicker field
   * but still has to remove this view's click listener.
   */
  private View etStorePickerView;

  private View btnAddPaymentCardView;

  /**
   * Butter Knife's findRequired helpers fail when an id is missing from source or the view is of
   * another type, and the quoted field and method names go into that error message.
   */
  public StoredPaymentCardsFragment_ViewBinding(final StoredPaymentCardsFragment target,
      View source) {
    this.target = target;

    View view;
    target.llStoredPaymentCardsManageArea = Utils.findRequiredViewAsType(source, R.id.llStoredPaymentCardsManageArea, "field 'llStoredPaymentCardsManageArea'", LinearLayout.class);
    target.flStorePickerHolder = Utils.findRequiredViewAsType(source, R.id.flStorePickerHolder, "field 'flStorePickerHolder'", FrameLayout.class);
    // Looks the view up once, then uses it both as the etStorePicker field and as the click target
    // for onStorePickerClicked.
    view = Utils.findRequiredView(source, R.id.etStorePicker, "field 'etStorePicker' and method 'onStorePickerClicked'");
    target.etStorePicker = Utils.castView(view, R.id.etStorePicker, "field 'etStorePicker'", EditText.class);
    etStorePickerView = view;
    // Butter Knife's DebouncingOnClickListener ignores a quick repeat tap on the same view, so
    // onStorePickerClicked is not called twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStorePickerClicked();
      }
    });
    // Has the same find, cast, save and listen pattern as the store picker. Taps go to
    // onAddPaymentCard.
    view = Utils.findRequiredView(source, R.id.btnAddPaymentCard, "field 'btnAddPaymentCard' and method 'onAddPaymentCard'");
    target.btnAddPaymentCard = Utils.castView(view, R.id.btnAddPaymentCard, "field 'btnAddPaymentCard'", StyledButton.class);
    btnAddPaymentCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddPaymentCard();
      }
    });
    // These four views only get their fields set and no click handler, so unbind has no listener
    // to remove for them.
    target.rvPaymentCards = Utils.findRequiredViewAsType(source, R.id.rvPaymentCards, "field 'rvPaymentCards'", RecyclerView.class);
    target.tvListEmptyHint = Utils.findRequiredViewAsType(source, R.id.tvListEmptyHint, "field 'tvListEmptyHint'", TextView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    target.ivArrowDown = Utils.findRequiredViewAsType(source, R.id.ivArrowDown, "field 'ivArrowDown'", ImageViewStyled.class);
  }

  /**
   * Clearing the fields keeps the fragment from holding views after they are released. Calling
   * unbind a second time throws IllegalStateException, because target is already null.
   */
  @Override
  public void unbind() {
    StoredPaymentCardsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears target before the rest of the work, so a second call fails the null check above even
    // if something below throws.
    this.target = null;

    target.llStoredPaymentCardsManageArea = null;
    target.flStorePickerHolder = null;
    target.etStorePicker = null;
    target.btnAddPaymentCard = null;
    target.rvPaymentCards = null;
    target.tvListEmptyHint = null;
    target.srlRefresh = null;
    target.ivArrowDown = null;

    // Uses the saved view references, since the fragment's fields were cleared above. Removing the
    // listeners drops each anonymous listener's reference to the fragment.
    etStorePickerView.setOnClickListener(null);
    etStorePickerView = null;
    btnAddPaymentCardView.setOnClickListener(null);
    btnAddPaymentCardView = null;
  }
}
