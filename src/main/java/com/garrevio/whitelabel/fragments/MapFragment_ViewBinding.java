/*
 * Connects a MapFragment to the views in its inflated layout and to two click handlers, and undoes
 * that in unbind. The constructor looks up each view by id in the source view and throws if a
 * required view is missing or has the wrong type. It wraps the telephone button and the directions
 * view in debouncing listeners that call the fragment's handlers.
 */
package com.garrevio.whitelabel.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public final class MapFragment_ViewBinding implements Unbinder {
  private MapFragment target;

  private View telephoneView;

  private View getDirectionsView;

  public MapFragment_ViewBinding(MapFragment target, View source) {
    this.target = target;

    View view;
    target.ivMarker = Utils.findRequiredViewAsType(source, R.id.ivMarker, "field 'ivMarker'", ImageView.class);
    target.tvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tvStoreAddress, "field 'tvStoreAddress'", TextView.class);
    // cbTelephone is both a field and a click target. It is found once as a View, cast for the
    // field, and kept in telephoneView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.cbTelephone, "field 'cbTelephone' and method 'onPhoneNumberPressed'");
    target.cbTelephone = Utils.castView(view, R.id.cbTelephone, "field 'cbTelephone'", Button.class);
    telephoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneNumberPressed();
      }
    });
    target.ivTelephoneIcon = Utils.findRequiredViewAsType(source, R.id.ivTelephoneIcon, "field 'ivTelephoneIcon'", ImageView.class);
    // The directions view is bound only for its click, and the fragment gets no field for it.
    view = Utils.findRequiredView(source, R.id.tvGetDirections, "method 'onGetDirections'");
    getDirectionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetDirections();
      }
    });
  }

  /**
   * Can run only once, because the target is nulled first and a second call throws. Clearing the
   * fields and listeners drops the references between the views and the fragment.
   */
  @Override
  public void unbind() {
    MapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMarker = null;
    target.tvStoreAddress = null;
    target.cbTelephone = null;
    target.ivTelephoneIcon = null;

    telephoneView.setOnClickListener(null);
    telephoneView = null;
    getDirectionsView.setOnClickListener(null);
    getDirectionsView = null;
  }
}
