/*
 * Binds MenuFragment's view fields to views in an inflated layout using ButterKnife, and clears
 * them again on unbind. The constructor looks up each view by id in source, casts it to the
 * field's type and assigns it, then resolves one color resource to an int. unbind nulls the view
 * fields and detaches the target, so it may run only once per binding.
 */
package com.garrevio.whitelabel.fragments.menu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;

public final class MenuFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private MenuFragment target;

  public MenuFragment_ViewBinding(MenuFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // type. The quoted field name is used only in that error message.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", CoordinatorLayout.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.searchLayout, "field 'searchLayout'", ViewGroup.class);
    target.llSearchContent = Utils.findRequiredViewAsType(source, R.id.llSearchContent, "field 'llSearchContent'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditTextSimple.class);
    target.ivSearchIcon = Utils.findRequiredViewAsType(source, R.id.ivSearchIcon, "field 'ivSearchIcon'", ImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.tvMultiBuyDiscountLabel = Utils.findRequiredViewAsType(source, R.id.tvMultiBuyDiscountLabel, "field 'tvMultiBuyDiscountLabel'", TextView.class);
    // Here the field name differs from its id: rvSearchResults is bound to
    // recyclerViewSearchResults, not to recyclerView, which binds a separate field further down.
    target.rvSearchResults = Utils.findRequiredViewAsType(source, R.id.recyclerViewSearchResults, "field 'rvSearchResults'", RecyclerView.class);
    target.tvSearchResultsLabel = Utils.findRequiredViewAsType(source, R.id.tvSearchResultsLabel, "field 'tvSearchResultsLabel'", TextView.class);
    target.tvGlobalSearchCancel = Utils.findRequiredViewAsType(source, R.id.tvGlobalSearchCancel, "field 'tvGlobalSearchCancel'", TextView.class);
    target.llLastSearchRoot = Utils.findRequiredViewAsType(source, R.id.llLastSearchRoot, "field 'llLastSearchRoot'", LinearLayout.class);
    target.tvLastSearchLabel = Utils.findRequiredViewAsType(source, R.id.tvLastSearchLabel, "field 'tvLastSearchLabel'", TextView.class);
    target.llLastSearchLabelRoot = Utils.findRequiredViewAsType(source, R.id.llLastSearchLabelRoot, "field 'llLastSearchLabelRoot'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Bound as a plain View with no cast, so a view of any type with this id is accepted.
    target.progressBarContainer = Utils.findRequiredView(source, R.id.llProgressBarContainer, "field 'progressBarContainer'");

    // The color is read once, here, as an int from the source view's context. unbind leaves it in
    // place because it holds no view reference.
    Context context = source.getContext();
    target.grayBackground = ContextCompat.getColor(context, R.color.grayBackground);
  }

  @Override
  public void unbind() {
    MenuFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.searchLayout = null;
    target.llSearchContent = null;
    target.etSearch = null;
    target.ivSearchIcon = null;
    target.ivClose = null;
    target.tvMultiBuyDiscountLabel = null;
    target.rvSearchResults = null;
    target.tvSearchResultsLabel = null;
    target.tvGlobalSearchCancel = null;
    target.llLastSearchRoot = null;
    target.tvLastSearchLabel = null;
    target.llLastSearchLabelRoot = null;
    target.recyclerView = null;
    target.progressBarContainer = null;
  }
}
