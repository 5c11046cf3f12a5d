/*
 * Binds a ToolbarForDialogHelper's four view fields from the given source view and clears them in
 * unbind. Each lookup is required, so a missing id or a wrong view type throws in the constructor.
 * unbind throws if it is called a second time.
 */
package com.garrevio.whitelabel.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class ToolbarForDialogHelper_ViewBinding implements Unbinder {
  private ToolbarForDialogHelper target;

  public ToolbarForDialogHelper_ViewBinding(ToolbarForDialogHelper target,
      View source) {
    this.target = target;

    // Bound as a plain View, so no type check is made for this view.
    target.statusBarHeightAdjustment = Utils.findRequiredView(source, R.id.statusBarHeightAdjustment, "field 'statusBarHeightAdjustment'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLogoView = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'toolbarLogoView'", ImageView.class);
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitleView'", TextView.class);
  }

  @Override
  public void unbind() {
    ToolbarForDialogHelper target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarHeightAdjustment = null;
    target.toolbar = null;
    target.toolbarLogoView = null;
    target.toolbarTitleView = null;
  }
}
