/*
 * ButterKnife binder for MultiInstanceValueHolder: the constructor looks up each @BindView id in
 * the row view and assigns the view to the holder, and unbind sets those fields back to null.
 */
package com.garrevio.whitelabel.fragments.complexitem;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.TextViewTwoLabels;

public final class MultiInstanceValueHolder_ViewBinding implements Unbinder {
  private MultiInstanceValueHolder target;

  public MultiInstanceValueHolder_ViewBinding(MultiInstanceValueHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so a row
    // layout without tvNamePrice fails here at construction.
    target.tvNamePrice = Utils.findRequiredViewAsType(source, R.id.tvNamePrice, "field 'tvNamePrice'", TextViewTwoLabels.class);
    target.ivSizeArrowDown = Utils.findRequiredViewAsType(source, R.id.ivSizeArrowDown, "field 'ivSizeArrowDown'", ImageViewStyled.class);
  }

  @Override
  public void unbind() {
    MultiInstanceValueHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNamePrice = null;
    target.ivSizeArrowDown = null;
  }
}
