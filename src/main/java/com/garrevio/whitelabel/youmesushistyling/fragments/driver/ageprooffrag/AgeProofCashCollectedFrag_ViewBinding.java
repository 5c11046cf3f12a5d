/*
 * Binds the views of AgeProofCashCollectedFrag by ID through ButterKnife and clears them again on
 * unbind. The constructor looks up each view in the inflated layout and assigns the
 * package-private fields directly. A missing or wrongly typed view makes the lookup throw, naming
 * the field from the description string. unbind nulls each field so the fragment no longer holds
 * the views, and it may be called only once.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class AgeProofCashCollectedFrag_ViewBinding implements Unbinder {
  private AgeProofCashCollectedFrag target;

  public AgeProofCashCollectedFrag_ViewBinding(AgeProofCashCollectedFrag target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The divider is kept as a plain View, so no type check is made.
    target.toolbarDivider = Utils.findRequiredView(source, R.id.toolbarDivider, "field 'toolbarDivider'");
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
    target.etCashTendered = Utils.findRequiredViewAsType(source, R.id.etCashTendered, "field 'etCashTendered'", EditText.class);
    target.tvBreakdown = Utils.findRequiredViewAsType(source, R.id.tvBreakdown, "field 'tvBreakdown'", TextView.class);
    target.tvChangeDue = Utils.findRequiredViewAsType(source, R.id.tvChangeDue, "field 'tvChangeDue'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", Button.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
  }

  @Override
  public void unbind() {
    AgeProofCashCollectedFrag target = this.target;
    // A second unbind throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarDivider = null;
    target.tvHeader = null;
    target.etCashTendered = null;
    target.tvBreakdown = null;
    target.tvChangeDue = null;
    target.btnBack = null;
    target.btnNext = null;
  }
}
