/*
 * Shows the signed-in user's name and email, a loyalty summary, and a vertical list of action
 * buttons. After the first layout gives the list a height, invalidateAccountButtons builds the
 * buttons from the user, the business profile, the stores and the basket, and divides that height
 * by a computed button count to size each row. While resumed, it listens to the member summary,
 * basket and orders caches to refresh the loyalty figures, rebuild the buttons or fetch the member
 * summary again. The buttons open other screens or links in a browser, start a logout, or cancel a
 * subscription through a dialog and an async use case.
 */
package com.garrevio.whitelabel.fragments.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.about.AboutFragment;
import com.garrevio.whitelabel.fragments.addresses.DeliveryAddressesListFragment;
import com.garrevio.whitelabel.fragments.loyalty_walk_in.LoyaltyWalkInFragment;
import com.garrevio.whitelabel.fragments.memberprofile.EditMemberProfileFragment;
import com.garrevio.whitelabel.fragments.pastorders.MyOrdersFragment;
import com.garrevio.whitelabel.fragments.paymentcards.StoredPaymentCardsFragment;
import com.garrevio.whitelabel.fragments.refer.ReferFriendInfoFragment;
import com.garrevio.whitelabel.fragments.subscription.SubscriptionHolidaysFragment;
import com.garrevio.whitelabel.fragments.subscriptions.SubscriptionsFragment;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.logic.usecases.subscription.UCCancelSubscription;
import com.garrevio.whitelabel.logic.usecases.user.UCUserGetMemberSummary;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.LoyaltySystem;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.CancelSubscriptionAction;
import com.garrevio.whitelabel.models.business.OrderTimeModel;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.MemberSummaryCache;
import com.garrevio.whitelabel.models.user.MemberSummaryData;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.util.Util;
import com.garrevio.whitelabel.youmesushistyling.activities.DriverActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class AccountFragment extends FragmentBase {

    @BindView(R.id.tvUserName) TextView tvUserName;
    @BindView(R.id.tvUserEmail) TextView tvUserEmail;

    /**
     * Wraps the loyalty views; it is hidden while each member summary request runs.
     */
    @BindView(R.id.rootLoyaltyPoints)ViewGroup rootLoyaltyPoints;
    @BindView(R.id.tvLoyaltyPointsLabel) TextView tvLoyaltyPointsLabel;
    @BindView(R.id.tvLoyaltyPointsCount) TextView tvLoyaltyPointsCount;
    @BindView(R.id.tvSelectedStoresOnlyInfo) TextView tvSelectedStoresOnlyInfo;
    @BindView(R.id.divLoyaltyPoints) View divLoyaltyPoints;

    @BindView(R.id.rvButtons) RecyclerView rvButtons;


    /**
     * Injected in onViewCreated, so none of these fields can be used before the view exists.
     */
    @Inject UCUserLogout ucUserLogout;
    @Inject UCUserGetMemberSummary ucUserGetMemberSummary;
    @Inject UCMyOrdersGet ucMyOrdersGet;
    @Inject UCCancelSubscription ucCancelSubscription;
    @Inject ProgressStack progressStack;
    @Inject UserDetailsCache userDetailsCache;
    @Inject StoreCache storeCache;
    @Inject BusinessProfile businessProfile;
    @Inject OrdersCache ordersCache;
    @Inject MemberSummaryCache memberSummaryCache;
    @Inject Analytics analytics;
    @Inject Basket basket;
    @Inject Constants constants;
    @Inject StyleConstants styleConstants;

    /**
     * Captured in onViewCreated and reused on every later rebuild of the buttons.
     */
    private boolean isDriver;
    private boolean isGdkStyle;
    private boolean acceptPayments;
    /**
     * The basket subscription flag used by the last build; onResume compares against it to decide
     * whether to rebuild.
     */
    private boolean showCancelSubscription;

    private AccountButtonsRVAdapter adapter;


    // <editor-fold desc="Instantiation">
    public static AccountFragment getInstance(int tabIndex) {
        // Only the tab index goes into the arguments, through the base class helper.
        AccountFragment fragment = new AccountFragment();
        fragment.setArguments(FragmentBase.createBaseArgs(tabIndex));
        return fragment;
    }
    // </editor-fold>

    // <editor-fold desc="Android">
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.account_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // Injection must come before the caches are read just below, or userDetailsCache would
        // still be null.
        DI.getAppComponent().inject(this);

        // Assign the user's name and email address to the text views.
        final String fullname = userDetailsCache.getFirstName() + " " + userDetailsCache.getLastName();
        final String email = userDetailsCache.getEmail();
        tvUserName.setText(fullname);
        tvUserEmail.setText(email);

        setToolbarTitle(getTabIndex(), null);

        analytics.screenHit("Account Fragment");

        isDriver = userDetailsCache.isDriverLoggedIn();
        isGdkStyle = businessProfile.useGdkStyle;

        setBackgroundForViews(view, new int[]{R.id.root});

        // Payments count as accepted as soon as one store can manage cards with any of the three
        // providers; the loop stops at the first such store.
        acceptPayments = false;
        for (Store store : storeCache.getStores()) {
            if (store.canManageStripeCards() || store.canManageRealexCards() || store.canManageSquareCards()) {
                acceptPayments = true;
                break;
            }
        }

        // The list has no height before it is laid out, and the row size is derived from that
        // height, so the first build waits for the first global layout.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the build runs once, not on every later layout pass.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                invalidateAccountButtons();
            }
        });

    }

    /**
     * Creates a new adapter on every call instead of using update, so the row height is recomputed
     * from the list's current height.
     */
    public void invalidateAccountButtons() {

        // Starts at 4 and adds one each for driver, payments, BIZ_INVERCAMY and walk-in loyalty; a
        // driver at a store that takes cards gives 6, so a list 900 px tall gets 150 px rows. Only
        // these four conditions change the count; the other conditional buttons in
        // getAccountButtons are not counted.
        int accountButtonCount = 4;

        if (isDriver) {
            accountButtonCount++;
        }

        if (acceptPayments) {
            accountButtonCount++;
        }
        if (businessProfile.businessId == Constants.BIZ_INVERCAMY) {
            accountButtonCount++;
        }
        if (businessProfile.isLoyaltyWalkInEnabled) {
            accountButtonCount++;
        }

        adapter = new AccountButtonsRVAdapter(
                getAccountButtons(),
                rvButtons.getHeight(),
                accountButtonCount,
                constants);
        rvButtons.setLayoutManager(new LinearLayoutManager(getContext()));
        rvButtons.setAdapter(adapter);
    }

    /**
     * The order of the adds is the on-screen order, with logout always last. Every row passes
     * isGdkStyle as its all-caps flag.
     */
    public List<AccountButton> getAccountButtons() {

        List<AccountButton> accountButtons = new ArrayList<>();

        // Used as the tint of both the cancel-subscription and the logout button.
        final int colorRed = ContextCompat.getColor(getContext(), R.color.logout_red);

        if (isDriver) {
            accountButtons.add(new AccountButton(
                    getString(R.string.account_fragment_button_start_driver_shift),
                    () -> DriverActivity.redirect(getActivityBase()),
                    isGdkStyle
            ));
        }

        // Shown only under REFER loyalty while the user's mobile number still needs verifying.
        if (businessProfile.getLoyaltySystem() == LoyaltySystem.REFER
                && userDetailsCache.requiresMobileVerification()) {
            accountButtons.add(new AccountButton(
                    getString(R.string.account_fragment_button_verify_mobile_number),
                    () -> onVerifyMobileNumber(),
                    isGdkStyle
            ));
        }

        // The two styles use different labels for the same profile screen.
        int editProfileString = isGdkStyle ?
                R.string.account_fragment_button_member_profile:
                R.string.account_fragment_button_edit_member_profile;

        accountButtons.add(new AccountButton(
                getString(editProfileString),
                () -> performUiEvent(EditMemberProfileFragment.class),
                isGdkStyle
        ));

        if (businessProfile.getLoyaltySystem() == LoyaltySystem.REFER) {
            accountButtons.add(new AccountButton(
                    getString(R.string.account_fragment_button_invite_friends),
                    () -> performUiEvent(ReferFriendInfoFragment.class),
                    isGdkStyle
            ));
        }

        accountButtons.add(new AccountButton(
                getString(R.string.account_fragment_button_my_orders),
                () -> performUiEvent(MyOrdersFragment.class),
                isGdkStyle
        ));

        // No selected store skips the button; otherwise it needs a store whose order time model is
        // SUBSCRIPTION.
        if (storeCache.getSelectedStore() != null
                && storeCache.getSelectedStore().orderTimeModel == OrderTimeModel.SUBSCRIPTION) {
            accountButtons.add(new AccountButton(
                    getString(R.string.account_fragment_button_my_subscription_holidays),
                    () -> performUiEvent(SubscriptionHolidaysFragment.class),
                    isGdkStyle
            ));
        }

        // Hidden for businesses whose id is in hungrrrCaribbean.
        if (!constants.hungrrrCaribbean.contains(businessProfile.businessId)) {
            accountButtons.add(new AccountButton(
                    getString(R.string.account_fragment_button_delivery_addresses),
                    () -> performUiEvent(DeliveryAddressesListFragment.class),
                    isGdkStyle
            ));
        }
        if (businessProfile.businessId == Constants.BIZ_INVERCAMY) {
            // The label is a literal rather than a string resource, so it is not localised.
            accountButtons.add(new AccountButton("Subscriptions",
                    () -> performUiEvent(SubscriptionsFragment.class),
                    isGdkStyle));
        }
        if (acceptPayments) {
            accountButtons.add(new AccountButton(
                    getString(R.string.account_fragment_button_stored_payment_cards),
                    () -> performUiEvent(StoredPaymentCardsFragment.class),
                    isGdkStyle
            ));
        }

        // Stored so that the basket listener in onResume rebuilds only when this flag changes.
        this.showCancelSubscription = basket.hasSubscription;

        if (showCancelSubscription) {
            // Red tint but isLoginType false, so it keeps the default traits rather than the
            // logout ones.
            accountButtons.add(new AccountButton(
                    getString(R.string.account_fragment_button_cancel_subscription),
                    this::onCancelSubscription,
                    colorRed,
                    false,
                    isGdkStyle
            ));
        }
        if (businessProfile.isLoyaltyWalkInEnabled) {
            accountButtons.add(new AccountButton(
                    getString(R.string.account_fragment_btn_for_walkin_loyalty),
                    () -> performUiEvent(LoyaltyWalkInFragment.class),
                    isGdkStyle
            ));
        }
        // Reads the profile flag again rather than isGdkStyle; when it is set, five info rows are
        // added, three of which open links in a browser.
        if (businessProfile.useGdkStyle) {
            accountButtons.add(new AccountButton(
                    getString(R.string.account_fragment_button_about),
                    () -> performUiEvent(AboutFragment.class),
                    isGdkStyle
            ));
            accountButtons.add(new AccountButton(
                    getString(R.string.account_fragment_button_terms),
                    () -> Util.openUrlInBrowser(getContext(), businessProfile.termsAndConditionsUrl),
                    isGdkStyle
            ));
            accountButtons.add(new AccountButton(
                    getString(R.string.account_fragment_button_privacy),
                    () -> Util.openUrlInBrowser(getContext(), businessProfile.privacyPolicyLink),
                    isGdkStyle
            ));
            accountButtons.add(new AccountButton(
                    getString(R.string.account_fragment_button_faq),
                    () -> Util.openUrlInBrowser(getContext(), "https://order.shop.example/faqs"),
                    isGdkStyle
            ));
            accountButtons.add(new AccountButton(
                    getString(R.string.account_fragment_button_contact_us),
                    () -> Util.openUrlInBrowser(getContext(), "https://www.shop.example/contact"),
                    isGdkStyle
            ));
        }
        // The only row with isLoginType true, which picks the logout traits in the holder when
        // overrides are on.
        accountButtons.add(new AccountButton(
                getString(R.string.account_fragment_button_log_out),
                () -> onButtonLogout(),
                colorRed,
                true,
                isGdkStyle
        ));
        return accountButtons;
    }

    /**
     * Does nothing without a selected store and a cancel action. MEMBER_ENABLED asks for
     * confirmation and cancels in the app; TELEPHONE shows the store's number and offers a call;
     * any other action is ignored.
     */
    public void onCancelSubscription() {
        Store store = storeCache.getSelectedStore();
        if (store != null && store.cancelSubscriptionAction != null) {
            if (store.cancelSubscriptionAction == CancelSubscriptionAction.MEMBER_ENABLED) {
                showInfoDialogWithTwoButtons(
                        R.string.subscription_cancel_subscription_title,
                        R.string.subscription_cancel_subscription_message,
                        getString(R.string.subscription_cancel_subscription_button),
                        getString(R.string.txt_cancel),
                        new MaterialDialog.ButtonCallback() {
                            @Override
                            public void onPositive(MaterialDialog dialog) {
                                super.onPositive(dialog);

                                // The "cancelsub" tag pairs this progress entry with its removal
                                // in both callbacks, so the progress indicator clears on success
                                // and on failure.
                                progressStack.add(R.string.progress_cancelling_subscription, "cancelsub");
                                ucCancelSubscription.requestAsync(null).subscribe(result -> {
                                    progressStack.remove("cancelsub");
                                    // Only a true result fetches the member summary again.
                                    if (result) {
                                        sendUserGetMemberSummaryRequest();
                                    }
                                }, true, () -> progressStack.remove("cancelsub"));
                            }
                        }
                );
            } else if (store.cancelSubscriptionAction == CancelSubscriptionAction.TELEPHONE) {
                // A null or empty number shows no dialog at all.
                if (store.contactPhoneNumber != null && !store.contactPhoneNumber.isEmpty()) {
                    // Trimmed after the empty check, so a number of only spaces passes that check
                    // and becomes empty here.
                    final String number = store.contactPhoneNumber.trim();

                    boolean canDial = Util.canDialNumber(getContext(), number);
                    // canDial decides whether a call label is passed for the positive button;
                    // without one, null is passed in its place.
                    showInfoDialogWithTwoButtons(
                            getString(R.string.account_fragment_cancel_subscription_dialog_title),
                            getString(R.string.account_fragment_cancel_subscription_dialog_body, number),
                            canDial ? getString(R.string.account_fragment_cancel_subscription_dialog_call) : null,
                            getString(R.string.txt_cancel),
                            true,
                            new MaterialDialog.ButtonCallback() {
                                @Override
                                public void onPositive(MaterialDialog dialog) {
                                    super.onPositive(dialog);
                                    // Qualified with AccountFragment.this because this refers to
                                    // the callback here.
                                    Util.dialNumber(AccountFragment.this.getContext(), number);
                                }

                                @Override
                                public void onNegative(MaterialDialog dialog) {
                                    super.onNegative(dialog);
                                    dialog.cancel();
                                }
                            }
                    );
                }
            }
        }
    }
    // </editor-fold>

    // <editor-fold desc="Lifecycle">
    @Override
    public void onResume() {
        super.onResume();

        // Member summary event 0 refreshes the loyalty figures and event 1 rebuilds the buttons;
        // other values are ignored.
        compositeSubscription.add(memberSummaryCache.obsOnMain().subscribe(e -> {
            if (e.equals(0)) {
                invalidateCounters();
            } else if (e.equals(1)) {
                invalidateAccountButtons();
            }
        }));
        compositeSubscription.add(basket.obsOnMain().subscribe(e -> {
            // Rebuilds only when the basket's subscription flag differs from the one used for the
            // last build, e.g. false to true after a subscription is bought.
            if (showCancelSubscription != basket.hasSubscription) {
                invalidateAccountButtons();
            }
        }));

        compositeSubscription.add(ordersCache.obsOnMain().subscribe(e -> {
            // Orders event 0 triggers a new member summary request.
            if (e.equals(0)) {
                sendUserGetMemberSummaryRequest();
            }
        }));

        // Sent on every resume, after the three listeners are registered.
        sendUserGetMemberSummaryRequest();
    }

    public void invalidateCounters() {
        // A null summary falls through to the last branch below, which hides the loyalty views.
        MemberSummaryData memberSummaryData = memberSummaryCache.getMemberSummaryData();
        setLoyaltyPointsCount(memberSummaryData);
    }

    /**
     * Three cases: POINTS or ORDERS show a count, which is hidden again when it is zero or less;
     * REFER shows the refer credit balance; anything else, including null data or a null system,
     * hides all four views.
     */
    public void setLoyaltyPointsCount(MemberSummaryData memberSummaryData) {
        LoyaltySystem loyaltySystem = businessProfile.getLoyaltySystem();
        if (memberSummaryData != null && loyaltySystem != null &&
                (loyaltySystem == LoyaltySystem.POINTS || loyaltySystem == LoyaltySystem.ORDERS)) {
            divLoyaltyPoints.setVisibility(View.VISIBLE);
            tvLoyaltyPointsLabel.setVisibility(View.VISIBLE);
            tvLoyaltyPointsCount.setVisibility(View.VISIBLE);
            tvSelectedStoresOnlyInfo.setVisibility(View.GONE);

            // A null or empty loyaltyPointsName falls back to "Points", so the capitalising
            // substring below always has a first letter.
            String name = (businessProfile.loyaltyPointsName != null && !businessProfile.loyaltyPointsName.isEmpty()) ?
                    businessProfile.loyaltyPointsName : "Points";

            // Capitalises the first letter, e.g. "points" becomes "Points". An empty
            // loyaltyPointsName falls back to "Points" above.
            name = name.substring(0, 1).toUpperCase() + name.substring(1);
            tvLoyaltyPointsLabel.setText(name + ": ");

            // POINTS shows the points together with their formatted money value through a string
            // resource; ORDERS shows only the order count, e.g. 3 becomes "3".
            if (loyaltySystem == LoyaltySystem.POINTS
                    && memberSummaryData.loyaltyPoints > 0) {
                tvLoyaltyPointsCount.setText(getString(
                        R.string.account_fragment_loyalty_points_value,
                        String.valueOf(memberSummaryData.loyaltyPoints),
                        PriceFormatter.format(memberSummaryData.pointsValue)));
            } else if (loyaltySystem == LoyaltySystem.ORDERS
                    && memberSummaryData.orderPoints > 0) {
                tvLoyaltyPointsCount.setText(String.valueOf(memberSummaryData.orderPoints));
            } else {
                // The stores note was already hidden above, so the whole row disappears.
                divLoyaltyPoints.setVisibility(View.GONE);
                tvLoyaltyPointsLabel.setVisibility(View.GONE);
                tvLoyaltyPointsCount.setVisibility(View.GONE);
            }
        } else if (memberSummaryData != null && loyaltySystem != null &&
                (loyaltySystem == LoyaltySystem.REFER)) {
            divLoyaltyPoints.setVisibility(View.VISIBLE);
            tvLoyaltyPointsLabel.setVisibility(View.VISIBLE);
            tvLoyaltyPointsCount.setVisibility(View.VISIBLE);
            tvLoyaltyPointsLabel.setText(getString(R.string.refer_a_friend_available_credit_prefix) + ": ");
            tvLoyaltyPointsCount.setText(PriceFormatter.format(memberSummaryData.referFriendBalance));
            // The note shows only when some credit is held and the business excludes some stores
            // from refer loyalty; its text is set either way.
            boolean showInfo = memberSummaryData.referFriendBalance > 0.0 && businessProfile.hasExcludedReferLoyaltySystemStores;
            tvSelectedStoresOnlyInfo.setVisibility(showInfo ? View.VISIBLE : View.GONE);
            tvSelectedStoresOnlyInfo.setText(getString(R.string.refer_a_friend_loyalty_credit_limited_to_specific_stores,
                    getString(businessProfile.getStoreNamePerNameModel(false, true))));
        } else {
            divLoyaltyPoints.setVisibility(View.GONE);
            tvLoyaltyPointsLabel.setVisibility(View.GONE);
            tvLoyaltyPointsCount.setVisibility(View.GONE);
            tvSelectedStoresOnlyInfo.setVisibility(View.GONE);
        }
    }

    public void sendUserGetMemberSummaryRequest() {
        // Hidden while the request runs and shown again on success or failure.
        rootLoyaltyPoints.setVisibility(View.GONE);
        ucUserGetMemberSummary.requestAsync(null).subscribe(success -> {
            rootLoyaltyPoints.setVisibility(View.VISIBLE);
        }, true, () -> rootLoyaltyPoints.setVisibility(View.VISIBLE));
    }

    public void onButtonLogout() {
        // The "logout" tag pairs this progress entry with its removal in both callbacks.
        progressStack.add(R.string.progress_logout, "logout");
        ucUserLogout.requestAsync(null).subscribe(avoid -> {
            progressStack.remove("logout");
        }, true, () -> progressStack.remove("logout"));
    }

    public void onVerifyMobileNumber() {
        userDetailsCache.requestMobileVerification();
    }
    // </editor-fold>

    // <editor-fold desc="Android">
    @Override
    public boolean onBackPressed() {
        return false;
    }
    // </editor-fold>

}
