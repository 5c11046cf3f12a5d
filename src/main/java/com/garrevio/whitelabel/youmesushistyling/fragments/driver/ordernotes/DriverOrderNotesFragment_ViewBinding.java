/*
 * Binds the views of a DriverOrderNotesFragment for ButterKnife. The constructor looks up each
 * view by id in the given root view and assigns it to the matching fragment field, and unbind
 * clears those fields again.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.GrayToggleButton;

public class DriverOrderNotesFragment_ViewBinding implements Unbinder {
  private DriverOrderNotesFragment target;

  public DriverOrderNotesFragment_ViewBinding(DriverOrderNotesFragment target, View source) {
    this.target = target;

    // Each lookup is required: if an id is missing, or its view has the wrong type, Utils throws
    // an IllegalStateException naming the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // toolbarDivider is bound as a plain View, so no type is checked.
    target.toolbarDivider = Utils.findRequiredView(source, R.id.toolbarDivider, "field 'toolbarDivider'");
    target.btnOrderNote = Utils.findRequiredViewAsType(source, R.id.btnOrderNote, "field 'btnOrderNote'", GrayToggleButton.class);
    target.btnOrderItems = Utils.findRequiredViewAsType(source, R.id.btnOrderItems, "field 'btnOrderItems'", GrayToggleButton.class);
    target.etOrderNotes = Utils.findRequiredViewAsType(source, R.id.etOrderNotes, "field 'etOrderNotes'", EditText.class);
    target.rvOrderItems = Utils.findRequiredViewAsType(source, R.id.rvOrderItems, "field 'rvOrderItems'", RecyclerView.class);
    target.btnUpdateOrder = Utils.findRequiredViewAsType(source, R.id.btnUpdateOrder, "field 'btnUpdateOrder'", Button.class);
    target.btnSelectAgeRestricted = Utils.findRequiredViewAsType(source, R.id.btnSelectAgeRestricted, "field 'btnSelectAgeRestricted'", Button.class);
  }

  @Override
  public void unbind() {
    DriverOrderNotesFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the fragment no longer holds references to these views.
    target.toolbar = null;
    target.toolbarDivider = null;
    target.btnOrderNote = null;
    target.btnOrderItems = null;
    target.etOrderNotes = null;
    target.rvOrderItems = null;
    target.btnUpdateOrder = null;
    target.btnSelectAgeRestricted = null;
  }
}
