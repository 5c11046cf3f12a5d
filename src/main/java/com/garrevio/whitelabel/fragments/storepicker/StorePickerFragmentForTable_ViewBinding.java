/*
 * Wires a table-layout store picker fragment to its views. The constructor looks up each required
 * view under the given root and stores it in the fragment's fields. It also hooks a debounced
 * click on the map expander row to onMapExpanderTapped and reads the status bar height in pixels
 * from resources. unbind reverses this by clearing the fragment's fields and detaching the click
 * listener, and it may run only once per binding.
 */
package com.garrevio.whitelabel.fragments.storepicker;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class StorePickerFragmentForTable_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here means the bindings were already released.
   */
  private StorePickerFragmentForTable target;

  private View view7f090359;

  @UiThread
  public StorePickerFragmentForTable_ViewBinding(final StorePickerFragmentForTable target,
      View source) {
    this.target = target;

    View view;
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.tvLocationName = Utils.findRequiredViewAsType(source, R.id.tvLocationName, "field 'tvLocationName'", TextView.class);
    // mapContainer is kept as a plain View with no type check, unlike the typed lookups around it.
    target.mapContainer = Utils.findRequiredView(source, R.id.mapContainer, "field 'mapContainer'");
    target.tvStoreTitle = Utils.findRequiredViewAsType(source, R.id.tvStoreTitle, "field 'tvStoreTitle'", TextView.class);
    target.storeFilterRoot = Utils.findRequiredViewAsType(source, R.id.storeFilterRoot, "field 'storeFilterRoot'", FrameLayout.class);
    target.tvStoreFilterLabel = Utils.findRequiredViewAsType(source, R.id.tvStoreFilterLabel, "field 'tvStoreFilterLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llMapExpanderLayout, "method 'onMapExpanderTapped'");
    view7f090359 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // reaches onMapExpanderTapped once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMapExpanderTapped();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    target.statusBarHeight = res.getDimensionPixelSize(R.dimen.status_bar_height);
  }

  @Override
  @CallSuper
  public void unbind() {
    StorePickerFragmentForTable target = this.target;
    // A second unbind call throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivArrow = null;
    target.tvLocationName = null;
    target.mapContainer = null;
    target.tvStoreTitle = null;
    target.storeFilterRoot = null;
    target.tvStoreFilterLabel = null;

    // Detaching the listener drops the anonymous listener's reference to the fragment.
    view7f090359.setOnClickListener(null);
    view7f090359 = null;
  }
}
