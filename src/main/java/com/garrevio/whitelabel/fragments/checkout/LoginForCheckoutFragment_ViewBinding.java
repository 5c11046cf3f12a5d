/*
 * Binds LoginForCheckoutFragment's @BindView fields to views in the inflated layout and wires its
 * four @OnClick methods to click listeners. The constructor looks up each required view by id,
 * failing immediately through ButterKnife's Utils if one is missing or of the wrong type, and
 * keeps the clickable views so unbind can detach their listeners later. unbind nulls every bound
 * field and stored view and may be called only once. ButterKnife.bind in the fragment's
 * onCreateView creates this binding.
 */
package com.garrevio.whitelabel.fragments.checkout;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class LoginForCheckoutFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target marks the binding as already released.
   */
  private LoginForCheckoutFragment target;

  /**
   * Kept only so unbind can remove the guest-checkout button's listener; the three view fields
   * below do the same for the forgot-password text, the login button and the registration button.
   */
  private View view2131296461;

  private View view2131297742;

  private View view2131296598;

  private View view2131296601;

  public LoginForCheckoutFragment_ViewBinding(final LoginForCheckoutFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not the given class; the
    // description string names the field in that error.
    target.llGuestCheckoutContainer = Utils.findRequiredViewAsType(source, R.id.llGuestCheckoutContainer, "field 'llGuestCheckoutContainer'", LinearLayout.class);
    target.tvGuestCheckoutTitle = Utils.findRequiredViewAsType(source, R.id.tvGuestCheckoutTitle, "field 'tvGuestCheckoutTitle'", TextViewStyled.class);
    target.tvGuestCheckoutDescription = Utils.findRequiredViewAsType(source, R.id.tvGuestCheckoutDescription, "field 'tvGuestCheckoutDescription'", TextViewStyled.class);
    // For clickable views the lookup and the cast are split, so the same View can be stored for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.btnContinueAsGuest, "field 'btnContinueAsGuest' and method 'onContinueAsGuest'");
    target.btnContinueAsGuest = Utils.castView(view, R.id.btnContinueAsGuest, "field 'btnContinueAsGuest'", StyledButton.class);
    view2131296461 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before it re-enables, so a fast
    // double tap runs onContinueAsGuest once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueAsGuest();
      }
    });
    target.tvExistingCustomerHeader = Utils.findRequiredViewAsType(source, R.id.tvExistingCustomerHeader, "field 'tvExistingCustomerHeader'", TextViewStyled.class);
    target.tvExistingCustomerContent = Utils.findRequiredViewAsType(source, R.id.tvExistingCustomerContent, "field 'tvExistingCustomerContent'", TextViewStyled.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmailLoginForCheckout, "field 'etEmail'", EditTextSimple.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPasswordLoginForCheckout, "field 'etPassword'", EditTextSimple.class);
    view = Utils.findRequiredView(source, R.id.tvForgotPassword, "field 'tvForgotPassword' and method 'onForgotPassword'");
    target.tvForgotPassword = Utils.castView(view, R.id.tvForgotPassword, "field 'tvForgotPassword'", TextView.class);
    view2131297742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.cbLogin, "field 'cbLogin' and method 'onLogin'");
    target.cbLogin = Utils.castView(view, R.id.cbLogin, "field 'cbLogin'", Button.class);
    view2131296598 = view;
    // Debouncing keeps a fast double tap from calling onLogin, and so sending the login request,
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin();
      }
    });
    target.llNewToTheFam = Utils.findRequiredViewAsType(source, R.id.llNewToTheFam, "field 'llNewToTheFam'", LinearLayout.class);
    target.tvNewToTheFamTitle = Utils.findRequiredViewAsType(source, R.id.tvNewToTheFamTitle, "field 'tvNewToTheFamTitle'", TextViewStyled.class);
    target.tvNewToTheFamSubtitle = Utils.findRequiredViewAsType(source, R.id.tvNewToTheFamSubtitle, "field 'tvNewToTheFamSubtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cbNewToTheFamRegistration, "field 'cbNewToTheFamRegistration' and method 'onRegister'");
    target.cbNewToTheFamRegistration = Utils.castView(view, R.id.cbNewToTheFamRegistration, "field 'cbNewToTheFamRegistration'", Button.class);
    view2131296601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegister();
      }
    });
    // The existing-customer container is bound last; onCreateView may hide it when the profile
    // disables login at checkout.
    target.llExistingCustomerContainer = Utils.findRequiredViewAsType(source, R.id.llExistingCustomerContainer, "field 'llExistingCustomerContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoginForCheckoutFragment target = this.target;
    // A second unbind throws IllegalStateException instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the check above catches every later call.
    this.target = null;

    // Nulling the fields drops the fragment's references into the view tree once its view is gone.
    target.llGuestCheckoutContainer = null;
    target.tvGuestCheckoutTitle = null;
    target.tvGuestCheckoutDescription = null;
    target.btnContinueAsGuest = null;
    target.tvExistingCustomerHeader = null;
    target.tvExistingCustomerContent = null;
    target.etEmail = null;
    target.etPassword = null;
    target.tvForgotPassword = null;
    target.cbLogin = null;
    target.llNewToTheFam = null;
    target.tvNewToTheFamTitle = null;
    target.tvNewToTheFamSubtitle = null;
    target.cbNewToTheFamRegistration = null;
    target.llExistingCustomerContainer = null;

    // Removing the listeners stops the detached views from keeping the fragment reachable through
    // the anonymous listener classes that call back into it.
    view2131296461.setOnClickListener(null);
    view2131296461 = null;
    view2131297742.setOnClickListener(null);
    view2131297742 = null;
    view2131296598.setOnClickListener(null);
    view2131296598 = null;
    view2131296601.setOnClickListener(null);
    view2131296601 = null;
  }
}
