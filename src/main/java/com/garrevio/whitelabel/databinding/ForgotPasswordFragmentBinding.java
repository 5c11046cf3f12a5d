/*
 * Gives typed access to the views of the forgot_password_fragment layout: the reset code, the new
 * and verify password fields, an email label, a reset button and an included toolbar. inflate
 * builds the layout without attaching it, adds it to the parent only on request, and then calls
 * bind. bind finds each view by id and throws, naming the first missing one, so every field of a
 * returned instance is set.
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

public final class ForgotPasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyledButton btnResetPassword;

  @NonNull
  public final EditTextSimple etNewPassword;

  @NonNull
  public final EditTextSimple etResetCode;

  @NonNull
  public final EditTextSimple etVerifyPassword;

  @NonNull
  public final LinearLayout root;

  /**
   * Holds the nested binding for the included toolbar, not the View itself, so the toolbar's
   * children are reached through it.
   */
  @NonNull
  public final ToolbarForDialogBinding toolbarForDialog;

  @NonNull
  public final TextViewStyled tvEmailAddress;

  private ForgotPasswordFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull StyledButton btnResetPassword, @NonNull EditTextSimple etNewPassword,
      @NonNull EditTextSimple etResetCode, @NonNull EditTextSimple etVerifyPassword,
      @NonNull LinearLayout root, @NonNull ToolbarForDialogBinding toolbarForDialog,
      @NonNull TextViewStyled tvEmailAddress) {
    this.rootView = rootView;
    this.btnResetPassword = btnResetPassword;
    this.etNewPassword = etNewPassword;
    this.etResetCode = etResetCode;
    this.etVerifyPassword = etVerifyPassword;
    this.root = root;
    this.toolbarForDialog = toolbarForDialog;
    this.tvEmailAddress = tvEmailAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, not parent,
    // which is what bind expects. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.forgot_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // Views are checked in this fixed order. If both etResetCode and tvEmailAddress are missing,
    // only etResetCode is reported.
    missingId: {
      id = R.id.btnResetPassword;
      StyledButton btnResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      EditTextSimple etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etResetCode;
      EditTextSimple etResetCode = ViewBindings.findChildViewById(rootView, id);
      if (etResetCode == null) {
        break missingId;
      }

      id = R.id.etVerifyPassword;
      EditTextSimple etVerifyPassword = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyPassword == null) {
        break missingId;
      }

      // root and rootView end up as the same LinearLayout. A root of another type throws
      // ClassCastException here, provided the earlier lookups succeeded.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.toolbarForDialog;
      View toolbarForDialog = ViewBindings.findChildViewById(rootView, id);
      if (toolbarForDialog == null) {
        break missingId;
      }
      // The toolbar is first found as a plain View and then wrapped by
      // ToolbarForDialogBinding.bind.
      ToolbarForDialogBinding binding_toolbarForDialog = ToolbarForDialogBinding.bind(toolbarForDialog);

      id = R.id.tvEmailAddress;
      TextViewStyled tvEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAddress == null) {
        break missingId;
      }

      return new ForgotPasswordFragmentBinding((LinearLayout) rootView, btnResetPassword,
          etNewPassword, etResetCode, etVerifyPassword, root, binding_toolbarForDialog,
          tvEmailAddress);
    }
    // The failed id is turned into its full resource name for the message, for example one ending
    // in id/etNewPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
