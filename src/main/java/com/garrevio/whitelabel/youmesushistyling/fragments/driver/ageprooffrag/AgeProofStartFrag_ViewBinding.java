/*
 * Wires an AgeProofStartFrag's toolbar, header and yes/no buttons to the views in its inflated
 * layout, and nulls them on unbind. Each lookup throws an IllegalStateException naming the field
 * if its id is absent from source or has the wrong type.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class AgeProofStartFrag_ViewBinding implements Unbinder {
  private AgeProofStartFrag target;

  public AgeProofStartFrag_ViewBinding(AgeProofStartFrag target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarDivider = Utils.findRequiredView(source, R.id.toolbarDivider, "field 'toolbarDivider'");
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
    target.btnYes = Utils.findRequiredViewAsType(source, R.id.btnYes, "field 'btnYes'", Button.class);
    target.btnNo = Utils.findRequiredViewAsType(source, R.id.btnNo, "field 'btnNo'", Button.class);
  }

  @Override
  public void unbind() {
    AgeProofStartFrag target = this.target;
    // Because target is cleared first, calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarDivider = null;
    target.tvHeader = null;
    target.btnYes = null;
    target.btnNo = null;
  }
}
