/*
 * Looks up the four views that RecommendedItemsPresenter declares with @BindView and assigns them
 * to its fields; unbind sets them back to null. findRequiredViewAsType throws when an id is
 * missing or the view has a different type. A layout without one of these ids therefore fails
 * while binding, not later with a null field.
 */
package com.garrevio.whitelabel.fragments.basket;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class RecommendedItemsPresenter_ViewBinding implements Unbinder {
  private RecommendedItemsPresenter target;

  @UiThread
  public RecommendedItemsPresenter_ViewBinding(RecommendedItemsPresenter target, View source) {
    this.target = target;

    target.vgRecommendedItems = Utils.findRequiredViewAsType(source, R.id.vgRecommendedItems, "field 'vgRecommendedItems'", ViewGroup.class);
    target.tvRecommendedItemsLabel = Utils.findRequiredViewAsType(source, R.id.tvRecommendedItemsLabel, "field 'tvRecommendedItemsLabel'", TextView.class);
    target.svRecommendedItems = Utils.findRequiredViewAsType(source, R.id.svRecommendedItems, "field 'svRecommendedItems'", HorizontalScrollView.class);
    target.llRecommendedItemsContent = Utils.findRequiredViewAsType(source, R.id.llRecommendedItemsContent, "field 'llRecommendedItemsContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendedItemsPresenter target = this.target;
    // target is cleared on the first unbind, so a second unbind is detected here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vgRecommendedItems = null;
    target.tvRecommendedItemsLabel = null;
    target.svRecommendedItems = null;
    target.llRecommendedItemsContent = null;
  }
}
