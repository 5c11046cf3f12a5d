/*
 * Runs a card checkout screen: it picks a card payment strategy from the gateway name stored in
 * the fragment arguments, then passes the card widget to that strategy to either save the card or
 * pay once. onViewCreated chooses the strategy and whether the save-card option shows; onResume
 * keeps the displayed total in step with the basket; onChargeCard rechecks any loyalty deduction
 * with the server before sending. The strategy reports back through the PaymentResultListener
 * callbacks, which go on to order completion, run a Stripe payment intent step, or finish a
 * subscription. The strategy field is set only in onViewCreated, so showTotalCost and onChargeCard
 * rely on it having resolved a known gateway.
 */
package com.garrevio.whitelabel.fragments.stripe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.internal.MDTintHelper;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.basket.BasketFragment;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.fragments.ordercomplete.OrderCompleteFragment;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet;
import com.garrevio.whitelabel.logic.usecases.orders.UCOrderVerifyPayment;
import com.garrevio.whitelabel.logic.usecases.stripe.UCUpdateStripeSource;
import com.garrevio.whitelabel.models.PaymentGateway;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.OrderTimeModel;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.util.StripeSCAHelper;
import com.garrevio.whitelabel.util.StripeSubscriptionsHelper;
import com.stripe.android.view.CardInputWidget;

import javax.inject.Inject;

public final class CardPaymentCheckoutFragment extends FragmentBase implements PaymentResultListener {
    /**
     * Argument key under which fillBundle stores the gateway's enum name and onViewCreated reads
     * it back.
     */
    private static final String TAG_PAYMENT_GATEWAY = "TAG_PAYMENT_GATEWAY";

    /**
     * Builds fresh base args for the tab, then copies the caller's args over them, so a key in
     * args replaces a base key with the same name. The gateway name is written last, so it wins
     * over any copy already in args, and onViewCreated rebuilds the enum with
     * PaymentGateway.valueOf.
     */
    public static Bundle fillBundle(Bundle args, int tabIndex, PaymentGateway paymentGateway) {
        Bundle bundle = createBaseArgs(tabIndex);

        bundle.putAll(args);

        bundle.putString(TAG_PAYMENT_GATEWAY, paymentGateway.name());

        return bundle;
    }

    @Inject UCUpdateStripeSource ucUpdateStripeSource;
    @Inject UCOrderVerifyPayment ucOrderVerifyPayment;
    @Inject UCBasketGet ucBasketGet;
    @Inject Basket basket;
    @Inject OrdersCache ordersCache;
    @Inject ProgressStack progressStack;
    @Inject StoreCache storeCache;
    @Inject BusinessProfile businessProfile;
    @Inject BasketUserDetailsCache basketUserDetailsCache;
    @Inject StyleConstants styleConstants;
    @Inject UserDetailsCache userDetailsCache;
    @Inject StripeSubscriptionsHelper stripeSubscriptionsHelper;
    @Inject DeliveryLocationCache deliveryLocationCache;
    @Inject StripeSCAHelper stripeSCAHelper;

    @BindView(R.id.cbSaveCardForFutureCheckout) CheckBox cbSaveCardForFutureCheckout;
    @BindView(R.id.cardInputWidget) CardInputWidget cardInputWidget;
    @BindView(R.id.tvChargeCard) TextView tvChargeCard;
    @BindView(R.id.tvSaveCardForFutureCheckout) TextView tvSaveCardForFutureCheckout;
    @BindView(R.id.tvTotalCost) TextView tvTotalCost;
    @BindView(R.id.tvTotalLabel) TextView tvTotalLabel;

    /**
     * Set only in onViewCreated. It stays null when the gateway argument is missing or is neither
     * STRIPE nor REALEX, and the fragment then leaves the screen.
     */
    private CardPaymentStrategy cardPaymentStrategy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before onViewCreated and the click handlers read the injected
        // fields.
        DI.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.card_payment_checkout_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binds the view fields; every use of them below needs this to have run first.
        ButterKnife.bind(this, view);

        MDTintHelper.setTint(cbSaveCardForFutureCheckout, styleConstants.COLOR_BASE_LIGHTER.get());
        tvTotalLabel.setText(R.string.stripe_label_total);

        if(businessProfile.businessId == Constants.BIZ_WESTERHAM_BREWERY) {
            tvChargeCard.setText(R.string.cash_confirmation_dialog_continue_button);
        }

        // A touch on the background hides the soft keyboard. Returning false leaves the touch
        // unconsumed, so other handling still sees it.
        view.setOnTouchListener((v, m) -> {
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
            return false;
        });

