/*
 * Wires an AgeProofIDTypeFrag's view fields to the views in its inflated layout, and clears them
 * again on unbind. The constructor looks up each view by id and assigns it straight into the
 * fragment's package-visible fields. unbind nulls those fields and the held target.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class AgeProofIDTypeFrag_ViewBinding implements Unbinder {
  private AgeProofIDTypeFrag target;

  /**
   * findRequiredView and findRequiredViewAsType throw an IllegalStateException naming the field if
   * an id is absent from source or has the wrong type. So a layout missing any of these six views
   * fails here, at bind time.
   */
  public AgeProofIDTypeFrag_ViewBinding(AgeProofIDTypeFrag target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarDivider = Utils.findRequiredView(source, R.id.toolbarDivider, "field 'toolbarDivider'");
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
    target.llIDTypesRoot = Utils.findRequiredViewAsType(source, R.id.llIDTypesRoot, "field 'llIDTypesRoot'", LinearLayout.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", Button.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
  }

  @Override
  public void unbind() {
    AgeProofIDTypeFrag target = this.target;
    // target is cleared before the view fields, so unbind works once per binding and a second call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarDivider = null;
    target.tvHeader = null;
    target.llIDTypesRoot = null;
    target.btnBack = null;
    target.btnNext = null;
  }
}
