/*
 * Attaches the two views of a CategorySearchResultVH from its row view and clears them again on
 * unbind. Each lookup requires the id to exist with the given view type, so a mismatched layout
 * fails here.
 */
package com.garrevio.whitelabel.fragments.menu.searchresults;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class CategorySearchResultVH_ViewBinding implements Unbinder {
  private CategorySearchResultVH target;

  public CategorySearchResultVH_ViewBinding(CategorySearchResultVH target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    CategorySearchResultVH target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
  }
}
