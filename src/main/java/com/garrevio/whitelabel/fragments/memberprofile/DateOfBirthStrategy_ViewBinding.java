/*
 * Looks up the five date-of-birth views in a root view by id and assigns them to a
 * DateOfBirthStrategy; unbind later sets them back to null. The constructor fails when an id is
 * missing or its view has another type.
 */
package com.garrevio.whitelabel.fragments.memberprofile;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

public class DateOfBirthStrategy_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private DateOfBirthStrategy target;

  public DateOfBirthStrategy_ViewBinding(DateOfBirthStrategy target, View source) {
    this.target = target;

    target.flDateOfBirth = Utils.findRequiredViewAsType(source, R.id.flDateOfBirth, "field 'flDateOfBirth'", FrameLayout.class);
    target.etDateOfBirth = Utils.findRequiredViewAsType(source, R.id.etDateOfBirth, "field 'etDateOfBirth'", EditTextSimple.class);
    target.ivArrowDown = Utils.findRequiredViewAsType(source, R.id.ivArrowDown, "field 'ivArrowDown'", ImageViewStyled.class);
    target.btnDateOfBirthClear = Utils.findRequiredViewAsType(source, R.id.btnDateOfBirthClear, "field 'btnDateOfBirthClear'", StyledButton.class);
    target.tvDateOfBirthInfo = Utils.findRequiredViewAsType(source, R.id.tvDateOfBirthInfo, "field 'tvDateOfBirthInfo'", TextViewStyled.class);
  }

  @Override
  public void unbind() {
    DateOfBirthStrategy target = this.target;
    // Clearing the target first makes a repeated unbind throw rather than run twice, and nulling
    // the view fields stops the strategy from holding the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flDateOfBirth = null;
    target.etDateOfBirth = null;
    target.ivArrowDown = null;
    target.btnDateOfBirthClear = null;
    target.tvDateOfBirthInfo = null;
  }
}
