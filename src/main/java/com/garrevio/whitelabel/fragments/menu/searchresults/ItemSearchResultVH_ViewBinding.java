/*
 * Attaches the six views of an ItemSearchResultVH from its row view and clears them again on
 * unbind. Each lookup requires the id to exist with the given view type, so a layout that lacks
 * one of them fails when the binding is made rather than later during bind.
 */
package com.garrevio.whitelabel.fragments.menu.searchresults;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class ItemSearchResultVH_ViewBinding implements Unbinder {
  private ItemSearchResultVH target;

  public ItemSearchResultVH_ViewBinding(ItemSearchResultVH target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.ivChevronRight = Utils.findRequiredViewAsType(source, R.id.ivChevronRight, "field 'ivChevronRight'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tvFrom, "field 'tvFrom'", TextView.class);
    target.tvItemPrice = Utils.findRequiredViewAsType(source, R.id.tvItemPrice, "field 'tvItemPrice'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ItemSearchResultVH target = this.target;
    // Unbinding twice throws, since the first call nulls target; after that every view field of
    // the holder is cleared, so the holder no longer refers to the row's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.ivChevronRight = null;
    target.tvName = null;
    target.tvFrom = null;
    target.tvItemPrice = null;
    target.llRoot = null;
  }
}
