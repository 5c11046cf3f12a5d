/*
 * Wires the past-order options dialog's two buttons into the dialog object and sends their clicks
 * to its handlers. The constructor finds each required view in the source, casts it to a Button,
 * stores it in the dialog's field, and attaches a debouncing click listener that calls the
 * matching handler. unbind reverses all of this and may run only once.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class PastOrderOptionsDialog_ViewBinding implements Unbinder {
  private PastOrderOptionsDialog target;

  /**
   * Each view is also kept here, so unbind can detach its listener even after the dialog's fields
   * have been nulled.
   */
  private View viewDriverLocation;
  private View viewOrder;

  public PastOrderOptionsDialog_ViewBinding(final PastOrderOptionsDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btnViewDriverLocation, "field 'btnViewDriverLocation' and method 'onViewDriverLocation'");
    target.btnViewDriverLocation = Utils.castView(view, R.id.btnViewDriverLocation, "field 'btnViewDriverLocation'", Button.class);
    viewDriverLocation = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one quick double tap calls
    // onViewDriverLocation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewDriverLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnViewOrder, "field 'btnViewOrder' and method 'onViewOrder'");
    target.btnViewOrder = Utils.castView(view, R.id.btnViewOrder, "field 'btnViewOrder'", Button.class);
    viewOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOrder();
      }
    });
  }

  @Override
  public void unbind() {
    PastOrderOptionsDialog target = this.target;
    // After the first unbind, target is null, so a second call fails here instead of clearing
    // anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnViewDriverLocation = null;
    target.btnViewOrder = null;

    // Removing the listeners drops the anonymous listeners, which still hold the dialog through
    // the captured target.
    viewDriverLocation.setOnClickListener(null);
    viewDriverLocation = null;
    viewOrder.setOnClickListener(null);
    viewOrder = null;
  }
}
