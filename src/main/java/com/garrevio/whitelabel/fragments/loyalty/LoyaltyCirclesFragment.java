/*
 * Shows the user's loyalty point balance as circles and offers redemption at the 5- and 10-point
 * tiers. onViewCreated reads the point count from the arguments and hands it to the circle layout.
 * It then labels each button either as a link to the store's reward category or as a discount with
 * a formatted sum from the business profile. Next it decides which buttons show, from the point
 * count and the basket total against the basket minimum, and picks a description text. A click
 * either opens MenuFragment on the reward category or sends a redemption through the use case
 * while a progress entry keyed "basket" is shown.
 */
package com.garrevio.whitelabel.fragments.loyalty;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.basket.BasketFragment;
import com.garrevio.whitelabel.fragments.menu.MenuFragment;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRedeemLoyaltyPoints;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.views.LoyaltyCirclesLayout;
import com.garrevio.whitelabel.views.StyledButton;

import javax.inject.Inject;

public class LoyaltyCirclesFragment extends FragmentBase {
    /**
     * Bundle key that prepareBundle writes and onViewCreated reads; both sides must use this same
     * constant.
     */
    private static final String ARG_POINTS_COUNT = "POINTS_COUNT";

    @Inject
    Basket basket;
    @Inject
    BusinessProfile businessProfile;
    @Inject
    ProgressStack progressStack;
    @Inject
    UCBasketRedeemLoyaltyPoints ucBasketRedeemLoyaltyPoints;
    @Inject
    StoreCache storeCache;
    @Inject
    UserDetailsCache userDetailsCache;

    @BindView(R.id.tvLoyaltyPointsHeader)
    TextView tvLoyaltyPointsHeader;

    @BindView(R.id.tvLoyaltyPointsDescription)
    TextView tvLoyaltyPointsDescription;

    @BindView(R.id.loyaltyCirclesLayout)
    LoyaltyCirclesLayout loyaltyCirclesLayout;

    @BindView(R.id.llSumUpInfo)
    LinearLayout llSumUpInfo;

    @BindView(R.id.btnRedeem5Points)
    StyledButton btnRedeem5Points;
    @BindView(R.id.btnRedeem10Points)
    StyledButton btnRedeem10Points;
    @BindView(R.id.tvSumUpInfo)
    TextView tvSumUpInfo;

    private LoyaltyDrawingsAdapter loyaltyDrawingsAdapter;
    /**
     * Point balance taken from the arguments; it falls back to 0 when there are no arguments or
     * the key is absent.
     */
    private int pointsCount;
    /**
     * Selected store captured in onViewCreated; both click handlers read its loyalty category ids
     * from here, so they rely on onViewCreated having run first.
     */
    private Store store;

