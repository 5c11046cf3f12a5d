/*
 * Finds the holder's price label and checkbox by id, assigns them to its fields, and clears both
 * on unbind.
 */
package com.garrevio.whitelabel.fragments.complexitem;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewTwoLabels;

public final class GridCheckboxHolder_ViewBinding implements Unbinder {
  private GridCheckboxHolder target;

  @UiThread
  public GridCheckboxHolder_ViewBinding(GridCheckboxHolder target, View source) {
    this.target = target;

    // A view that is missing, or of another type, fails here rather than at first use.
    target.tvNamePrice = Utils.findRequiredViewAsType(source, R.id.tvNamePrice, "field 'tvNamePrice'", TextViewTwoLabels.class);
    target.cbValue = Utils.findRequiredViewAsType(source, R.id.cbValue, "field 'cbValue'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GridCheckboxHolder target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNamePrice = null;
    target.cbValue = null;
  }
}
