/*
 * Connects InviteVerificationDialog's annotated fields and click handlers to views in an inflated
 * layout. The constructor looks up each id, fails if a view is missing or has the wrong type, and
 * assigns the view to the dialog's field. It also installs debouncing click listeners that forward
 * to onResendCode, onCancel and onSubmit. The three clicked views are kept so that unbind can
 * detach their listeners. unbind clears the dialog's fields and listeners and works only once.
 */
package com.garrevio.whitelabel.fragments.refer;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class InviteVerificationDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null and uses that null to mark the
   * bindings as already cleared.
   */
  private InviteVerificationDialog target;

  /**
   * The resend button view, held only so unbind can remove its listener.
   */
  private View view7f0900f2;

  private View view7f0900c5;

  private View view7f0900f7;

  @UiThread
  public InviteVerificationDialog_ViewBinding(final InviteVerificationDialog target, View source) {
    this.target = target;

    View view;
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.etVerificationCode, "field 'etVerificationCode'", EditText.class);
    // The view is looked up once, then reused both for the typed field and for the listener.
    view = Utils.findRequiredView(source, R.id.btnResendCode, "field 'btnResendCode' and method 'onResendCode'");
    target.btnResendCode = Utils.castView(view, R.id.btnResendCode, "field 'btnResendCode'", TextView.class);
    view7f0900f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResendCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onCancel'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", TextView.class);
    view7f0900c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    // The submit button has no field on the dialog, only a click handler, so only its view and
    // listener are tracked.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onSubmit'");
    view7f0900f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteVerificationDialog target = this.target;
    // A second unbind call throws here, before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
    target.tvContent = null;
    target.etVerificationCode = null;
    target.btnResendCode = null;
    target.btnCancel = null;

    // Removing the listeners drops the anonymous classes that reference the dialog from the views.
    view7f0900f2.setOnClickListener(null);
    view7f0900f2 = null;
    view7f0900c5.setOnClickListener(null);
    view7f0900c5 = null;
    view7f0900f7.setOnClickListener(null);
    view7f0900f7 = null;
  }
}
