/*
 * Binds views from a DeliveryAddressFragment layout to its fields and click handlers using
 * ButterKnife. The constructor looks up each required view by id under the source view and casts
 * it where a type is given. It stores each view on the target fragment. For four buttons it also
 * attaches a DebouncingOnClickListener that calls the fragment's handler method, and keeps those
 * views in fields so unbind can detach the listeners. unbind nulls every bound field and listener
 * reference, and a second call throws IllegalStateException.
 */
package com.garrevio.whitelabel.fragments.checkout;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.GrayToggleButton;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.StyledButton;

public final class DeliveryAddressFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private DeliveryAddressFragment target;

  /**
   * Kept because unbind nulls target.cbUseBilling before detaching listeners, so this is the
   * remaining reference to the view. The same holds for the other three View fields.
   */
  private View cbUseBillingView;

  private View cbUseCurrentView;

  private View cbUseSavedAddressView;

  private View cbContinueToOrderView;

  public DeliveryAddressFragment_ViewBinding(final DeliveryAddressFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source. The description string
    // names the field and handler and is used only in that error message.
    view = Utils.findRequiredView(source, R.id.cbUseBilling, "field 'cbUseBilling' and method 'onUseBillingAddress'");
    // castView checks that the found view is a StyledButton and throws with the description if it
    // is not.
    target.cbUseBilling = Utils.castView(view, R.id.cbUseBilling, "field 'cbUseBilling'", StyledButton.class);
    cbUseBillingView = view;
    // The anonymous listener captures target, so the view keeps the fragment reachable until
    // unbind removes the listener. The debouncing base class suppresses rapid repeat clicks before
    // doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onUseBillingAddress();
      }
    });
    // Stored as a plain View with no cast and no listener, so no separate reference is kept.
    target.vBtnsSpacer = Utils.findRequiredView(source, R.id.vBtnsSpacer, "field 'vBtnsSpacer'");
    view = Utils.findRequiredView(source, R.id.cbUseCurrent, "field 'cbUseCurrent' and method 'onUseCurrentLocation'");
    target.cbUseCurrent = Utils.castView(view, R.id.cbUseCurrent, "field 'cbUseCurrent'", StyledButton.class);
    cbUseCurrentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onUseCurrentLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.cbUseSavedAddress, "field 'cbUseSavedAddress' and method 'onUseSavedAddress'");
    // Cast to a plain Button, unlike the two StyledButton fields above.
    target.cbUseSavedAddress = Utils.castView(view, R.id.cbUseSavedAddress, "field 'cbUseSavedAddress'", Button.class);
    cbUseSavedAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onUseSavedAddress();
      }
    });
    // findRequiredViewAsType combines the lookup and the cast in one call. None of these views
    // gets a listener, so unbind only needs to null the fields.
    target.llAddressInputMethodHeaderRoot = Utils.findRequiredViewAsType(source, R.id.llAddressInputMethodHeaderRoot, "field 'llAddressInputMethodHeaderRoot'", LinearLayout.class);
    target.btnAddressFinder = Utils.findRequiredViewAsType(source, R.id.btnAddressFinder, "field 'btnAddressFinder'", GrayToggleButton.class);
    target.btnEnterAddress = Utils.findRequiredViewAsType(source, R.id.btnEnterAddress, "field 'btnEnterAddress'", GrayToggleButton.class);
    target.rootAddressFinder = Utils.findRequiredViewAsType(source, R.id.rootAddressFinder, "field 'rootAddressFinder'", LinearLayout.class);
    target.etAddressFinderPostcode = Utils.findRequiredViewAsType(source, R.id.etAddressFinderPostcode, "field 'etAddressFinderPostcode'", EditTextSimple.class);
    target.btnAddressFinderSearch = Utils.findRequiredViewAsType(source, R.id.btnAddressFinderSearch, "field 'btnAddressFinderSearch'", Button.class);
    target.rootEnterAddress = Utils.findRequiredViewAsType(source, R.id.rootEnterAddress, "field 'rootEnterAddress'", LinearLayout.class);
    // The field names and layout ids differ (etAddress1 is bound to etAddress1Delivery, and
    // similarly for the next three). Renaming these ids in the layout means updating these lines.
    target.etAddress1 = Utils.findRequiredViewAsType(source, R.id.etAddress1Delivery, "field 'etAddress1'", EditTextSimple.class);
    target.etAddress2 = Utils.findRequiredViewAsType(source, R.id.etAddress2Delivery, "field 'etAddress2'", EditTextSimple.class);
    target.etTown = Utils.findRequiredViewAsType(source, R.id.etTownDelivery, "field 'etTown'", EditTextSimple.class);
    target.etPostCode = Utils.findRequiredViewAsType(source, R.id.etPostCodeDelivery, "field 'etPostCode'", EditTextSimple.class);
    target.etCountry = Utils.findRequiredViewAsType(source, R.id.etCountry, "field 'etCountry'", EditTextSimple.class);
    target.ivArrowDown = Utils.findRequiredViewAsType(source, R.id.ivArrowDown, "field 'ivArrowDown'", ImageViewStyled.class);
    target.flCountryPickerHolder = Utils.findRequiredViewAsType(source, R.id.flCountryPickerHolder, "field 'flCountryPickerHolder'", FrameLayout.class);
    // The fourth and last clicked view. Its listener calls onContinueToOrder.
    view = Utils.findRequiredView(source, R.id.cbContinueToOrder, "field 'cbContinueToOrder' and method 'onContinueToOrder'");
    target.cbContinueToOrder = Utils.castView(view, R.id.cbContinueToOrder, "field 'cbContinueToOrder'", Button.class);
    cbContinueToOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onContinueToOrder();
      }
    });
    target.rvAutocompletePlaces = Utils.findRequiredViewAsType(source, R.id.rvAutocompletePlaces, "field 'rvAutocompletePlaces'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeliveryAddressFragment target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling below, so a later call hits the guard above even if this
    // one fails partway.
    this.target = null;

    target.cbUseBilling = null;
    target.vBtnsSpacer = null;
    target.cbUseCurrent = null;
    target.cbUseSavedAddress = null;
    target.llAddressInputMethodHeaderRoot = null;
    target.btnAddressFinder = null;
    target.btnEnterAddress = null;
    target.rootAddressFinder = null;
    target.etAddressFinderPostcode = null;
    target.btnAddressFinderSearch = null;
    target.rootEnterAddress = null;
    target.etAddress1 = null;
    target.etAddress2 = null;
    target.etTown = null;
    target.etPostCode = null;
    target.etCountry = null;
    target.ivArrowDown = null;
    target.flCountryPickerHolder = null;
    target.cbContinueToOrder = null;
    target.rvAutocompletePlaces = null;

    // Removing each listener drops the captured fragment reference from the view. Nulling the
    // stored View afterwards releases the binding's own hold on it.
    cbUseBillingView.setOnClickListener(null);
    cbUseBillingView = null;
    cbUseCurrentView.setOnClickListener(null);
    cbUseCurrentView = null;
    cbUseSavedAddressView.setOnClickListener(null);
    cbUseSavedAddressView = null;
    cbContinueToOrderView.setOnClickListener(null);
    cbContinueToOrderView = null;
  }
}
