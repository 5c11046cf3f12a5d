/*
 * Binds DeepLinkDialog's four views from an inflated layout and wires its two buttons to onCancel
 * and onAction; unbind undoes both. The dialog's ButterKnife.bind call constructs it with the
 * dialog and the layout root.
 */
package com.garrevio.whitelabel.fragments.deeplink;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class DeepLinkDialog_ViewBinding implements Unbinder {
  private DeepLinkDialog target;

  /**
   * Kept so unbind can detach the click listeners after the dialog's fields are cleared.
   */
  private View cancelView;

  private View actionView;

  public DeepLinkDialog_ViewBinding(DeepLinkDialog target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type, naming the field
    // in the message.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onCancel'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", TextView.class);
    cancelView = view;
    // A debouncing listener drops clicks that arrive before it re-enables itself, so a quick
    // double tap calls onCancel or onAction once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAction, "field 'btnAction' and method 'onAction'");
    target.btnAction = Utils.castView(view, R.id.btnAction, "field 'btnAction'", TextView.class);
    actionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAction();
      }
    });
  }

  @Override
  public void unbind() {
    DeepLinkDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvContent = null;
    target.btnCancel = null;
    target.btnAction = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    actionView.setOnClickListener(null);
    actionView = null;
  }
}
