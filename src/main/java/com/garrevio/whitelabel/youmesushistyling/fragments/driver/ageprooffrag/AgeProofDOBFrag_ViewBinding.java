/*
 * Binds the views of AgeProofDOBFrag through ButterKnife, the same way as the cash-collected
 * binding: each field is looked up by ID in the layout, type-checked, and cleared again on unbind,
 * which may run only once.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class AgeProofDOBFrag_ViewBinding implements Unbinder {
  private AgeProofDOBFrag target;

  public AgeProofDOBFrag_ViewBinding(AgeProofDOBFrag target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarDivider = Utils.findRequiredView(source, R.id.toolbarDivider, "field 'toolbarDivider'");
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
    // The layout ID is dpDateOfBirth while the field is datePicker; the description string names
    // the field, so lookup errors mention datePicker.
    target.datePicker = Utils.findRequiredViewAsType(source, R.id.dpDateOfBirth, "field 'datePicker'", DatePicker.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", Button.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
  }

  @Override
  public void unbind() {
    AgeProofDOBFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind throws instead of running again.
    this.target = null;

    target.toolbar = null;
    target.toolbarDivider = null;
    target.tvHeader = null;
    target.datePicker = null;
    target.btnBack = null;
    target.btnNext = null;
  }
}
