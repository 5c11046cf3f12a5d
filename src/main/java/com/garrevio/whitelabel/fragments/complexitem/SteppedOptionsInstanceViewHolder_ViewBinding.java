/*
 * Finds each bound view by id in the given root view and assigns it to the holder's matching
 * field; unbind sets those fields back to null. findRequiredViewAsType throws when an id is
 * missing or the view has the wrong type, and names the field in its message.
 */
package com.garrevio.whitelabel.fragments.complexitem;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.TextViewTwoLabels;

public final class SteppedOptionsInstanceViewHolder_ViewBinding implements Unbinder {
  private SteppedOptionsInstanceViewHolder target;

  public SteppedOptionsInstanceViewHolder_ViewBinding(SteppedOptionsInstanceViewHolder target,
      View source) {
    this.target = target;

    target.nameView = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'nameView'", TextView.class);
    target.tvNamePrice = Utils.findRequiredViewAsType(source, R.id.tvNamePrice, "field 'tvNamePrice'", TextViewTwoLabels.class);
    target.llSelectItemRoot = Utils.findRequiredViewAsType(source, R.id.llSelectItemRoot, "field 'llSelectItemRoot'", LinearLayout.class);
    target.btnCustomise = Utils.findRequiredViewAsType(source, R.id.btnCustomise, "field 'btnCustomise'", Button.class);
    target.tvSteppedOptionsDesc = Utils.findRequiredViewAsType(source, R.id.tvSteppedOptionsDesc, "field 'tvSteppedOptionsDesc'", TextView.class);
    target.ivSizeArrowDown = Utils.findRequiredViewAsType(source, R.id.ivSizeArrowDown, "field 'ivSizeArrowDown'", ImageViewStyled.class);
  }

  @Override
  public void unbind() {
    SteppedOptionsInstanceViewHolder target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its holder reference before clearing the view fields, so it keeps no link
    // to the holder afterwards.
    this.target = null;

    target.nameView = null;
    target.tvNamePrice = null;
    target.llSelectItemRoot = null;
    target.btnCustomise = null;
    target.tvSteppedOptionsDesc = null;
    target.ivSizeArrowDown = null;
  }
}
