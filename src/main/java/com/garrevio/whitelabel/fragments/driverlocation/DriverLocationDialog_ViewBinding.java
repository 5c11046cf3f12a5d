/*
 * Finds the dialog's views in its inflated layout, writes them into the @BindView fields, and
 * wires the close view's clicks to cancelDialog. unbind reverses this by clearing those fields and
 * detaching the click listener.
 */
package com.garrevio.whitelabel.fragments.driverlocation;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class DriverLocationDialog_ViewBinding implements Unbinder {
  private DriverLocationDialog target;

  private View tvDriverLocationCloseView;

  @UiThread
  public DriverLocationDialog_ViewBinding(final DriverLocationDialog target, View source) {
    this.target = target;

    View view;
    // The required lookups throw with the quoted description if an id is missing from the layout,
    // so a layout without these views fails at bind time.
    target.tvDriverLocationHeader = Utils.findRequiredViewAsType(source, R.id.tvDriverLocationHeader, "field 'tvDriverLocationHeader'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvDriverLocationClose, "field 'tvDriverLocationClose' and method 'cancelDialog'");
    target.tvDriverLocationClose = Utils.castView(view, R.id.tvDriverLocationClose, "field 'tvDriverLocationClose'", TextView.class);
    tvDriverLocationCloseView = view;
    // The debouncing listener ignores clicks that follow in quick succession, so a double tap
    // calls cancelDialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cancelDialog();
      }
    });
    target.mapContainer = Utils.findRequiredView(source, R.id.mapContainer, "field 'mapContainer'");
    target.progressBarContainer = Utils.findRequiredView(source, R.id.llProgressBarContainer, "field 'progressBarContainer'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pbIndeterminate, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverLocationDialog target = this.target;
    // A second unbind throws, because the target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDriverLocationHeader = null;
    target.tvDriverLocationClose = null;
    target.mapContainer = null;
    target.progressBarContainer = null;
    target.progressBar = null;

    // Removing the listener drops the reference that would otherwise keep the dialog alive through
    // its view.
    tvDriverLocationCloseView.setOnClickListener(null);
    tvDriverLocationCloseView = null;
  }
}
