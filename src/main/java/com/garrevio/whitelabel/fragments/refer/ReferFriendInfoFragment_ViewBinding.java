/*
 * Binds thirteen views of the refer-a-friend screen to ReferFriendInfoFragment fields and later
 * clears them. The constructor finds each view by resource id inside the given root view and
 * stores it on the fragment. unbind sets every field back to null and drops the fragment
 * reference, so each binder is constructed once and unbound at most once.
 */
package com.garrevio.whitelabel.fragments.refer;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public final class ReferFriendInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind uses it to detect a second
   * call.
   */
  private ReferFriendInfoFragment target;

  public ReferFriendInfoFragment_ViewBinding(ReferFriendInfoFragment target, View source) {
    this.target = target;

    // Every lookup is required: if the layout lacks an id or holds another view type, Butter Knife
    // throws and names the field from the quoted text, so layout and these types must stay in
    // step.
    target.toolbarForDialog = Utils.findRequiredViewAsType(source, R.id.toolbarForDialog, "field 'toolbarForDialog'", LinearLayout.class);
    target.tvReferHeader = Utils.findRequiredViewAsType(source, R.id.tvReferHeader, "field 'tvReferHeader'", TextView.class);
    target.tvReferInfo = Utils.findRequiredViewAsType(source, R.id.tvReferInfo, "field 'tvReferInfo'", TextView.class);
    target.tvReferCodeNotAvailableLabel = Utils.findRequiredViewAsType(source, R.id.tvReferCodeNotAvailableLabel, "field 'tvReferCodeNotAvailableLabel'", TextView.class);
    target.flReferCode = Utils.findRequiredViewAsType(source, R.id.flReferCode, "field 'flReferCode'", FrameLayout.class);
    target.tvReferCode = Utils.findRequiredViewAsType(source, R.id.tvReferCode, "field 'tvReferCode'", TextView.class);
    target.btnInviteFriends = Utils.findRequiredViewAsType(source, R.id.btnInviteFriends, "field 'btnInviteFriends'", Button.class);
    target.btnVerifyMobileNumber = Utils.findRequiredViewAsType(source, R.id.btnVerifyMobileNumber, "field 'btnVerifyMobileNumber'", Button.class);
    target.tvRewardCredit = Utils.findRequiredViewAsType(source, R.id.tvRewardCredit, "field 'tvRewardCredit'", TextView.class);
    target.tvSelectedStoresOnlyInfo = Utils.findRequiredViewAsType(source, R.id.tvSelectedStoresOnlyInfo, "field 'tvSelectedStoresOnlyInfo'", TextView.class);
    target.tvViewTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.tvViewTermsAndConditions, "field 'tvViewTermsAndConditions'", TextView.class);
    target.ivReferFriendLogo = Utils.findRequiredViewAsType(source, R.id.ivReferFriendLogo, "field 'ivReferFriendLogo'", ImageView.class);
    target.progressReferFriendLogo = Utils.findRequiredViewAsType(source, R.id.progressReferFriendLogo, "field 'progressReferFriendLogo'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ReferFriendInfoFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment code must not touch these view fields after unbind, since each one is null from
    // here on.
    target.toolbarForDialog = null;
    target.tvReferHeader = null;
    target.tvReferInfo = null;
    target.tvReferCodeNotAvailableLabel = null;
    target.flReferCode = null;
    target.tvReferCode = null;
    target.btnInviteFriends = null;
    target.btnVerifyMobileNumber = null;
    target.tvRewardCredit = null;
    target.tvSelectedStoresOnlyInfo = null;
    target.tvViewTermsAndConditions = null;
    target.ivReferFriendLogo = null;
    target.progressReferFriendLogo = null;
  }
}
