/*
 * Wires an AgeProofSignatureFrag's view fields, including its SignaturePad, to the views in its
 * inflated layout, and clears them on unbind. The constructor assigns each looked-up view straight
 * into the fragment's package-visible fields. unbind nulls the same eight fields and drops the
 * target reference.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.garrevio.whitelabel.R;

public class AgeProofSignatureFrag_ViewBinding implements Unbinder {
  private AgeProofSignatureFrag target;

  /**
   * Each lookup throws an IllegalStateException naming the field if the id is missing from source
   * or its view has the wrong type. So the layout must contain all eight ids, with signaturePad a
   * SignaturePad.
   */
  public AgeProofSignatureFrag_ViewBinding(AgeProofSignatureFrag target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarDivider = Utils.findRequiredView(source, R.id.toolbarDivider, "field 'toolbarDivider'");
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
    target.signaturePad = Utils.findRequiredViewAsType(source, R.id.signaturePad, "field 'signaturePad'", SignaturePad.class);
    target.tvSignatureLabel = Utils.findRequiredViewAsType(source, R.id.tvSignatureLabel, "field 'tvSignatureLabel'", TextView.class);
    target.tvSignatureClear = Utils.findRequiredViewAsType(source, R.id.tvSignatureClear, "field 'tvSignatureClear'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", Button.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
  }

  @Override
  public void unbind() {
    AgeProofSignatureFrag target = this.target;
    // target is cleared before the fields are nulled, so a second unbind on the same binding
    // throws here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarDivider = null;
    target.tvHeader = null;
    target.signaturePad = null;
    target.tvSignatureLabel = null;
    target.tvSignatureClear = null;
    target.btnBack = null;
    target.btnNext = null;
  }
}
