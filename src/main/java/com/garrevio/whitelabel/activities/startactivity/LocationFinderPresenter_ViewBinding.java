/*
 * Connects a LocationFinderPresenter's view fields to the views inside a given root view and later
 * detaches them. The constructor looks up each view by resource id and casts it to the field's
 * type. unbind sets the same fields back to null and may run only once per binding.
 */
package com.garrevio.whitelabel.activities.startactivity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.ImageViewStyled;

public class LocationFinderPresenter_ViewBinding implements Unbinder {
  private LocationFinderPresenter target;

  public LocationFinderPresenter_ViewBinding(LocationFinderPresenter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type;
    // the quoted field name goes into that error message.
    target.tvFindNearestTakeaway = Utils.findRequiredViewAsType(source, R.id.tvFindNearestTakeaway, "field 'tvFindNearestTakeaway'", TextView.class);
    target.guideline = Utils.findRequiredViewAsType(source, R.id.guideline, "field 'guideline'", Guideline.class);
    target.etPostcode = Utils.findRequiredViewAsType(source, R.id.etPostcode, "field 'etPostcode'", EditTextSimple.class);
    target.ivLocationArrow = Utils.findRequiredViewAsType(source, R.id.ivLocationArrow, "field 'ivLocationArrow'", ImageViewStyled.class);
    target.cbSearch = Utils.findRequiredViewAsType(source, R.id.cbSearch, "field 'cbSearch'", Button.class);
    target.tvOrDivider = Utils.findRequiredViewAsType(source, R.id.tvOrDivider, "field 'tvOrDivider'", TextView.class);
    target.cbOrderToYourTable = Utils.findRequiredViewAsType(source, R.id.cbOrderToYourTable, "field 'cbOrderToYourTable'", Button.class);
  }

  @Override
  public void unbind() {
    LocationFinderPresenter target = this.target;
    // A second unbind fails here because the first one cleared target; clearing it before nulling
    // the fields marks the binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFindNearestTakeaway = null;
    target.guideline = null;
    target.etPostcode = null;
    target.ivLocationArrow = null;
    target.cbSearch = null;
    target.tvOrDivider = null;
    target.cbOrderToYourTable = null;
  }
}
