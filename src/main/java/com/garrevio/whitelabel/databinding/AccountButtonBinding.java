/*
 * View binding for the account_button layout: a FrameLayout root wrapping one required
 * StyledButton, btnAccount, which bind looks up after inflate.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.StyledButton;

public final class AccountButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StyledButton btnAccount;

  /**
   * Private, so the only way to get an instance is through bind, once btnAccount has been found.
   */
  private AccountButtonBinding(@NonNull FrameLayout rootView, @NonNull StyledButton btnAccount) {
    this.rootView = rootView;
    this.btnAccount = btnAccount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; addView below attaches only when attachToParent is true, so
    // a null parent is fine only when it is false.
    View root = inflater.inflate(R.layout.account_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the error message.
    int id;
    missingId: {
      id = R.id.btnAccount;
      StyledButton btnAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnAccount == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout.
      return new AccountButtonBinding((FrameLayout) rootView, btnAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