        setToolbarTitle(getTabIndex(), getString(R.string.stripe_fragment_title));

        Store selectedStore = storeCache.getSelectedStore();
        boolean showSaveCardCheckbox = false;

        // Assumes arguments are present, as fillBundle provides them. A null or empty name skips
        // strategy setup and ends in onBackPressed below.
        String paymentGatewayString = getArguments().getString(TAG_PAYMENT_GATEWAY);
        if(paymentGatewayString != null && !paymentGatewayString.isEmpty()) {
            // valueOf throws IllegalArgumentException for a name that is not a PaymentGateway
            // constant.
            PaymentGateway paymentGateway = PaymentGateway.valueOf(paymentGatewayString);

            if(paymentGateway == PaymentGateway.STRIPE) {
                // selectedStore is dereferenced here and in the REALEX branch, so a store must
                // already be selected when a gateway is given.
                cardPaymentStrategy = new StripeCardPaymentStrategy(getActivityBase(), this, selectedStore.use3DSecure2, this, cardInputWidget);
                showSaveCardCheckbox = selectedStore.canManageStripeCards();
            } else if(paymentGateway == PaymentGateway.REALEX) {
                cardPaymentStrategy = new RealexCardPaymentStrategy(getContext(), this);
                showSaveCardCheckbox = selectedStore.canManageRealexCards();
            }

            cbSaveCardForFutureCheckout.setChecked(false);
            if (userDetailsCache.isLoggedIn() && showSaveCardCheckbox) {
                cbSaveCardForFutureCheckout.setVisibility(View.VISIBLE);
                tvSaveCardForFutureCheckout.setVisibility(View.VISIBLE);
            } else {
                cbSaveCardForFutureCheckout.setVisibility(View.GONE);
                tvSaveCardForFutureCheckout.setVisibility(View.GONE);
            }
        }

        // This block runs after the gateway block and overwrites its checked state and visibility.
        // For a logged-in user on any business but 267, the checkbox shows only when the gateway
        // allows saving cards. For 267 the box is hidden but checked, so onChargeCard
        // always takes the add-card path, and only the label explains it.
        if(businessProfile.businessId == Constants.BIZ_INVERCAMY && userDetailsCache.isLoggedIn()) { // Always save card
            cbSaveCardForFutureCheckout.setChecked(true);
            cbSaveCardForFutureCheckout.setVisibility(View.GONE);
            tvSaveCardForFutureCheckout.setText(R.string.stripe_save_for_future_automatic);
        } else {
            cbSaveCardForFutureCheckout.setChecked(false);
            if (userDetailsCache.isLoggedIn() && showSaveCardCheckbox) {
                cbSaveCardForFutureCheckout.setVisibility(View.VISIBLE);
                tvSaveCardForFutureCheckout.setVisibility(View.VISIBLE);
            } else {
                cbSaveCardForFutureCheckout.setVisibility(View.GONE);
                tvSaveCardForFutureCheckout.setVisibility(View.GONE);
            }
        }

        // With no strategy, the screen is left and showTotalCost is skipped, because it would
        // dereference the null strategy.
        if (cardPaymentStrategy == null) {
            onBackPressed();
            return;
        }

