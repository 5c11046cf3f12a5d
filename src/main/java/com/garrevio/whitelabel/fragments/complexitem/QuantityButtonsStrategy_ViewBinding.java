/*
 * ButterKnife binder for QuantityButtonsStrategy. The constructor finds all eight panel views in
 * the given root, covering both the default and the styled copy, and stores them in the strategy's
 * fields; unbind clears them. Both copies are bound whatever the mode, so the layout must contain
 * every id.
 */
package com.garrevio.whitelabel.fragments.complexitem;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.QuantityButtonStyled;
import com.garrevio.whitelabel.views.TextViewStyled;

public class QuantityButtonsStrategy_ViewBinding implements Unbinder {
  private QuantityButtonsStrategy target;

  /**
   * Each lookup throws IllegalStateException when its id is missing or the view has a different
   * class, and the description string names the field in that message.
   */
  public QuantityButtonsStrategy_ViewBinding(QuantityButtonsStrategy target, View source) {
    this.target = target;

    target.rootDefault = Utils.findRequiredViewAsType(source, R.id.llQuantityButtonsPanelRootDefault, "field 'rootDefault'", LinearLayout.class);
    target.minusDefault = Utils.findRequiredViewAsType(source, R.id.btnQuantityMinusDefault, "field 'minusDefault'", ImageButton.class);
    target.quantityDefault = Utils.findRequiredViewAsType(source, R.id.tvQuantityValueDefault, "field 'quantityDefault'", TextViewStyled.class);
    target.plusDefault = Utils.findRequiredViewAsType(source, R.id.btnQuantityPlusDefault, "field 'plusDefault'", ImageButton.class);
    target.rootStyled = Utils.findRequiredViewAsType(source, R.id.llQuantityButtonsPanelRootStyled, "field 'rootStyled'", LinearLayout.class);
    target.minusStyled = Utils.findRequiredViewAsType(source, R.id.btnQuantityMinusStyled, "field 'minusStyled'", QuantityButtonStyled.class);
    target.quantityStyled = Utils.findRequiredViewAsType(source, R.id.tvQuantityValueStyled, "field 'quantityStyled'", TextViewStyled.class);
    target.plusStyled = Utils.findRequiredViewAsType(source, R.id.btnQuantityPlusStyled, "field 'plusStyled'", QuantityButtonStyled.class);
  }

  @Override
  public void unbind() {
    QuantityButtonsStrategy target = this.target;
    // Calling unbind a second time throws, because the first call nulled target; after unbind, the
    // strategy's setters would reach null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootDefault = null;
    target.minusDefault = null;
    target.quantityDefault = null;
    target.plusDefault = null;
    target.rootStyled = null;
    target.minusStyled = null;
    target.quantityStyled = null;
    target.plusStyled = null;
  }
}
