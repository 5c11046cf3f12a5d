/*
 * Looks up the three views the fragment marks with BindView in an inflated layout and assigns them
 * to its fields; unbind clears them again. The constructor needs the inflated view that holds
 * those ids, so it can only run after inflation.
 */
package com.garrevio.whitelabel.fragments.gallery;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public final class GalleryCategoryFragment_ViewBinding implements Unbinder {
  private GalleryCategoryFragment target;

  @UiThread
  public GalleryCategoryFragment_ViewBinding(GalleryCategoryFragment target, View source) {
    this.target = target;

    // A required lookup throws with a message naming the field when the id is missing; for the
    // typed lookups this also happens when the view has the wrong class. A field is never silently
    // left null.
    target.rv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rv'", RecyclerView.class);
    target.llProgressBarContainer = Utils.findRequiredView(source, R.id.llProgressBarContainer, "field 'llProgressBarContainer'");
    target.pbIndeterminate = Utils.findRequiredViewAsType(source, R.id.pbIndeterminate, "field 'pbIndeterminate'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryCategoryFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.llProgressBarContainer = null;
    target.pbIndeterminate = null;
  }
}
