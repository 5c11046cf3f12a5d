/*
 * Connects an AppUpdateFragment to its layout's toolbar container, description text and update
 * button by id, and clears those three fields on unbind.
 */
package com.garrevio.whitelabel.fragments.appupdate;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class AppUpdateFragment_ViewBinding implements Unbinder {
  private AppUpdateFragment target;

  public AppUpdateFragment_ViewBinding(AppUpdateFragment target, View source) {
    this.target = target;

    // Throws if no view with this id exists in source or it is not of the requested class, naming
    // the field in the message.
    target.toolbarForDialog = Utils.findRequiredViewAsType(source, R.id.toolbarForDialog, "field 'toolbarForDialog'", LinearLayout.class);
    target.tvBuildUpdateDescription = Utils.findRequiredViewAsType(source, R.id.tvBuildUpdateDescription, "field 'tvBuildUpdateDescription'", TextView.class);
    target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btnUpdate, "field 'btnUpdate'", Button.class);
  }

  @Override
  public void unbind() {
    AppUpdateFragment target = this.target;
    // Because target is cleared first, a repeated unbind fails here instead of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarForDialog = null;
    target.tvBuildUpdateDescription = null;
    target.btnUpdate = null;
  }
}
