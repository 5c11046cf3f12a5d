/*
 * Binds and clears the two text views of AutocompletePlaceVH. The constructor looks up each view
 * by id and assigns it to the holder; unbind clears the holder's fields and forgets it.
 */
package com.garrevio.whitelabel.fragments.autocompleteplaces;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class AutocompletePlaceVH_ViewBinding implements Unbinder {
  private AutocompletePlaceVH target;

  public AutocompletePlaceVH_ViewBinding(AutocompletePlaceVH target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type; the quoted field name is used in
    // the error message.
    target.tvTextPrimary = Utils.findRequiredViewAsType(source, R.id.tvTextPrimary, "field 'tvTextPrimary'", TextView.class);
    target.tvTextSecondary = Utils.findRequiredViewAsType(source, R.id.tvTextSecondary, "field 'tvTextSecondary'", TextView.class);
  }

  @Override
  public void unbind() {
    AutocompletePlaceVH target = this.target;
    // target is cleared before the fields, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTextPrimary = null;
    target.tvTextSecondary = null;
  }
}
