/*
 * Connects QuantityUpdateFragment's view fields to the views of an inflated layout: the
 * constructor looks each one up by resource id in source and writes it straight into the fragment,
 * and unbind sets every one back to null. Because the fields are written directly, they must stay
 * non-private in the fragment. Construct this after the layout exists, and call unbind once, when
 * those views go away.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.quantityupdate;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class QuantityUpdateFragment_ViewBinding implements Unbinder {
  private QuantityUpdateFragment target;

  public QuantityUpdateFragment_ViewBinding(QuantityUpdateFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // absent from source or the view has another type, so a layout change that drops or retypes a
    // view fails here at bind time.
    target.tvOriginalItemLineName = Utils.findRequiredViewAsType(source, R.id.tvOriginalItemLineName, "field 'tvOriginalItemLineName'", TextView.class);
    target.tvOriginalItemLineQuantity = Utils.findRequiredViewAsType(source, R.id.tvOriginalItemLineQuantity, "field 'tvOriginalItemLineQuantity'", TextView.class);
    target.tvUpdatedItemLineQuantity = Utils.findRequiredViewAsType(source, R.id.tvUpdatedItemLineQuantity, "field 'tvUpdatedItemLineQuantity'", TextView.class);
    target.sbUpdatedQuantity = Utils.findRequiredViewAsType(source, R.id.sbUpdatedQuantity, "field 'sbUpdatedQuantity'", SeekBar.class);
    target.btnUpdateQuantity = Utils.findRequiredViewAsType(source, R.id.btnUpdateQuantity, "field 'btnUpdateQuantity'", Button.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Only a plain View is needed here, so no type check is made.
    target.toolbarDivider = Utils.findRequiredView(source, R.id.toolbarDivider, "field 'toolbarDivider'");
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
    target.divOrderQuantities = Utils.findRequiredView(source, R.id.divOrderQuantities, "field 'divOrderQuantities'");
  }

  @Override
  public void unbind() {
    QuantityUpdateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind throws at the check above instead of clearing
    // twice.
    this.target = null;

    target.tvOriginalItemLineName = null;
    target.tvOriginalItemLineQuantity = null;
    target.tvUpdatedItemLineQuantity = null;
    target.sbUpdatedQuantity = null;
    target.btnUpdateQuantity = null;
    target.toolbar = null;
    target.toolbarDivider = null;
    target.tvHeader = null;
    target.divOrderQuantities = null;
  }
}
