/*
 * Binds the views of the forgot-password layout to the fragment's fields and wires the reset
 * button to onResetPasswordAndLogin. The constructor looks up each id in the source view. Each
 * lookup throws if the view is missing or has the wrong type, naming the field in the message.
 * unbind nulls the fields, detaches the click listener and clears the target, so a second unbind
 * throws.
 */
package com.garrevio.whitelabel.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.StyledButton;

public final class ForgetPasswordFragment_ViewBinding implements Unbinder {
  private ForgetPasswordFragment target;

  /**
   * Kept so unbind can remove the listener from the same view.
   */
  private View btnResetPasswordView;

  @UiThread
  public ForgetPasswordFragment_ViewBinding(final ForgetPasswordFragment target, View source) {
    this.target = target;

    target.toolbarForDialog = Utils.findRequiredViewAsType(source, R.id.toolbarForDialog, "field 'toolbarForDialog'", LinearLayout.class);
    target.tvEmailAddress = Utils.findRequiredViewAsType(source, R.id.tvEmailAddress, "field 'tvEmailAddress'", TextView.class);
    target.etResetCode = Utils.findRequiredViewAsType(source, R.id.etResetCode, "field 'etResetCode'", EditTextSimple.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.etNewPassword, "field 'etNewPassword'", EditTextSimple.class);
    target.etVerifyPassword = Utils.findRequiredViewAsType(source, R.id.etVerifyPassword, "field 'etVerifyPassword'", EditTextSimple.class);
    View view;
    // The view is looked up once and used for both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.btnResetPassword, "field 'btnResetPassword' and method 'onResetPasswordAndLogin'");
    target.btnResetPassword = Utils.castView(view, R.id.btnResetPassword, "field 'btnResetPassword'", StyledButton.class);
    btnResetPasswordView = view;
    // A DebouncingOnClickListener ignores repeated taps that arrive together, so one burst of taps
    // sends only one reset attempt.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetPasswordAndLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordFragment target = this.target;
    // The null target shows the bindings were already cleared, so a second unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarForDialog = null;
    target.tvEmailAddress = null;
    target.etResetCode = null;
    target.etNewPassword = null;
    target.etVerifyPassword = null;
    target.btnResetPassword = null;

    // Removing the listener drops the view's reference to the fragment.
    btnResetPasswordView.setOnClickListener(null);
    btnResetPasswordView = null;
  }
}
