/*
 * Binds the login_for_account_fragment layout into one object of final fields. The layout has a
 * LinearLayout root, two buttons, email and password fields, several text views, an inner
 * LinearLayout, a second layout under root_2 and an included toolbar with its own binding. The
 * inflate overloads inflate the layout and pass its root to bind. bind checks each child by id in
 * field order and wraps the toolbar view with ToolbarForDialogBinding.bind before calling the
 * private constructor. A missing child aborts binding with a NullPointerException that names its
 * resource.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class LoginForAccountFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same LinearLayout that the public root field holds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyledButton cbLogin;

  @NonNull
  public final StyledButton cbNewToTheFamRegistration;

  @NonNull
  public final EditTextSimple etEmailLoginForAccount;

  @NonNull
  public final EditTextSimple etPasswordLoginForAccount;

  @NonNull
  public final LinearLayout llNewToTheFam;

  /**
   * The root LinearLayout again, exposed publicly under this name; it is not a child found by id.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Looked up under R.id.root_2. The field name drops the underscore, so search the layout for
   * root_2, not root2.
   */
  @NonNull
  public final LinearLayout root2;

  /**
   * A nested binding object for the included toolbar, not a View. It is built from the view found
   * under R.id.toolbarForDialog.
   */
  @NonNull
  public final ToolbarForDialogBinding toolbarForDialog;

  @NonNull
  public final TextViewStyled tvExistingCustomerContent;

  @NonNull
  public final TextViewStyled tvExistingCustomerHeader;

  @NonNull
  public final TextViewStyled tvForgotPassword;

  @NonNull
  public final TextViewStyled tvNewToTheFamSubtitle;

  @NonNull
  public final TextViewStyled tvNewToTheFamTitle;

  @NonNull
  public final TextViewStyled tvRegister;

  /**
   * Only bind calls this, after every lookup succeeds, so no field is null. rootView and root
   * receive the same object.
   */
  private LoginForAccountFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull StyledButton cbLogin, @NonNull StyledButton cbNewToTheFamRegistration,
      @NonNull EditTextSimple etEmailLoginForAccount,
      @NonNull EditTextSimple etPasswordLoginForAccount, @NonNull LinearLayout llNewToTheFam,
      @NonNull LinearLayout root, @NonNull LinearLayout root2,
      @NonNull ToolbarForDialogBinding toolbarForDialog,
      @NonNull TextViewStyled tvExistingCustomerContent,
      @NonNull TextViewStyled tvExistingCustomerHeader, @NonNull TextViewStyled tvForgotPassword,
      @NonNull TextViewStyled tvNewToTheFamSubtitle, @NonNull TextViewStyled tvNewToTheFamTitle,
      @NonNull TextViewStyled tvRegister) {
    this.rootView = rootView;
    this.cbLogin = cbLogin;
    this.cbNewToTheFamRegistration = cbNewToTheFamRegistration;
    this.etEmailLoginForAccount = etEmailLoginForAccount;
    this.etPasswordLoginForAccount = etPasswordLoginForAccount;
    this.llNewToTheFam = llNewToTheFam;
    this.root = root;
    this.root2 = root2;
    this.toolbarForDialog = toolbarForDialog;
    this.tvExistingCustomerContent = tvExistingCustomerContent;
    this.tvExistingCustomerHeader = tvExistingCustomerHeader;
    this.tvForgotPassword = tvForgotPassword;
    this.tvNewToTheFamSubtitle = tvNewToTheFamSubtitle;
    this.tvNewToTheFamTitle = tvNewToTheFamTitle;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginForAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginForAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent but false, the inflater uses the parent only for layout params and returns the
    // inflated root. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.login_for_account_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginForAccountFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // id is set before each lookup, so a break leaves it on the failed view. For example, if
    // etPasswordLoginForAccount is absent, the message names it, and llNewToTheFam and later views
    // are never checked.
    missingId: {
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

      id = R.id.etEmailLoginForAccount;
      EditTextSimple etEmailLoginForAccount = ViewBindings.findChildViewById(rootView, id);
      if (etEmailLoginForAccount == null) {
        break missingId;
      }

      id = R.id.etPasswordLoginForAccount;
      EditTextSimple etPasswordLoginForAccount = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordLoginForAccount == null) {
        break missingId;
      }

      id = R.id.llNewToTheFam;
      LinearLayout llNewToTheFam = ViewBindings.findChildViewById(rootView, id);
      if (llNewToTheFam == null) {
        break missingId;
      }

      // The root is cast here, not looked up, and id is not updated. So a root of another type
      // fails with ClassCastException rather than the missing-view exception.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.root_2;
      LinearLayout root2 = ViewBindings.findChildViewById(rootView, id);
      if (root2 == null) {
        break missingId;
      }

      id = R.id.toolbarForDialog;
      View toolbarForDialog = ViewBindings.findChildViewById(rootView, id);
      if (toolbarForDialog == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its own binding type before the remaining lookups. The
      // binding object, not the view, is what the field stores.
      ToolbarForDialogBinding binding_toolbarForDialog = ToolbarForDialogBinding.bind(toolbarForDialog);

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

      return new LoginForAccountFragmentBinding((LinearLayout) rootView, cbLogin,
          cbNewToTheFamRegistration, etEmailLoginForAccount, etPasswordLoginForAccount,
          llNewToTheFam, root, root2, binding_toolbarForDialog, tvExistingCustomerContent,
          tvExistingCustomerHeader, tvForgotPassword, tvNewToTheFamSubtitle, tvNewToTheFamTitle,
          tvRegister);
    }
    // Reached only through a break. id still holds the id whose lookup returned null, and its
    // resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
