/*
 * Connects an UpdateAddressFragment to the views in its inflated layout. The constructor looks up
 * four EditTextSimple fields and one Button by id and assigns them, and unbind clears the same
 * five fields. The binding keeps its reference to the fragment until unbind, which may run only
 * once.
 */
package com.garrevio.whitelabel.fragments.addresses;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;

public class UpdateAddressFragment_ViewBinding implements Unbinder {
  private UpdateAddressFragment target;

  public UpdateAddressFragment_ViewBinding(UpdateAddressFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class;
    // the quoted field name appears in that error message.
    target.etAddressLine1 = Utils.findRequiredViewAsType(source, R.id.etAddressLine1, "field 'etAddressLine1'", EditTextSimple.class);
    target.etAddressLine2 = Utils.findRequiredViewAsType(source, R.id.etAddressLine2, "field 'etAddressLine2'", EditTextSimple.class);
    target.etTown = Utils.findRequiredViewAsType(source, R.id.etTown, "field 'etTown'", EditTextSimple.class);
    target.etPostcode = Utils.findRequiredViewAsType(source, R.id.etPostcode, "field 'etPostcode'", EditTextSimple.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", Button.class);
  }

  @Override
  public void unbind() {
    UpdateAddressFragment target = this.target;
    // Because target is nulled first, a second unbind fails here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAddressLine1 = null;
    target.etAddressLine2 = null;
    target.etTown = null;
    target.etPostcode = null;
    target.btnSave = null;
  }
}