    /**
     * Builds the fragment arguments: base args for the tab plus the point count, e.g.
     * prepareBundle(2, 7) puts 7 points into the 5-point tier below.
     */
    public static Bundle prepareBundle(int tabIndex, int pointsCount) {
        Bundle args = createBaseArgs(tabIndex);
        args.putInt(ARG_POINTS_COUNT, pointsCount);
        return args;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.loyalty_circles_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Injection has to run before any injected field is read below, and binding before any
        // view field is touched.
        DI.getAppComponent().inject(this);
        ButterKnife.bind(this, view);


        // Stays 0 when the basket or its loyaltyPoints is null, so any non-negative basket total
        // then passes the minimum checks.
        double minBasketValue = 0;
        if (getArguments() != null) {
            pointsCount = getArguments().getInt(ARG_POINTS_COUNT, 0);
        } else {
            pointsCount = 0;
        }

        if (basket != null && basket.loyaltyPoints != null) {
            minBasketValue = basket.loyaltyPoints.minimumBasketValue;
        }

        // The adapter receives the point count so the circles layout can draw the balance.
        loyaltyDrawingsAdapter = new LoyaltyDrawingsAdapter(getContext(), pointsCount);

        loyaltyCirclesLayout.setLoyaltyDrawingsAdapter(loyaltyDrawingsAdapter);

        final int tabIndex = getTabIndex();
        setToolbarTitle(tabIndex, getString(R.string.loyalty_circles_fragment_toolbar_title));

        // SRC_IN replaces the background's colour with the green while keeping the drawable's
        // shape and alpha.
        btnRedeem5Points.getBackground().setColorFilter(ContextCompat.getColor(getContext(), R.color.colorCircleGreen), PorterDuff.Mode.SRC_IN);
        btnRedeem10Points.getBackground().setColorFilter(ContextCompat.getColor(getContext(), R.color.colorCircleGreen), PorterDuff.Mode.SRC_IN);

        tvLoyaltyPointsHeader.setText(getString(R.string.loyalty_circles_fragment_header, businessProfile.loyaltyPointsName));
        // Both discount sums are formatted here once and used only as button labels when the store
        // has no reward category for that tier.
        String redeem5ButtonSum = PriceFormatter.format(Float.valueOf(businessProfile.loyaltyOrders5), true);
        String redeem10ButtonSum = PriceFormatter.format(Float.valueOf(businessProfile.loyaltyOrders10), true);

        // Show category name for both buttons (if store supports) rather than price

        store = storeCache.getSelectedStore();

        // With no selected store, the method returns before button labels, visibility and
        // description are set, so those views keep their layout defaults.
        if (store == null) {
            return;
        }
        // A positive category id means the store offers a reward category for this tier, so the
        // button invites the user to view rewards instead of showing a discount sum.
        if (store.loyaltyCategory5 > 0) {
            btnRedeem5Points.setText(getString(R.string.loyalty_circles_view_point_rewards, "5"));
        } else {
            btnRedeem5Points.setText(getString(R.string.loyalty_circles_redeem_button, redeem5ButtonSum));
        }

        if (store.loyaltyCategory10 > 0) {
            btnRedeem10Points.setText(getString(R.string.loyalty_circles_view_point_rewards, "10"));
        } else {
            btnRedeem10Points.setText(getString(R.string.loyalty_circles_redeem_button, redeem10ButtonSum));
        }

        // Visibility section
        if (pointsCount >= 10 && basket.getTotalCost() >= minBasketValue) {
            btnRedeem5Points.setVisibility(View.VISIBLE);
            boolean shouldShow10Button = store.loyaltyCategory10 > 0 ||
                    basket.getTotalCost() > Double.valueOf(businessProfile.loyaltyOrders5);
            btnRedeem10Points.setVisibility(shouldShow10Button ? View.VISIBLE : View.GONE);

        } else if (pointsCount >= 5 && basket.getTotalCost() >= minBasketValue) {
            // Between 5 and 9 points with the minimum met, only the 5-point button is offered.
            btnRedeem5Points.setVisibility(View.VISIBLE);
            btnRedeem10Points.setVisibility(View.GONE);
        } else {
            // No tier is met here. The header hides only at a zero balance, and the sum-up hint
            // shows only when the total is below the minimum. So 7 points with a total under the
            // minimum keeps the header, hides both buttons and shows the hint.
            btnRedeem5Points.setVisibility(View.GONE);
            btnRedeem10Points.setVisibility(View.GONE);

            if (pointsCount == 0) tvLoyaltyPointsHeader.setVisibility(View.GONE);
            if (basket.getTotalCost() < minBasketValue) {
                tvSumUpInfo.setVisibility(View.VISIBLE);
                tvSumUpInfo.setText(getString(R.string.loyalty_circles_redeem_sum_up_info, PriceFormatter.format(minBasketValue), businessProfile.loyaltyPointsName));
            }
        }


        // Show totalSum in descriptions below if store doesn't support rewards visa versa
        if (pointsCount >= 10) {
            // The description tier depends on the point count alone, not on the basket total, so
            // it can mention redemptions whose buttons are hidden.
            String totalRedeem5 = PriceFormatter.format(Float.valueOf(businessProfile.loyaltyOrders5));
            String totalRedeem10 = PriceFormatter.format(Float.valueOf(businessProfile.loyaltyOrders10));

            String loyaltyPointsText;
            if (store.loyaltyCategory5 > 0 && store.loyaltyCategory10 > 0) {
                // show both points/rewards in text if store rewards only
                loyaltyPointsText = getString(R.string.loyalty_circles_fragment_description_1_rewards_only);
            } else if (store.loyaltyCategory5 > 0) {
                // show totalRedeem10 in text, since totalRedeem5 will be shown as reward by store only
                loyaltyPointsText = getString(R.string.loyalty_circles_fragment_description_1_discounts_and_rewards, totalRedeem10);
            } else if (store.loyaltyCategory10 > 0) {
                // show totalReedeem5 in text, since totalRedeem10 will be shown as reward by store only
                loyaltyPointsText = getString(R.string.loyalty_circles_fragment_description_1_discounts_and_rewards, totalRedeem5);
            } else {
                // default order5 and order10 text
                loyaltyPointsText = getString(R.string.loyalty_circles_fragment_description_1_discount_only, totalRedeem5, totalRedeem10);
            }

            tvLoyaltyPointsDescription.setText(loyaltyPointsText);
        } else if (pointsCount >= 5) {
            // With 5 to 9 points, the description names only the 10-point sum.
            tvLoyaltyPointsDescription.setText(getString(R.string.loyalty_circles_fragment_description_2, PriceFormatter.format(Float.valueOf(businessProfile.loyaltyOrders10))));
        } else {
            // User has fewer than 5 points
            float min = Float.valueOf(businessProfile.loyaltyOrderMinimumEarnBasketValue);
            // A minimum above zero is shown formatted in the text; zero or a negative value picks
            // the variant without a value.
            if (min > 0) {
                tvLoyaltyPointsDescription.setText(getString(R.string.loyalty_circles_fragment_description_3_with_min_value, PriceFormatter.format(min)));
            } else {
                tvLoyaltyPointsDescription.setText(R.string.loyalty_circles_fragment_description_3_no_min_value);
            }
        }
    }

