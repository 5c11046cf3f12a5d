/*
 * Binds the store review dialog's layout views to fields of StoreReviewDialog and wires the submit
 * button to its onSubmit handler, then undoes all of it in unbind. The constructor resolves each
 * view by id from source with Butterknife's required-view lookups, so a missing view or one of the
 * wrong type fails binding at once. The submit button view is kept in its own field so unbind can
 * detach the listener after the dialog's fields are nulled. The binding is single-use: after
 * unbind, target is null and a second unbind throws.
 */
package com.garrevio.whitelabel.fragments.storereview;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;

public class StoreReviewDialog_ViewBinding implements Unbinder {
  private StoreReviewDialog target;

  /**
   * Holds the submit button separately so unbind can still reach it to remove the click listener
   * after target.btnSubmit has been cleared.
   */
  private View btnSubmitView;

  public StoreReviewDialog_ViewBinding(final StoreReviewDialog target, View source) {
    this.target = target;

    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
    target.ivStoreLogo = Utils.findRequiredViewAsType(source, R.id.ivStoreLogo, "field 'ivStoreLogo'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
    target.tvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tvStoreAddress, "field 'tvStoreAddress'", TextView.class);
    target.rbStoreRating = Utils.findRequiredViewAsType(source, R.id.rbStoreRating, "field 'rbStoreRating'", RatingBar.class);
    target.etStoreReviewDescription = Utils.findRequiredViewAsType(source, R.id.etStoreReviewDescription, "field 'etStoreReviewDescription'", EditTextSimple.class);
    View view;
    // The button is looked up once as a plain View so the same instance serves both the typed
    // field and the click listener.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // Butterknife's debouncing listener drops a rapid repeat tap, so a double tap does not call
    // onSubmit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmit();
      }
    });
    target.progressBarContainer = Utils.findRequiredView(source, R.id.llProgressBarContainer, "field 'progressBarContainer'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pbIndeterminate, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    StoreReviewDialog target = this.target;
    // Calling unbind a second time finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
    target.ivStoreLogo = null;
    target.tvStoreName = null;
    target.tvStoreAddress = null;
    target.rbStoreRating = null;
    target.etStoreReviewDescription = null;
    target.btnSubmit = null;
    target.progressBarContainer = null;
    target.progressBar = null;

    // Removing the listener drops the anonymous class's hold on target, which would otherwise keep
    // the dialog reachable from the button view.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
