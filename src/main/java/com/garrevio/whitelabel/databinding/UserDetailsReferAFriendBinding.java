/*
 * Binds the user_details_refer_a_friend layout: a code entry field and two styled text views under
 * a LinearLayout root. inflate builds the tree and passes it to bind. bind looks up the three
 * children, uses the root itself as llReferRoot, and throws naming the first child id it cannot
 * find.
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
import com.garrevio.whitelabel.views.TextViewStyled;

public final class UserDetailsReferAFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextSimple etReferCode;

  /**
   * This is the same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final LinearLayout llReferRoot;

  @NonNull
  public final TextViewStyled tvReferHeader;

  @NonNull
  public final TextViewStyled tvReferInfo;

  /**
   * rootView and llReferRoot are given the same reference by bind.
   */
  private UserDetailsReferAFriendBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextSimple etReferCode, @NonNull LinearLayout llReferRoot,
      @NonNull TextViewStyled tvReferHeader, @NonNull TextViewStyled tvReferInfo) {
    this.rootView = rootView;
    this.etReferCode = etReferCode;
    this.llReferRoot = llReferRoot;
    this.tvReferHeader = tvReferHeader;
    this.tvReferInfo = tvReferInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailsReferAFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailsReferAFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. If attachToParent is true and parent is null, the
    // addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.user_details_refer_a_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailsReferAFriendBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The order of the lookups decides which id is reported: a missing etReferCode is named before
    // either text view.
    missingId: {
      id = R.id.etReferCode;
      EditTextSimple etReferCode = ViewBindings.findChildViewById(rootView, id);
      if (etReferCode == null) {
        break missingId;
      }

      // No lookup is done for this one. It is the root itself, so it can never be reported as
      // missing, but the cast throws if the root is not a LinearLayout.
      LinearLayout llReferRoot = (LinearLayout) rootView;

      id = R.id.tvReferHeader;
      TextViewStyled tvReferHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvReferHeader == null) {
        break missingId;
      }

      id = R.id.tvReferInfo;
      TextViewStyled tvReferInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvReferInfo == null) {
        break missingId;
      }

      return new UserDetailsReferAFriendBinding((LinearLayout) rootView, etReferCode, llReferRoot,
          tvReferHeader, tvReferInfo);
    }
    // id still holds the value from the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
