/*
 * Binds PastOrderDialog's views and its close-button click. The constructor looks up each view in
 * the given source view and stores it in the dialog's fields. unbind nulls those fields and
 * removes the click listener, and it may be called only once.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

/**
 * Binds PastOrderDialog's views and the close click. Each required view missing from the layout
 * throws when binding.
 */
public class PastOrderDialog_ViewBinding implements Unbinder {
  private PastOrderDialog target;

  private View tvPastOrderCloseView;

  @UiThread
  public PastOrderDialog_ViewBinding(final PastOrderDialog target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a missing view's error message
    // points to both.
    view = Utils.findRequiredView(source, R.id.tvPastOrderClose, "field 'tvPastOrderClose' and method 'cancelDialog'");
    target.tvPastOrderClose = Utils.castView(view, R.id.tvPastOrderClose, "field 'tvPastOrderClose'", TextView.class);
    // Kept so unbind can remove the click listener later.
    tvPastOrderCloseView = view;
    // A debouncing listener, so a rapid second tap does not call cancelDialog again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cancelDialog();
      }
    });
    target.flPastOrderRoot = Utils.findRequiredViewAsType(source, R.id.flPastOrderRoot, "field 'flPastOrderRoot'", FrameLayout.class);
    // Stored as a plain View, so there is no type check on this one.
    target.progressBarContainer = Utils.findRequiredView(source, R.id.llProgressBarContainer, "field 'progressBarContainer'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pbIndeterminate, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PastOrderDialog target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call is detected by the check above.
    this.target = null;

    target.tvPastOrderClose = null;
    target.flPastOrderRoot = null;
    target.progressBarContainer = null;
    target.progressBar = null;

    tvPastOrderCloseView.setOnClickListener(null);
    tvPastOrderCloseView = null;
  }
}
