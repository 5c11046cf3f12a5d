/*
 * Binds LoginForAccountFragment's view fields and click handlers with ButterKnife, and later
 * undoes that binding. The constructor looks up each required view by id in the source view, casts
 * it to the field's type and stores it on the target. Four of those views also get debounced click
 * listeners that call the fragment's onForgotPassword, onRegister or onLogin. The clickable views
 * are kept in fields here so that unbind can detach their listeners after clearing the target's
 * fields.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class LoginForAccountFragment_ViewBinding implements Unbinder {
  private LoginForAccountFragment target;

  private View forgotPasswordView;

  private View registerView;

  private View loginView;

  private View newToTheFamRegistrationView;

  public LoginForAccountFragment_ViewBinding(LoginForAccountFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener, because the listener is
    // set on the raw View that findRequiredView returns.
    View view;
    target.toolbarForDialog = Utils.findRequiredViewAsType(source, R.id.toolbarForDialog, "field 'toolbarForDialog'", LinearLayout.class);
    target.tvExistingCustomerHeader = Utils.findRequiredViewAsType(source, R.id.tvExistingCustomerHeader, "field 'tvExistingCustomerHeader'", TextViewStyled.class);
    target.tvExistingCustomerContent = Utils.findRequiredViewAsType(source, R.id.tvExistingCustomerContent, "field 'tvExistingCustomerContent'", TextViewStyled.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmailLoginForAccount, "field 'etEmail'", EditTextSimple.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPasswordLoginForAccount, "field 'etPassword'", EditTextSimple.class);
    // findRequiredView throws if the id is missing from the layout; the description string is used
    // only in that error message.
    view = Utils.findRequiredView(source, R.id.tvForgotPassword, "field 'tvForgotPassword' and method 'onForgotPassword'");
    target.tvForgotPassword = Utils.castView(view, R.id.tvForgotPassword, "field 'tvForgotPassword'", TextView.class);
    forgotPasswordView = view;
    // DebouncingOnClickListener drops clicks that arrive right after an accepted one, so a fast
    // double tap runs onForgotPassword only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRegister, "field 'tvRegister' and method 'onRegister'");
    target.tvRegister = Utils.castView(view, R.id.tvRegister, "field 'tvRegister'", TextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.cbLogin, "field 'cbLogin' and method 'onLogin'");
    target.cbLogin = Utils.castView(view, R.id.cbLogin, "field 'cbLogin'", Button.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin();
      }
    });
    target.llNewToTheFam = Utils.findRequiredViewAsType(source, R.id.llNewToTheFam, "field 'llNewToTheFam'", LinearLayout.class);
    target.tvNewToTheFamTitle = Utils.findRequiredViewAsType(source, R.id.tvNewToTheFamTitle, "field 'tvNewToTheFamTitle'", TextViewStyled.class);
    target.tvNewToTheFamSubtitle = Utils.findRequiredViewAsType(source, R.id.tvNewToTheFamSubtitle, "field 'tvNewToTheFamSubtitle'", TextView.class);
    // This button and tvRegister both call onRegister, so either one starts the same registration
    // flow.
    view = Utils.findRequiredView(source, R.id.cbNewToTheFamRegistration, "field 'cbNewToTheFamRegistration' and method 'onRegister'");
    target.cbNewToTheFamRegistration = Utils.castView(view, R.id.cbNewToTheFamRegistration, "field 'cbNewToTheFamRegistration'", Button.class);
    newToTheFamRegistrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegister();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before anything is cleared, so a
    // second unbind call throws IllegalStateException instead of clearing again.
    LoginForAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarForDialog = null;
    target.tvExistingCustomerHeader = null;
    target.tvExistingCustomerContent = null;
    target.etEmail = null;
    target.etPassword = null;
    target.tvForgotPassword = null;
    target.tvRegister = null;
    target.cbLogin = null;
    target.llNewToTheFam = null;
    target.tvNewToTheFamTitle = null;
    target.tvNewToTheFamSubtitle = null;
    target.cbNewToTheFamRegistration = null;

    // The anonymous listeners capture the fragment, so removing them stops any later click from
    // calling into a fragment whose fields are now null.
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    newToTheFamRegistrationView.setOnClickListener(null);
    newToTheFamRegistrationView = null;
  }
}