        showTotalCost();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new subscription is added on each resume and held in compositeSubscription. An emptied
        // basket sends the user back to the basket screen instead of showing a zero total.
        compositeSubscription.add(basket.obsOnMain().subscribe(basket -> {
            if (basket.isNotEmpty()) {
                showTotalCost();
            } else {
                performUiEventToHistoryFrag(BasketFragment.class);
            }
        }));
    }

    private void showTotalCost() {
        // The shown total is the strategy's surcharge plus the basket total; for example, a 0.50
        // surcharge on a 12.00 basket displays the formatted 12.50.
        tvTotalCost.setText(PriceFormatter.format(cardPaymentStrategy.getSurcharge() + basket.getTotalCost()));
    }

    @OnClick(R.id.tvChargeCard) void onChargeCard() {
        // Null card params means the widget's input was not accepted, so no request is sent and
        // the invalid-details dialog shows instead.
        if (cardInputWidget.getCardParams() != null) {
            if (basket.loyaltyPoints != null && basket.loyaltyPoints.deductCost > 0) {
                // The deduction is captured before the basket is refetched, so it can be compared
                // afterwards; for example, if 5.0 is captured and 3.0 comes back, checkout stops.
                double deductCost = basket.loyaltyPoints.deductCost;
                progressStack.add(R.string.progress_verifying, "verifyLoyalty");
                // The "verifyLoyalty" progress entry is removed on both the result path and the
                // error callback, so the spinner does not stay up on failure.
                ucBasketGet.requestAsync(null).subscribe(success -> {
                    progressStack.remove("verifyLoyalty");
                    // When success is false nothing more happens, and the user stays on this
                    // screen.
                    if (success) {
                        // do not proceed with checkout unless loyalty points stayed the same
                        if (basket.loyaltyPoints != null && deductCost == basket.loyaltyPoints.deductCost) {
                            // A checked box routes to the strategy's add-card request; otherwise a
                            // one-off payment request is sent.
                            if(cbSaveCardForFutureCheckout.isChecked()){
                                cardPaymentStrategy.sendAddCardRequest(cardInputWidget);
                            } else {
                                cardPaymentStrategy.sendPaymentRequest(cardInputWidget);
                            }
                        } else {
                            performUiEventToHistoryFrag(BasketFragment.class);
                            showInfoDialog(
                                    getString(R.string.order_redemptions_conflict_title),
                                    getString(R.string.order_redemptions_conflict_body, businessProfile.loyaltyPointsName),
                                    null
                            );
                        }
                    }
                }, true, () -> progressStack.remove("verifyLoyalty"));
            } else {
                // Same choice as in the loyalty branch, taken at once because there is no
                // deduction to verify.
                if(cbSaveCardForFutureCheckout.isChecked()){
                    cardPaymentStrategy.sendAddCardRequest(cardInputWidget);
                } else {
                    cardPaymentStrategy.sendPaymentRequest(cardInputWidget);
                }
            }
        } else {
            showInfoDialog(R.string.select_time_dialog_invalid_details_title, R.string.select_time_dialog_invalid_details_body);
        }
    }

    @Override
    public void onError(String title, String error) {
        showInfoDialog(title, error, null);
    }

    @Override
    public void onPaymentVerificationResult(UCOrderVerifyPayment.Response response) {
        // A false status does nothing here; error messages reach the user through onError.
        if (response.result.status) {
            // A client secret means the payment needs a further Stripe payment intent step. Only
            // the Stripe strategy can run it, so other strategies ignore this case.
            if (response.result.stripePaymentIntentClientSecret != null) {
                if(cardPaymentStrategy instanceof StripeCardPaymentStrategy) {
                    ((StripeCardPaymentStrategy) cardPaymentStrategy).processStripePaymentIntent(response);
                }
            } else {
                // Under the subscription order model a verified payment returns to the basket
                // screen rather than the order-complete screen.
                if(businessProfile.orderTimeModel == OrderTimeModel.SUBSCRIPTION) {
                    performUiEventToHistoryFrag(BasketFragment.class);
                } else {
                    performUiEvent(OrderCompleteFragment.class, getArguments());
                }
            }
        }
    }

    @Override
    public void onSubscriptionCreated(int businessOrderId) {
        // After navigating, caches are updated so the new order becomes the tracked one: user
        // marked as having ordered, delivery tracking reset to this business order id, and the
        // selected store's phone number stored for contact.
        performUiEvent(OrderCompleteFragment.class, getArguments());
        userDetailsCache.setPreviouslyOrdered(true);
        ordersCache.freshOrderComplete(0);
        deliveryLocationCache.clear();
        deliveryLocationCache.setCurrentlyTrackedBusinessOrderId(businessOrderId);
        deliveryLocationCache.setStoreContactPhoneNumber(storeCache.getSelectedStore().contactPhoneNumber);
        ordersCache.freshOrderId = null;
    }

    @Override
    public void onPaymentCreateSubscription() {
        // Only the Stripe strategy can create the subscription payment intent; other strategies
        // ignore this callback.
        if (cardPaymentStrategy instanceof StripeCardPaymentStrategy) {
            ((StripeCardPaymentStrategy) cardPaymentStrategy).processStripePaymentIntentForSubscription();
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For this business, results go to stripeSCAHelper, which after the challenge sends
        // subscription verification and calls onSubscriptionCreated with the order id. For every
        // other business, results go to the Stripe strategy only.
        if(businessProfile.businessId == Constants.BIZ_INVERCAMY) {
            if(stripeSCAHelper != null) {
                stripeSCAHelper.onActivityResultPayment(requestCode, resultCode, data, authenticationResult -> {
                    stripeSCAHelper.sendSubscriptionsVerificationAfterChallenge(authenticationResult, this::onSubscriptionCreated);
                });
            }
        } else {
            if (cardPaymentStrategy instanceof StripeCardPaymentStrategy) {
                ((StripeCardPaymentStrategy) cardPaymentStrategy).onActivityResult(requestCode, resultCode, data);
            }
        }
    }

}