    @OnClick(R.id.btnRedeem5Points)
    void onButtonRedeem5Points() {
        // A positive reward category sends the user to pick a reward; otherwise the 5 points are
        // redeemed directly against the basket.
        if(store.loyaltyCategory5 > 0) {
            proceedToRewardCategory(store.loyaltyCategory5, 5);
        } else {
            sendRedeemLoyaltyPointsRequest(5);
        }
    }
    @OnClick(R.id.btnRedeem10Points)
    void onButtonRedeem10Points() {
        // Same choice as the 5-point handler, using the 10-point category and tier.
        if(store.loyaltyCategory10 > 0) {
           proceedToRewardCategory(store.loyaltyCategory10, 10);
            } else {
            sendRedeemLoyaltyPointsRequest(10);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribes on each resume to the login state on the main thread. Every emission,
        // whatever its value, navigates to BasketFragment through the history.
        compositeSubscription.add(
                userDetailsCache.loggedInStateObservableOnMain()
                        .subscribe(isLoggedIn -> performUiEventToHistoryFrag(BasketFragment.class) )
        );
    }

    public void proceedToRewardCategory(int categoryId, int points) {
        // Keeps the current tab and passes both the category id and the point tier to MenuFragment
        // through its own bundle builder.
        performUiEvent(MenuFragment.class, MenuFragment.prepareBundle(getTabIndex(), categoryId, points));
    }
    public void sendRedeemLoyaltyPointsRequest(int points) {
        // The progress entry keyed "basket" is removed in the result callback and also in the last
        // callback, so it is cleared on that path as well. Only a successful redemption leaves the
        // screen through onBackPressed.
        progressStack.add(R.string.progress_basket_change, "basket");
        ucBasketRedeemLoyaltyPoints.requestAsync(points).subscribe(isSuccess -> {
            progressStack.remove("basket");
            if (isSuccess) {
                onBackPressed();
            }
        }, true, () -> progressStack.remove("basket"));
    }
}
