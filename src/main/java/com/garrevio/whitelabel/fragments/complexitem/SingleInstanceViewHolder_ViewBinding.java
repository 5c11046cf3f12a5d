/*
 * ButterKnife binder for SingleInstanceViewHolder that assigns the name label, the name-and-price
 * view and the arrow icon from the row view, and sets all three back to null on unbind.
 */
package com.garrevio.whitelabel.fragments.complexitem;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.TextViewTwoLabels;

public final class SingleInstanceViewHolder_ViewBinding implements Unbinder {
  private SingleInstanceViewHolder target;

  public SingleInstanceViewHolder_ViewBinding(SingleInstanceViewHolder target, View source) {
    this.target = target;

    // Every lookup is required, so the row layout must hold tvName, tvNamePrice and
    // ivSizeArrowDown with matching view classes, or construction throws.
    target.nameView = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'nameView'", TextView.class);
    target.tvNamePrice = Utils.findRequiredViewAsType(source, R.id.tvNamePrice, "field 'tvNamePrice'", TextViewTwoLabels.class);
    target.ivSizeArrowDown = Utils.findRequiredViewAsType(source, R.id.ivSizeArrowDown, "field 'ivSizeArrowDown'", ImageViewStyled.class);
  }

  @Override
  public void unbind() {
    SingleInstanceViewHolder target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameView = null;
    target.tvNamePrice = null;
    target.ivSizeArrowDown = null;
  }
}
