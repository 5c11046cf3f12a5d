/*
 * Attaches the fragment's view fields to views found under an inflated layout, and later detaches
 * them. The constructor looks up nineteen ids under source with Butterknife's Utils and stores
 * each view on the fragment. All but toolbarDivider are cast to their widget type. unbind sets the
 * same nineteen fields back to null and forgets the fragment. It may be called only once per
 * binding.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderdetails;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class DriverOrderDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, and doubles as the "still bound" marker
   * that unbind checks.
   */
  private DriverOrderDetailsFragment target;

  public DriverOrderDetailsFragment_ViewBinding(DriverOrderDetailsFragment target, View source) {
    this.target = target;

    // The quoted string names the field in the error Butterknife raises when the id is missing
    // from source. The AsType variant also checks that the found view is of the given class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Uses the untyped lookup, so toolbarDivider is held as a plain View with no cast.
    target.toolbarDivider = Utils.findRequiredView(source, R.id.toolbarDivider, "field 'toolbarDivider'");
    target.tvAddressee = Utils.findRequiredViewAsType(source, R.id.tvAddressee, "field 'tvAddressee'", TextView.class);
    target.tvOrderItemAddress = Utils.findRequiredViewAsType(source, R.id.tvOrderItemAddress, "field 'tvOrderItemAddress'", TextView.class);
    target.tvOrderItemCustomerInstructions = Utils.findRequiredViewAsType(source, R.id.tvOrderItemCustomerInstructions, "field 'tvOrderItemCustomerInstructions'", TextView.class);
    target.tvOrderItems = Utils.findRequiredViewAsType(source, R.id.tvOrderItems, "field 'tvOrderItems'", TextView.class);
    target.tvCashToReturn = Utils.findRequiredViewAsType(source, R.id.tvCashToReturn, "field 'tvCashToReturn'", TextView.class);
    target.btnOrderNotes = Utils.findRequiredViewAsType(source, R.id.btnOrderNotes, "field 'btnOrderNotes'", Button.class);
    target.btnCashAccepted = Utils.findRequiredViewAsType(source, R.id.btnCashAccepted, "field 'btnCashAccepted'", Button.class);
    target.tvLabelPaymentType = Utils.findRequiredViewAsType(source, R.id.tvLabelPaymentType, "field 'tvLabelPaymentType'", TextView.class);
    target.btnDirections = Utils.findRequiredViewAsType(source, R.id.btnDirections, "field 'btnDirections'", Button.class);
    target.btnCopyPostcode = Utils.findRequiredViewAsType(source, R.id.btnCopyPostcode, "field 'btnCopyPostcode'", Button.class);
    target.btnCallCustomer = Utils.findRequiredViewAsType(source, R.id.btnCallCustomer, "field 'btnCallCustomer'", Button.class);
    target.btnCallStore = Utils.findRequiredViewAsType(source, R.id.btnCallStore, "field 'btnCallStore'", Button.class);
    target.btnOrderDelivered = Utils.findRequiredViewAsType(source, R.id.btnOrderDelivered, "field 'btnOrderDelivered'", Button.class);
    target.btnUnableToDeliver = Utils.findRequiredViewAsType(source, R.id.btnUnableToDeliver, "field 'btnUnableToDeliver'", Button.class);
    target.tvEstimatedTime = Utils.findRequiredViewAsType(source, R.id.tvEstimatedTime, "field 'tvEstimatedTime'", TextView.class);
    target.tvDeliveredInfo = Utils.findRequiredViewAsType(source, R.id.tvDeliveredInfo, "field 'tvDeliveredInfo'", TextView.class);
    target.tvUndeliveredNotes = Utils.findRequiredViewAsType(source, R.id.tvUndeliveredNotes, "field 'tvUndeliveredNotes'", TextView.class);
  }

  @Override
  public void unbind() {
    DriverOrderDetailsFragment target = this.target;
    // A second unbind finds target already null and throws, because the first call cleared it on
    // the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment is copied into a local before the field is cleared, so the nulling below still
    // reaches it while this binding no longer holds a reference.
    this.target = null;

    // After these writes, any code that reads these fragment fields, such as the layout strategies
    // using mFrag.btnOrderDelivered, gets null until a new binding is made.
    target.toolbar = null;
    target.toolbarDivider = null;
    target.tvAddressee = null;
    target.tvOrderItemAddress = null;
    target.tvOrderItemCustomerInstructions = null;
    target.tvOrderItems = null;
    target.tvCashToReturn = null;
    target.btnOrderNotes = null;
    target.btnCashAccepted = null;
    target.tvLabelPaymentType = null;
    target.btnDirections = null;
    target.btnCopyPostcode = null;
    target.btnCallCustomer = null;
    target.btnCallStore = null;
    target.btnOrderDelivered = null;
    target.btnUnableToDeliver = null;
    target.tvEstimatedTime = null;
    target.tvDeliveredInfo = null;
    target.tvUndeliveredNotes = null;
  }
}
