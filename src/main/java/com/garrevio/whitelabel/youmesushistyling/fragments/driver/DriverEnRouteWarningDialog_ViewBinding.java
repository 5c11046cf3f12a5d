/*
 * ButterKnife binding for the warning dialog. The constructor finds the three required views in
 * the inflated layout and assigns them to the dialog's fields. It also wires the confirm button to
 * onConfirm through a debouncing listener. unbind clears those fields and the listener, and it may
 * run only once.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class DriverEnRouteWarningDialog_ViewBinding implements Unbinder {
  private DriverEnRouteWarningDialog target;

  private View btnConfirmView;

  public DriverEnRouteWarningDialog_ViewBinding(DriverEnRouteWarningDialog target, View source) {
    this.target = target;

    View view;
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    // The button view is found untyped first so that the same view can be kept for unbinding and
    // have its click listener attached.
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onConfirm'");
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not call onConfirm
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onConfirm();
      }
    });
  }

  @Override
  public void unbind() {
    DriverEnRouteWarningDialog target = this.target;
    // Calling unbind a second time throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvContent = null;
    target.btnConfirm = null;

    // Removing the listener drops the anonymous class's reference to the dialog.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
