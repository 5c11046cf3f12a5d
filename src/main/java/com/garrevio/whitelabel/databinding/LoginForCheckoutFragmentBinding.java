/*
 * Holds typed references to the views of the login_for_checkout_fragment layout, whose root is a
 * ScrollView, so callers reach the guest, existing-customer and registration controls without
 * their own lookups. Control runs through inflate and then bind. inflate builds the hierarchy and
 * optionally attaches it. bind finds each required child by id and stops at the first one absent,
 * and only when all are found does the private constructor store them. An instance never searches
 * the hierarchy again, so its fields reflect the views present at bind time.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class LoginForCheckoutFragmentBinding implements ViewBinding {
  /**
   * The hierarchy root given to bind; loginScrollView points at this same object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final StyledButton btnContinueAsGuest;

  @NonNull
  public final StyledButton cbLogin;

  @NonNull
  public final StyledButton cbNewToTheFamRegistration;

  @NonNull
  public final EditTextSimple etEmailLoginForCheckout;

  @NonNull
  public final EditTextSimple etPasswordLoginForCheckout;

  @NonNull
  public final LinearLayout llExistingCustomerContainer;

  @NonNull
  public final LinearLayout llGuestCheckoutContainer;

  @NonNull
  public final LinearLayout llNewToTheFam;

  /**
   * Same instance as rootView, because the layout's root itself carries this id.
   */
  @NonNull
  public final ScrollView loginScrollView;

  @NonNull
  public final TextViewStyled tvExistingCustomerContent;

  @NonNull
  public final TextViewStyled tvExistingCustomerHeader;

  @NonNull
  public final TextViewStyled tvForgotPassword;

  @NonNull
  public final TextViewStyled tvGuestCheckoutDescription;

  @NonNull
  public final TextViewStyled tvGuestCheckoutTitle;

  @NonNull
  public final TextViewStyled tvNewToTheFamSubtitle;

  @NonNull
  public final TextViewStyled tvNewToTheFamTitle;

  @NonNull
  public final TextViewStyled tvRegister;

  /**
   * Private so that instances come only from bind, which has already found every argument; the
   * constructor stores references and checks nothing itself.
   */
  private LoginForCheckoutFragmentBinding(@NonNull ScrollView rootView,
      @NonNull StyledButton btnContinueAsGuest, @NonNull StyledButton cbLogin,
      @NonNull StyledButton cbNewToTheFamRegistration,
      @NonNull EditTextSimple etEmailLoginForCheckout,
      @NonNull EditTextSimple etPasswordLoginForCheckout,
      @NonNull LinearLayout llExistingCustomerContainer,
      @NonNull LinearLayout llGuestCheckoutContainer, @NonNull LinearLayout llNewToTheFam,
      @NonNull ScrollView loginScrollView, @NonNull TextViewStyled tvExistingCustomerContent,
      @NonNull TextViewStyled tvExistingCustomerHeader, @NonNull TextViewStyled tvForgotPassword,
      @NonNull TextViewStyled tvGuestCheckoutDescription,
      @NonNull TextViewStyled tvGuestCheckoutTitle,
      @NonNull TextViewStyled tvNewToTheFamSubtitle, @NonNull TextViewStyled tvNewToTheFamTitle,
      @NonNull TextViewStyled tvRegister) {
    this.rootView = rootView;
    this.btnContinueAsGuest = btnContinueAsGuest;
    this.cbLogin = cbLogin;
    this.cbNewToTheFamRegistration = cbNewToTheFamRegistration;
    this.etEmailLoginForCheckout = etEmailLoginForCheckout;
    this.etPasswordLoginForCheckout = etPasswordLoginForCheckout;
    this.llExistingCustomerContainer = llExistingCustomerContainer;
    this.llGuestCheckoutContainer = llGuestCheckoutContainer;
    this.llNewToTheFam = llNewToTheFam;
    this.loginScrollView = loginScrollView;
    this.tvExistingCustomerContent = tvExistingCustomerContent;
    this.tvExistingCustomerHeader = tvExistingCustomerHeader;
    this.tvForgotPassword = tvForgotPassword;
    this.tvGuestCheckoutDescription = tvGuestCheckoutDescription;
    this.tvGuestCheckoutTitle = tvGuestCheckoutTitle;
    this.tvNewToTheFamSubtitle = tvNewToTheFamSubtitle;
    this.tvNewToTheFamTitle = tvNewToTheFamTitle;
    this.tvRegister = tvRegister;
  }

  /**
   * Returns the view bind received, which is the inflated layout root when the binding came from
   * inflate.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes from XML have no parent LayoutParams to resolve
   * against; use the three-argument form when the container is known.
   */
  @NonNull
  public static LoginForCheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginForCheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: attaching inside inflate would make it return the parent
    // rather than the layout root, and bind would then search the wrong view, so parent here only
    // shapes LayoutParams.
    View root = inflater.inflate(R.layout.login_for_checkout_fragment, parent, false);
    // Attaching is done by hand afterwards, so a caller passing true must supply a non-null
    // parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a hierarchy inflated elsewhere, as long as its root is a ScrollView and it
   * contains every id below; lookups run in field order and stop at the first miss.
   */
  @NonNull
  public static LoginForCheckoutFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each break leaves this block with id still set to the failed lookup, and the only way out
    // without a break is the return inside, so the code after the block runs only when a view was
    // missing.
    missingId: {
      id = R.id.btnContinueAsGuest;
      // findChildViewById searches the root's children and their descendants, not the root itself;
      // a view of another class under this id throws ClassCastException on assignment rather than
      // reaching the null check.
      StyledButton btnContinueAsGuest = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueAsGuest == null) {
        break missingId;
      }

      id = R.id.cbLogin;
      StyledButton cbLogin = ViewBindings.findChildViewById(rootView, id);
      if (cbLogin == null) {
        break missingId;
      }

      id = R.id.cbNewToTheFamRegistration;
      StyledButton cbNewToTheFamRegistration = ViewBindings.findChildViewById(rootView, id);
      if (cbNewToTheFamRegistration == null) {
        break missingId;
      }

      id = R.id.etEmailLoginForCheckout;
      EditTextSimple etEmailLoginForCheckout = ViewBindings.findChildViewById(rootView, id);
      if (etEmailLoginForCheckout == null) {
        break missingId;
      }

      id = R.id.etPasswordLoginForCheckout;
      EditTextSimple etPasswordLoginForCheckout = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordLoginForCheckout == null) {
        break missingId;
      }

      id = R.id.llExistingCustomerContainer;
      LinearLayout llExistingCustomerContainer = ViewBindings.findChildViewById(rootView, id);
      if (llExistingCustomerContainer == null) {
        break missingId;
      }

      id = R.id.llGuestCheckoutContainer;
      LinearLayout llGuestCheckoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (llGuestCheckoutContainer == null) {
        break missingId;
      }

      id = R.id.llNewToTheFam;
      LinearLayout llNewToTheFam = ViewBindings.findChildViewById(rootView, id);
      if (llNewToTheFam == null) {
        break missingId;
      }

      // A child search cannot match the root's own id, so the root is taken by cast; a root that
      // is not a ScrollView throws ClassCastException here.
      ScrollView loginScrollView = (ScrollView) rootView;

      id = R.id.tvExistingCustomerContent;
      TextViewStyled tvExistingCustomerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExistingCustomerContent == null) {
        break missingId;
      }

      id = R.id.tvExistingCustomerHeader;
      TextViewStyled tvExistingCustomerHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvExistingCustomerHeader == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextViewStyled tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvGuestCheckoutDescription;
      TextViewStyled tvGuestCheckoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestCheckoutDescription == null) {
        break missingId;
      }

      id = R.id.tvGuestCheckoutTitle;
      TextViewStyled tvGuestCheckoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestCheckoutTitle == null) {
        break missingId;
      }

      id = R.id.tvNewToTheFamSubtitle;
      TextViewStyled tvNewToTheFamSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewToTheFamSubtitle == null) {
        break missingId;
      }

      id = R.id.tvNewToTheFamTitle;
      TextViewStyled tvNewToTheFamTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewToTheFamTitle == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextViewStyled tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      return new LoginForCheckoutFragmentBinding((ScrollView) rootView, btnContinueAsGuest, cbLogin,
          cbNewToTheFamRegistration, etEmailLoginForCheckout, etPasswordLoginForCheckout,
          llExistingCustomerContainer, llGuestCheckoutContainer, llNewToTheFam, loginScrollView,
          tvExistingCustomerContent, tvExistingCustomerHeader, tvForgotPassword,
          tvGuestCheckoutDescription, tvGuestCheckoutTitle, tvNewToTheFamSubtitle,
          tvNewToTheFamTitle, tvRegister);
    }
    // getResourceName turns the int into its package:type/entry name, so a missing cbLogin, for
    // example, is reported by its resource name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's and inflate's @NonNull results true for
    // every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
