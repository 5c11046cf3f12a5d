/*
 * Binds the dialog's header and content text views and connects btnNewSearch and btnUseCollection
 * to onNewSearchClicked and onUseCollectionClicked. Both buttons use ButterKnife's
 * DebouncingOnClickListener, which ignores a click that arrives before the previous one has been
 * processed. The button views are kept in fields so unbind can detach their listeners as well as
 * null the text view fields.
 */
package com.garrevio.whitelabel.fragments.basket;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class StoreNoLongerAvailableDialog_ViewBinding implements Unbinder {
  private StoreNoLongerAvailableDialog target;

  /**
   * Holds the New Search button so unbind can remove its click listener.
   */
  private View view2131296476;

  /**
   * Holds the Use Collection button for the same reason.
   */
  private View view2131296514;

  @UiThread
  public StoreNoLongerAvailableDialog_ViewBinding(StoreNoLongerAvailableDialog target,
      View source) {
    this.target = target;

    View view;
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnNewSearch, "method 'onNewSearchClicked'");
    view2131296476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewSearchClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUseCollection, "method 'onUseCollectionClicked'");
    view2131296514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUseCollectionClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreNoLongerAvailableDialog target = this.target;
    // target is cleared on the first call, so unbinding a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
    target.tvContent = null;

    // Removing the listeners stops a later tap from calling into a dialog whose bound fields are
    // now null.
    view2131296476.setOnClickListener(null);
    view2131296476 = null;
    view2131296514.setOnClickListener(null);
    view2131296514 = null;
  }
}
