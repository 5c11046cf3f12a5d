/*
 * Connects LoyaltyCirclesFragment's bound fields to views in the inflated layout and wires the two
 * redeem buttons to the fragment's click methods. The constructor looks up each id with the
 * required-view helpers, which throw when a view is missing or of the wrong type. The two button
 * views are kept in fields so unbind can detach their listeners. unbind nulls every bound field
 * and the target, so a second call throws IllegalStateException.
 */
package com.garrevio.whitelabel.fragments.loyalty;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.LoyaltyCirclesLayout;
import com.garrevio.whitelabel.views.StyledButton;

public class LoyaltyCirclesFragment_ViewBinding implements Unbinder {
  private LoyaltyCirclesFragment target;

  /**
   * Holds the 5-point button view so unbind can remove its click listener.
   */
  private View view7f0900ec;

  /**
   * Holds the 10-point button view for the same reason.
   */
  private View view7f0900eb;

  public LoyaltyCirclesFragment_ViewBinding(final LoyaltyCirclesFragment target, View source) {
    this.target = target;

    View view;
    target.tvLoyaltyPointsHeader = Utils.findRequiredViewAsType(source, R.id.tvLoyaltyPointsHeader, "field 'tvLoyaltyPointsHeader'", TextView.class);
    target.tvLoyaltyPointsDescription = Utils.findRequiredViewAsType(source, R.id.tvLoyaltyPointsDescription, "field 'tvLoyaltyPointsDescription'", TextView.class);
    target.loyaltyCirclesLayout = Utils.findRequiredViewAsType(source, R.id.loyaltyCirclesLayout, "field 'loyaltyCirclesLayout'", LoyaltyCirclesLayout.class);
    target.llSumUpInfo = Utils.findRequiredViewAsType(source, R.id.llSumUpInfo, "field 'llSumUpInfo'", LinearLayout.class);
    // The view is found untyped first, so the same reference can be cast into the field and also
    // receive the click listener; the message text names both the field and the method for the
    // failure report.
    view = Utils.findRequiredView(source, R.id.btnRedeem5Points, "field 'btnRedeem5Points' and method 'onButtonRedeem5Points'");
    target.btnRedeem5Points = Utils.castView(view, R.id.btnRedeem5Points, "field 'btnRedeem5Points'", StyledButton.class);
    view7f0900ec = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap
    // does not start two redemptions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonRedeem5Points();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRedeem10Points, "field 'btnRedeem10Points' and method 'onButtonRedeem10Points'");
    target.btnRedeem10Points = Utils.castView(view, R.id.btnRedeem10Points, "field 'btnRedeem10Points'", StyledButton.class);
    view7f0900eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonRedeem10Points();
      }
    });
    target.tvSumUpInfo = Utils.findRequiredViewAsType(source, R.id.tvSumUpInfo, "field 'tvSumUpInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    LoyaltyCirclesFragment target = this.target;
    // Guards against unbinding twice, since target is nulled just after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoyaltyPointsHeader = null;
    target.tvLoyaltyPointsDescription = null;
    target.loyaltyCirclesLayout = null;
    target.llSumUpInfo = null;
    target.btnRedeem5Points = null;
    target.btnRedeem10Points = null;
    target.tvSumUpInfo = null;

    // Clearing the listeners drops the anonymous listeners' references to the fragment, which
    // would otherwise stay reachable through the button views.
    view7f0900ec.setOnClickListener(null);
    view7f0900ec = null;
    view7f0900eb.setOnClickListener(null);
    view7f0900eb = null;
  }
}
