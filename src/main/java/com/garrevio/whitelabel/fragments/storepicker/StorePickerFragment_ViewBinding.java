/*
 * Connects a StorePickerFragment to its layout. The constructor finds each required view under the
 * given root, assigns it to the fragment, and installs debounced click handlers on the store
 * filter frame and the map expander row. It also stores the status bar height in pixels. unbind
 * undoes all of this exactly once, clearing the fragment's view fields and removing both
 * listeners.
 */
package com.garrevio.whitelabel.fragments.storepicker;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class StorePickerFragment_ViewBinding implements Unbinder {
  private StorePickerFragment target;

  private View view7f090359;

  private View view7f090513;

  @UiThread
  public StorePickerFragment_ViewBinding(final StorePickerFragment target, View source) {
    this.target = target;

    View view;
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.tvLocationName = Utils.findRequiredViewAsType(source, R.id.tvLocationName, "field 'tvLocationName'", TextView.class);
    target.mapContainer = Utils.findRequiredView(source, R.id.mapContainer, "field 'mapContainer'");
    target.tvStoreTitle = Utils.findRequiredViewAsType(source, R.id.tvStoreTitle, "field 'tvStoreTitle'", TextView.class);
    // The store filter frame is both a field and a click target. It is looked up once as a plain
    // View, kept in view7f090513 so unbind can detach its listener, and then cast to FrameLayout
    // for the field.
    view = Utils.findRequiredView(source, R.id.storeFilterRoot, "field 'storeFilterRoot' and method 'onStoreFilterClicked'");
    target.storeFilterRoot = Utils.castView(view, R.id.storeFilterRoot, "field 'storeFilterRoot'", FrameLayout.class);
    view7f090513 = view;
    // Debounced like the map expander, so a rapid double tap calls onStoreFilterClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStoreFilterClicked();
      }
    });
    target.tvStoreFilterLabel = Utils.findRequiredViewAsType(source, R.id.tvStoreFilterLabel, "field 'tvStoreFilterLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llMapExpanderLayout, "method 'onMapExpanderTapped'");
    view7f090359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMapExpanderTapped();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts the dimension to whole pixels for the current display
    // density, so statusBarHeight holds an int pixel count.
    target.statusBarHeight = res.getDimensionPixelSize(R.dimen.status_bar_height);
  }

  @Override
  public void unbind() {
    StorePickerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivArrow = null;
    target.tvLocationName = null;
    target.mapContainer = null;
    target.tvStoreTitle = null;
    target.storeFilterRoot = null;
    target.tvStoreFilterLabel = null;

    // Both stored views are still non-null here, because the target check above stops a second run
    // before this point.
    view7f090513.setOnClickListener(null);
    view7f090513 = null;

    view7f090359.setOnClickListener(null);
    view7f090359 = null;
  }
}
