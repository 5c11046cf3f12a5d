/*
 * Wraps a loyalty-points screen with a LinearLayout root. The screen has two buttons, a custom
 * circles layout, a container, several text views, and an included toolbar that gets its own
 * nested binding. The inflate methods and bind share one path: bind resolves each child by id in
 * turn. For the toolbar, bind passes the found view to YmsToolbarBinding.bind and keeps the
 * returned binding instead of the raw view. A single absent id stops construction with a
 * NullPointerException naming that id, so the constructor runs only after every check has passed.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.LoyaltyCirclesLayout;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class YmsFragment25Binding implements ViewBinding {
  /**
   * Returned by getRoot; kept private so callers reach the root only through that typed accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRedeem10Points;

  @NonNull
  public final Button btnRedeem5Points;

  @NonNull
  public final LinearLayout llSumUpInfo;

  @NonNull
  public final LoyaltyCirclesLayout loyaltyCirclesLayout;

  /**
   * Holds the nested binding built from the included toolbar view, not the view itself.
   */
  @NonNull
  public final YmsToolbarBinding toolbar;

  @NonNull
  public final TextView tvHowItWorks;

  @NonNull
  public final TextView tvLoyaltyPointsDescription;

  @NonNull
  public final TextView tvLoyaltyPointsHeader;

  @NonNull
  public final TextViewStyled tvSumUpInfo;

  private YmsFragment25Binding(@NonNull LinearLayout rootView, @NonNull Button btnRedeem10Points,
      @NonNull Button btnRedeem5Points, @NonNull LinearLayout llSumUpInfo,
      @NonNull LoyaltyCirclesLayout loyaltyCirclesLayout, @NonNull YmsToolbarBinding toolbar,
      @NonNull TextView tvHowItWorks, @NonNull TextView tvLoyaltyPointsDescription,
      @NonNull TextView tvLoyaltyPointsHeader, @NonNull TextViewStyled tvSumUpInfo) {
    this.rootView = rootView;
    this.btnRedeem10Points = btnRedeem10Points;
    this.btnRedeem5Points = btnRedeem5Points;
    this.llSumUpInfo = llSumUpInfo;
    this.loyaltyCirclesLayout = loyaltyCirclesLayout;
    this.toolbar = toolbar;
    this.tvHowItWorks = tvHowItWorks;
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
  public static YmsFragment25Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmsFragment25Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The view is attached by addView below when asked,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.yms_fragment_25, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YmsFragment25Binding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing child; the exception names its id.
    int id;
    // Ids are checked in the order written. If tvHowItWorks and tvSumUpInfo were both absent, the
    // break fires at tvHowItWorks and the message names only that id.
    missingId: {
      id = R.id.btnRedeem10Points;
      Button btnRedeem10Points = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem10Points == null) {
        break missingId;
      }

      id = R.id.btnRedeem5Points;
      Button btnRedeem5Points = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.toolbar;
      // Looked up as a plain View because only its presence is checked here; the nested bind below
      // receives it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs as soon as the toolbar view is found, before the later ids are
      // checked. Anything it throws therefore propagates out of this method ahead of a missing-id
      // error for those later views.
      YmsToolbarBinding binding_toolbar = YmsToolbarBinding.bind(toolbar);

      id = R.id.tvHowItWorks;
      TextView tvHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvHowItWorks == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyPointsDescription;
      TextView tvLoyaltyPointsDescription = ViewBindings.findChildViewById(rootView, id);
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

      // The cast fails with ClassCastException if the root is not a LinearLayout. The toolbar
      // argument is the nested binding, not the view found above.
      return new YmsFragment25Binding((LinearLayout) rootView, btnRedeem10Points, btnRedeem5Points,
          llSumUpInfo, loyaltyCirclesLayout, binding_toolbar, tvHowItWorks,
          tvLoyaltyPointsDescription, tvLoyaltyPointsHeader, tvSumUpInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
