/*
 * Finds the seven views the driver-tip presenter works with inside the given root and assigns them
 * to its fields, then clears those fields on unbind. Each lookup carries the field's name, so a
 * missing or wrongly typed view is reported against that field. Unbind may run only once: it nulls
 * its target first, so a second call throws.
 */
package com.garrevio.whitelabel.fragments.basket;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.ImageViewStyled;

public class DriverTipPresenter_ViewBinding implements Unbinder {
  private DriverTipPresenter target;

  public DriverTipPresenter_ViewBinding(DriverTipPresenter target, View source) {
    this.target = target;

    // The presenter sets texts, the arrow icon and visibility on these views right after binding,
    // so every lookup here has to succeed first. The arrow's view must be an ImageViewStyled.
    target.vgDriverTipRoot = Utils.findRequiredViewAsType(source, R.id.vgDriverTipRoot, "field 'vgDriverTipRoot'", ViewGroup.class);
    target.vgDriverTipUnselected = Utils.findRequiredViewAsType(source, R.id.vgDriverTipUnselected, "field 'vgDriverTipUnselected'", ViewGroup.class);
    target.tvDriverTipUnselectedLabel = Utils.findRequiredViewAsType(source, R.id.tvDriverTipUnselectedLabel, "field 'tvDriverTipUnselectedLabel'", TextView.class);
    target.ivDriverTipPickerArrow = Utils.findRequiredViewAsType(source, R.id.ivDriverTipPickerArrow, "field 'ivDriverTipPickerArrow'", ImageViewStyled.class);
    target.vgDriverTipSelected = Utils.findRequiredViewAsType(source, R.id.vgDriverTipSelected, "field 'vgDriverTipSelected'", ViewGroup.class);
    target.tvDriverTipLabel = Utils.findRequiredViewAsType(source, R.id.tvDriverTipLabel, "field 'tvDriverTipLabel'", TextView.class);
    target.tvDriverTipValue = Utils.findRequiredViewAsType(source, R.id.tvDriverTipValue, "field 'tvDriverTipValue'", TextView.class);
  }

  @Override
  public void unbind() {
    DriverTipPresenter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, invalidate must not be called on the presenter again, since it touches
    // every one of these fields.
    target.vgDriverTipRoot = null;
    target.vgDriverTipUnselected = null;
    target.tvDriverTipUnselectedLabel = null;
    target.ivDriverTipPickerArrow = null;
    target.vgDriverTipSelected = null;
    target.tvDriverTipLabel = null;
    target.tvDriverTipValue = null;
  }
}
