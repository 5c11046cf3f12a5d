/*
 * Binds the loyalty_circles_fragment layout, which has a LinearLayout root, to typed fields for
 * its two redeem buttons, the LoyaltyCirclesLayout and its text views. inflate builds the
 * hierarchy and hands it to bind. bind looks up each child id in turn and either builds the
 * binding or throws an exception naming the first id it could not find.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.LoyaltyCirclesLayout;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class LoyaltyCirclesFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyledButton btnRedeem10Points;

  @NonNull
  public final StyledButton btnRedeem5Points;

  @NonNull
  public final LinearLayout llSumUpInfo;

  @NonNull
  public final LoyaltyCirclesLayout loyaltyCirclesLayout;

  @NonNull
  public final TextViewStyled tvLoyaltyPointsDescription;

  /**
   * Declared as a plain TextView, so bind accepts any TextView subclass under this id, unlike the
   * TextViewStyled fields.
   */
  @NonNull
  public final TextView tvLoyaltyPointsHeader;

  @NonNull
  public final TextViewStyled tvSumUpInfo;

  private LoyaltyCirclesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull StyledButton btnRedeem10Points, @NonNull StyledButton btnRedeem5Points,
      @NonNull LinearLayout llSumUpInfo, @NonNull LoyaltyCirclesLayout loyaltyCirclesLayout,
      @NonNull TextViewStyled tvLoyaltyPointsDescription, @NonNull TextView tvLoyaltyPointsHeader,
      @NonNull TextViewStyled tvSumUpInfo) {
    this.rootView = rootView;
    this.btnRedeem10Points = btnRedeem10Points;
    this.btnRedeem5Points = btnRedeem5Points;
    this.llSumUpInfo = llSumUpInfo;
    this.loyaltyCirclesLayout = loyaltyCirclesLayout;
    this.tvLoyaltyPointsDescription = tvLoyaltyPointsDescription;
    this.tvLoyaltyPointsHeader = tvLoyaltyPointsHeader;
    this.tvSumUpInfo = tvSumUpInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyCirclesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyCirclesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching inside inflate would return the parent
    // instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.loyalty_circles_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyCirclesFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break skips the return and lands after the block with id holding the missing view's id;
    // because lookups stop at the first absent view, if both redeem buttons were missing only
    // btnRedeem10Points would be reported.
    missingId: {
      id = R.id.btnRedeem10Points;
      // Only the root's descendants are searched, and a view of another class under this id throws
      // ClassCastException on assignment.
      StyledButton btnRedeem10Points = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem10Points == null) {
        break missingId;
      }

      id = R.id.btnRedeem5Points;
      StyledButton btnRedeem5Points = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem5Points == null) {
        break missingId;
      }

      id = R.id.llSumUpInfo;
      LinearLayout llSumUpInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSumUpInfo == null) {
        break missingId;
      }

      id = R.id.loyaltyCirclesLayout;
      LoyaltyCirclesLayout loyaltyCirclesLayout = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCirclesLayout == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyPointsDescription;
      TextViewStyled tvLoyaltyPointsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyPointsDescription == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyPointsHeader;
      TextView tvLoyaltyPointsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyPointsHeader == null) {
        break missingId;
      }

      id = R.id.tvSumUpInfo;
      TextViewStyled tvSumUpInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSumUpInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound hierarchy's root is not a LinearLayout.
      return new LoyaltyCirclesFragmentBinding((LinearLayout) rootView, btnRedeem10Points,
          btnRedeem5Points, llSumUpInfo, loyaltyCirclesLayout, tvLoyaltyPointsDescription,
          tvLoyaltyPointsHeader, tvSumUpInfo);
    }
    // getResourceName turns the int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
