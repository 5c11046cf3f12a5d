/*
 * Binds and clears the presenter's panel layout and its RecyclerView. The constructor looks up
 * both views by id in the given root and assigns them to the presenter; unbind clears those fields
 * and forgets the presenter.
 */
package com.garrevio.whitelabel.fragments.autocompleteplaces;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class AutocompletePlacesPresenter_ViewBinding implements Unbinder {
  private AutocompletePlacesPresenter target;

  public AutocompletePlacesPresenter_ViewBinding(AutocompletePlacesPresenter target, View source) {
    this.target = target;

    // Both views are required; the lookup checks the type and uses the quoted field name in its
    // error message.
    target.llAutocompletePlaces = Utils.findRequiredViewAsType(source, R.id.llAutocompletePlaces, "field 'llAutocompletePlaces'", LinearLayout.class);
    target.rvAutocompletePlaces = Utils.findRequiredViewAsType(source, R.id.rvAutocompletePlaces, "field 'rvAutocompletePlaces'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AutocompletePlacesPresenter target = this.target;
    // target is cleared before the fields, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAutocompletePlaces = null;
    target.rvAutocompletePlaces = null;
  }
}
