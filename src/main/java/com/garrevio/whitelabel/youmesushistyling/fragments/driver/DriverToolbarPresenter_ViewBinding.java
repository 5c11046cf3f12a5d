/*
 * ButterKnife binding for DriverToolbarPresenter. The constructor looks up five views in the
 * container, all of them optional, and assigns them to the presenter. unbind nulls them and may
 * run only once.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class DriverToolbarPresenter_ViewBinding implements Unbinder {
  private DriverToolbarPresenter target;

  public DriverToolbarPresenter_ViewBinding(DriverToolbarPresenter target, View source) {
    this.target = target;

    // An optional lookup assigns null when the id is not in the layout, which is why the presenter
    // checks its views for null.
    target.vgDriverToolbar = Utils.findOptionalViewAsType(source, R.id.vgDriverToolbar, "field 'vgDriverToolbar'", ViewGroup.class);
    target.ivDriverIcon = Utils.findOptionalViewAsType(source, R.id.ivDriverIcon, "field 'ivDriverIcon'", ImageView.class);
    target.tvDriverName = Utils.findOptionalViewAsType(source, R.id.tvDriverName, "field 'tvDriverName'", TextView.class);
    target.tvLocationLastUpdate = Utils.findOptionalViewAsType(source, R.id.tvLocationLastUpdate, "field 'tvLocationLastUpdate'", TextView.class);
    target.ivDriverLocation = Utils.findOptionalViewAsType(source, R.id.ivDriverLocation, "field 'ivDriverLocation'", ImageView.class);
  }

  @Override
  public void unbind() {
    DriverToolbarPresenter target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vgDriverToolbar = null;
    target.ivDriverIcon = null;
    target.tvDriverName = null;
    target.tvLocationLastUpdate = null;
    target.ivDriverLocation = null;
  }
}
