/*
 * Shows the user's saved payment cards for one payment gateway, lets them pick one, and pays for
 * the pending order with it. The arguments built by fillBundle choose the gateway and seed the
 * list. Pull-to-refresh reloads the cards through the use case for that gateway. Tapping a card
 * opens a confirm dialog; onPayNow may first re-check the loyalty deduction, then
 * sendVerificationRequest submits the order verification. A reply carrying a payment intent client
 * secret goes to stripeSCAHelper, whose callback sends the verification again. onActivityResult
 * routes Square card entry and SCA results back into the same verification path.
 */
package com.garrevio.whitelabel.fragments.checkout;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.basket.BasketFragment;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.fragments.ordercomplete.OrderCompleteFragment;
import com.garrevio.whitelabel.fragments.paymentcards.PaymentMethodController;
import com.garrevio.whitelabel.fragments.paymentcards.PaymentMethodsListAdapter;
import com.garrevio.whitelabel.fragments.stripe.CardPaymentCheckoutFragment;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet;
import com.garrevio.whitelabel.logic.usecases.orders.UCOrderVerifyPayment;
import com.garrevio.whitelabel.logic.usecases.realex.UCGetRealexCards;
import com.garrevio.whitelabel.logic.usecases.square.UCGetSquareCards;
import com.garrevio.whitelabel.logic.usecases.stripe.UCGetStripeCustomer;
import com.garrevio.whitelabel.models.PaymentCardSaving;
import com.garrevio.whitelabel.models.PaymentGateway;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.LoyaltyPoints;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.OrderTimeModel;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.payments.DisplayableCard;
import com.garrevio.whitelabel.models.payments.RealexCard;
import com.garrevio.whitelabel.models.payments.SquareCard;
import com.garrevio.whitelabel.models.payments.StripeCard;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.util.StripeSCAHelper;
import com.garrevio.whitelabel.util.StripeSubscriptionsHelper;
import com.garrevio.whitelabel.views.DialogHelper;

import javax.inject.Inject;

import rx.functions.Action1;

import sqip.CardEntry;
import sqip.InAppPaymentsSdk;

public class SelectPaymentCardFragment extends FragmentBase implements PaymentMethodController{

    /**
     * Argument keys shared by fillBundle, which writes them, and onViewCreated, which reads them
     * back.
     */
    private static final String TAG_PAYMENT_METHODS = "TAG_PAYMENT_METHODS";
    private static final String TAG_PAYMENT_CARD_SAVING = "TAG_PAYMENT_CARD_SAVING";

    /**
     * Builds the arguments this fragment expects. The gateway is stored as its enum name and
     * rebuilt with valueOf in onViewCreated, so paymentCardSaving must not be null here. The card
     * array is stored as plain Parcelables and retyped on read.
     */
    public static Bundle fillBundle(Bundle args, int tabIndex, DisplayableCard[] paymentMethods, PaymentCardSaving paymentCardSaving){
        Bundle newArgs = FragmentBase.createBaseArgs(tabIndex);

        // Caller arguments are copied after the base tab arguments, so a caller key with the same
        // name replaces the base value. The two keys written next replace any caller values of the
        // same name.
        newArgs.putAll(args);
        newArgs.putParcelableArray(TAG_PAYMENT_METHODS, paymentMethods);
        newArgs.putString(TAG_PAYMENT_CARD_SAVING, paymentCardSaving.name());

        return newArgs;
    }

    @BindView(R.id.rvPaymentCards)
    RecyclerView rvPaymentCards;
    @BindView(R.id.btnUseOtherPaymentCard)
    Button btnUseOtherPaymentCard;
    @BindView(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.tvListEmptyHint)
    TextView tvListEmptyHint;

    @Inject StoreCache storeCache;
    @Inject BusinessProfile businessProfile;
    @Inject Basket basket;
    @Inject UCGetSquareCards ucGetSquareCards;
    @Inject UCGetStripeCustomer ucGetStripeCustomer;
    @Inject UCGetRealexCards ucGetRealexCards;
    @Inject OrdersCache ordersCache;
    @Inject UCOrderVerifyPayment ucOrderVerifyPayment;
    @Inject ProgressStack progressStack;
    @Inject StripeSCAHelper stripeSCAHelper;
    @Inject DeliveryLocationCache deliveryLocationCache;
    @Inject StripeSubscriptionsHelper stripeSubscriptionsHelper;
    @Inject Constants constants;
    @Inject Analytics analytics;
    @Inject
    UCBasketGet ucBasketGet;

    @Inject
    StyleConstants styleConstants;
    @Inject
    UserDetailsCache userDetailsCache;

    /**
     * Selected store captured in onViewCreated. Its storeId and use3DSecure2 drive the refresh
     * requests and the verification request.
     */
    private Store store;
    private PaymentMethodsListAdapter listAdapter;
    /**
     * Gateway this screen serves. It picks the refresh use case, the surcharge, the way a card
     * reference is read, and where "use other card" leads.
     */
    private PaymentCardSaving paymentCardSaving;
    /**
     * Card last passed to onPayNow. SCA callbacks only get back an intent id or client secret, so
     * they read the card from here to send verification again.
     */
    private DisplayableCard mProcessedCard;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.select_payment_card_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Views are bound and dependencies injected before any of them is used below.
        ButterKnife.bind(this, view);
        DI.getAppComponent().inject(this);

        btnUseOtherPaymentCard.setText(R.string.select_payment_card_fragment_use_other_payment_card);

        // Without a selected store the user gets an explanatory dialog and is sent back.
        Store store = storeCache.getSelectedStore();
        if(store != null) this.store = store;
        else{
            showDialog(
                    getString(R.string.select_payment_card_fragment_no_store_selected_dialog_header),
                    getString(R.string.select_payment_card_fragment_no_store_selected_dialog_content, getString(businessProfile.getStoreNamePerNameModel(false))),
                    null
            );

            onBackPressed();
        }

        setToolbarTitle(getTabIndex(), "Select Payment Card");

        analytics.screenHit("Select Payment Card Fragment");

        // Pull-down reloads the card list from the gateway using the saved store.
        srlRefresh.setOnRefreshListener(this::sendGetStoredPaymentCardsRequest);

        // Must run before the argument cards are loaded, because it creates listAdapter.
        setupRecyclerView(rvPaymentCards);

        // Restores the gateway enum written by fillBundle. A missing or empty value sends the user
        // back.
        String paymentCardSaving = getArguments().getString(TAG_PAYMENT_CARD_SAVING);
        if(paymentCardSaving != null && !paymentCardSaving.isEmpty()) this.paymentCardSaving = PaymentCardSaving.valueOf(paymentCardSaving);
        else onBackPressed();

        Parcelable[] paymentMethods = getArguments().getParcelableArray(TAG_PAYMENT_METHODS);

        // A null or empty array leaves the list empty, so checkEmptyView shows the hint. Otherwise
        // the Parcelables are copied into an array of the card class for this gateway.
        // System.arraycopy throws ArrayStoreException if any element is not that class, so the
        // caller must pass cards that match the gateway.
        if(paymentMethods != null && paymentMethods.length >0){
            if(this.paymentCardSaving == PaymentCardSaving.stripe){
                StripeCard[] cards = new StripeCard[paymentMethods.length];
                System.arraycopy(paymentMethods, 0, cards, 0, paymentMethods.length);
                listAdapter.update(cards, null);
            }else if(this.paymentCardSaving == PaymentCardSaving.realex){
                RealexCard[] cards = new RealexCard[paymentMethods.length];
                System.arraycopy(paymentMethods, 0, cards, 0, paymentMethods.length);
                listAdapter.update(cards, null);
            }else if(this.paymentCardSaving == PaymentCardSaving.square){
                SquareCard[] cards = new SquareCard[paymentMethods.length];
                System.arraycopy(paymentMethods, 0, cards, 0, paymentMethods.length);
                listAdapter.update(cards, null);
            }

        }

        checkEmptyView();

        //Initialise StripeSCAHelper
        stripeSCAHelper.setWithFragmentBase(this);
        stripeSCAHelper.setWithActivityBase(getActivityBase());
    }

    private void setupRecyclerView(RecyclerView recyclerView){
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        listAdapter = new PaymentMethodsListAdapter(basket, this);

        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        recyclerView.setAdapter(listAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();

        // While the screen is resumed, any basket emission that is no longer non-empty returns the
        // user to the basket screen, because there is nothing left to pay for.
        compositeSubscription.add(
            basket.obsOnMain().subscribe(b -> {
                if(!b.isNotEmpty()) performUiEventToHistoryFrag(BasketFragment.class);
            })
        );
    }

    /**
     * Opens the charge confirmation for a tapped card. A null brand or last-four is shown as an
     * empty string. Confirming calls onPayNow with the CVV field text, which is empty for card
     * types where the field is hidden.
     */
    @Override
    public void onPaymentMethodTap(DisplayableCard card) {
        String brand = "";
        String lastFour = "";

        if(card.getBrand() != null) brand = card.getBrand().toUpperCase();
        if(card.getLast4() != null) lastFour = card.getLast4();

        LinearLayout customView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.card_charge_dialog, null);

        TextView tvTitle = customView.findViewById(R.id.tvChargeCardDialogTitle);
        TextView tvContent = customView.findViewById(R.id.tvChargeCardDialogContent);
        EditText etCvv = customView.findViewById(R.id.etChargeCardDialogCVC);

        // The title is the surcharge for this gateway plus the basket total. For example, a total
        // of 20.00 with a 0.50 surcharge shows 20.50, formatted. getSurcharge is also what gets
        // sent in the request, so the shown and charged surcharge match.
        tvTitle.setText(PriceFormatter.format(getSurcharge() + basket.getTotalCost()));

        // Stripe and Square cards are charged without a CVV, so the field is hidden. Realex cards
        // need one, so it is shown.
        if(card instanceof StripeCard || card instanceof SquareCard){
            etCvv.setVisibility(View.GONE);
            tvContent.setText(getResources().getString(R.string.card_charge_dialog_content_stripe, brand, lastFour));
        }
        else if(card instanceof RealexCard){
            etCvv.setVisibility(View.VISIBLE);
            tvContent.setText(getResources().getString(R.string.card_charge_dialog_content_realex, brand, lastFour));
        }

        MaterialDialog.Builder builder = DialogHelper.builderWithAppStyle(getContext());

        builder.customView(customView, true)
                .positiveText(getResources().getString(R.string.card_charge_dialog_positive_text))
                .onPositive((dialog, which) -> onPayNow(card, etCvv.getText().toString()))
                .negativeText(getResources().getString(R.string.txt_cancel))
                .onNegative((dialog, which) -> {
                    if (dialog != null) dialog.cancel();
                });

        MaterialDialog dialog = builder.show();

        // The positive button exists only once the dialog is shown, so a Realex card has its pay
        // button disabled after show. It stays disabled until a CVV is typed.
        if((card instanceof RealexCard)) {
            dialog.getActionButton(DialogAction.POSITIVE).setEnabled(false);

            etCvv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String CVV = s.toString();

                    // Pay is enabled only with at least three characters: "12" keeps it off, "123"
                    // turns it on. An empty string falls under the length check.
                    if (CVV == null || CVV.isEmpty() || CVV.length() < 3) dialog.getActionButton(DialogAction.POSITIVE).setEnabled(false);
                    else dialog.getActionButton(DialogAction.POSITIVE).setEnabled(true);
                }
            });
        }
    }

    /**
     * Reloads the stored payment cards list, e.g. when the user pulls down to refresh
     */
    public void sendGetStoredPaymentCardsRequest(){
        // Each gateway branch hides "use other card" and shows the refresh spinner while its
        // request runs. The success and error callbacks both restore them. A null response, or for
        // Square a null result, only shows a toast and keeps the current list.
        if(paymentCardSaving == PaymentCardSaving.stripe) {
            btnUseOtherPaymentCard.setVisibility(View.INVISIBLE);
            srlRefresh.setRefreshing(true);

            ucGetStripeCustomer.requestAsync(
                UCGetStripeCustomer.createRequest(store.storeId, store.use3DSecure2, false)
            ).subscribe(
                response -> {
                    btnUseOtherPaymentCard.setVisibility(View.VISIBLE);
                    srlRefresh.setRefreshing(false);

                    if (response != null) {
                        // Replaces the list with the converted cards, then updates the empty hint
                        // for the new count.
                        listAdapter.update(UCGetStripeCustomer.convertResult(response.result), null);
                        checkEmptyView();
                    } else Toast.makeText(getContext(), "Couldn't refresh payment cards list", Toast.LENGTH_SHORT).show();
                },
                true,
                () -> {
                    btnUseOtherPaymentCard.setVisibility(View.VISIBLE);
                    srlRefresh.setRefreshing(false);

                    Toast.makeText(getContext(), "Couldn't refresh payment cards list", Toast.LENGTH_SHORT).show();
                }
            );
        }
        else if(paymentCardSaving == PaymentCardSaving.realex){
            btnUseOtherPaymentCard.setVisibility(View.INVISIBLE);
            srlRefresh.setRefreshing(true);

            ucGetRealexCards.requestAsync(
                UCGetRealexCards.createRequest(store.storeId)
            ).subscribe(
                response -> {
                    btnUseOtherPaymentCard.setVisibility(View.VISIBLE);
                    srlRefresh.setRefreshing(false);

                    if (response != null) {
                        listAdapter.update(UCGetRealexCards.convertResult(response.result.cards), null);
                        checkEmptyView();
                    } else Toast.makeText(getContext(), "Couldn't refresh payment cards list", Toast.LENGTH_SHORT).show();
                },
                true,
                () -> {
                    btnUseOtherPaymentCard.setVisibility(View.VISIBLE);
                    srlRefresh.setRefreshing(false);

                    Toast.makeText(getContext(), "Couldn't refresh payment cards list", Toast.LENGTH_SHORT).show();
                }
            );
        }
        else if(paymentCardSaving == PaymentCardSaving.square){
            btnUseOtherPaymentCard.setVisibility(View.INVISIBLE);
            srlRefresh.setRefreshing(true);

            ucGetSquareCards.requestAsync(
                store.storeId
            ).subscribe(
                response -> {
                btnUseOtherPaymentCard.setVisibility(View.VISIBLE);
                srlRefresh.setRefreshing(false);

                if (response != null && response.result != null) {
                    listAdapter.update(UCGetSquareCards.convertResult(response.result.cards), null);
                    checkEmptyView();
                } else Toast.makeText(getContext(), "Couldn't refresh payment cards list", Toast.LENGTH_SHORT).show();
                },
                true,
                () -> {
                    btnUseOtherPaymentCard.setVisibility(View.VISIBLE);
                    srlRefresh.setRefreshing(false);

                    Toast.makeText(getContext(), "Couldn't refresh payment cards list", Toast.LENGTH_SHORT).show();
                }
            );
        }
    }

    /**
     * Toggles between the list and the empty hint by adapter item count. It is called after every
     * list update.
     */
    public void checkEmptyView(){
        if(listAdapter.getItemCount() > 0) {
            rvPaymentCards.setVisibility(View.VISIBLE);
            tvListEmptyHint.setVisibility(View.GONE);
        }
        else {
            rvPaymentCards.setVisibility(View.GONE);
            tvListEmptyHint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stripe and Realex go to the card entry checkout with the current arguments and that gateway.
     * Square sets the store's application id and launches the Square card entry activity; its
     * result returns through onActivityResult. If the store does not accept Square or has no
     * application id, the tap does nothing.
     */
    @OnClick(R.id.btnUseOtherPaymentCard)
    public void onUseOtherPaymentCard(){
        if(paymentCardSaving == PaymentCardSaving.stripe)
            performUiEvent(
                CardPaymentCheckoutFragment.class, CardPaymentCheckoutFragment.fillBundle(getArguments(), getTabIndex(), PaymentGateway.STRIPE)
            );
        else if(paymentCardSaving == PaymentCardSaving.realex)
            performUiEvent(
                CardPaymentCheckoutFragment.class, CardPaymentCheckoutFragment.fillBundle(getArguments(), getTabIndex(), PaymentGateway.REALEX)
            );
        else if(paymentCardSaving == PaymentCardSaving.square){
            if(store.acceptsSquare() && store.getSquareApplicationId() != null) {
                InAppPaymentsSdk.setSquareApplicationId(store.getSquareApplicationId());

                CardEntry.startCardEntryActivity(getActivity());
            }
        }
    }

    /**
     * Starts payment with a chosen card. The card is saved to mProcessedCard first, so later SCA
     * callbacks can reuse it.
     */
    public void onPayNow(DisplayableCard paymentCard, String CVV){
        mProcessedCard = paymentCard;
        LoyaltyPoints loyaltyPoints = basket.loyaltyPoints;

        // For this business id, unless subscription SCA verification is already in progress,
        // payment goes through the subscription flow instead of order verification.
        if(businessProfile.businessId == Constants.BIZ_INVERCAMY && !stripeSubscriptionsHelper.getSCAVerificationInProgress()){
            createStripeSubscription(paymentCard);
        }
        else{
            // With a loyalty deduction above zero, the basket is fetched again before paying to
            // confirm the deduction is still valid. The deduction value is captured beforehand for
            // comparison.
            if(loyaltyPoints != null && loyaltyPoints.deductCost > 0){
                double deductionCost = loyaltyPoints.deductCost;
                progressStack.add(R.string.progress_verifying, "verifyLoyalty");

                ucBasketGet.requestAsync(
                    null
                ).subscribe(
                    basket -> {
                        progressStack.remove("verifyLoyalty");

                        // The lambda's basket parameter is the result flag, so the stored basket
                        // is read through this.basket. A false result only clears the progress
                        // entry.
                        if(basket){
                            LoyaltyPoints currentLoyaltyPoints = this.basket.loyaltyPoints;
                            // A loyalty deduction that disappeared or changed, for example 5.0 at
                            // tap and 3.0 after refresh, sends the user to the basket with a
                            // conflict dialog instead of charging.
                            if(currentLoyaltyPoints == null || deductionCost != currentLoyaltyPoints.deductCost){
                                performUiEventToHistoryFrag(BasketFragment.class);
                                showInfoDialog(
                                    getString(R.string.order_redemptions_conflict_title),
                                    getString(R.string.order_redemptions_conflict_body, businessProfile.loyaltyPointsName),
                                    null
                                );
                            }
                            else sendVerificationRequest(paymentCard, CVV);
                        }
                    },
                    true,
                    () -> progressStack.remove("verifyLoyalty")
                );
            }
            else sendVerificationRequest(paymentCard, CVV);
        }
    }

    /**
     * Pays by subscription. The card's source id is stored on stripeSubscriptionsHelper as the
     * payment intent client secret, and stripeSCAHelper then processes it. On completion with the
     * new business order id, the callback shows order complete and marks the user as having
     * ordered. It also resets delivery tracking to that order and the store's phone number, then
     * clears freshOrderId. onActivityResult repeats these steps after an SCA challenge.
     */
    private void createStripeSubscription(DisplayableCard paymentCard) {
        Action1<Integer> onComplete = businessOrderId -> {
            performUiEvent(OrderCompleteFragment.class, getArguments());

            userDetailsCache.setPreviouslyOrdered(true);
            ordersCache.freshOrderComplete(0);

            deliveryLocationCache.clear();
            deliveryLocationCache.setCurrentlyTrackedBusinessOrderId(businessOrderId);
            deliveryLocationCache.setStoreContactPhoneNumber(storeCache.getSelectedStore().contactPhoneNumber);

            ordersCache.freshOrderId = null;
        };

        stripeSubscriptionsHelper.setStripePaymentIntentClientSecret(paymentCard.getCardSourceId());
        stripeSCAHelper.processStripePaymentIntentForSubscription(null, onComplete);
    }

    /**
     * Looks up the basket surcharge for the current gateway, or 0 if no gateway is set. The dialog
     * title and both verification paths read this value.
     */
    public double getSurcharge() {
        if (paymentCardSaving == PaymentCardSaving.stripe) {
            return basket.getSurchargesForGateway(PaymentGateway.STRIPE);

        } else if (paymentCardSaving == PaymentCardSaving.realex) {
            return basket.getSurchargesForGateway(PaymentGateway.REALEX);

        } else if (paymentCardSaving == PaymentCardSaving.square) {
            return basket.getSurchargesForGateway(PaymentGateway.SQUARE);
        }

        return 0d;
    }

    /**
     * First attempt for a saved card, with no payment intent id yet.
     */
    private void sendVerificationRequest(DisplayableCard card, String CVV) {
        sendVerificationRequest(card, CVV, null);
    }

    /**
     * Builds and sends order verification for a saved card. The card reference is set only when
     * the card class matches the gateway; otherwise it stays unset. Realex sends its numeric id as
     * a string plus the CVC. On a 3DS2 store, Stripe cards enable client-side handling and carry
     * the intent id on the second pass.
     */
    private void sendVerificationRequest(DisplayableCard card, String CVV, String paymentIntentId) {
        UCOrderVerifyPayment.Request request = new UCOrderVerifyPayment.Request();

        if (paymentCardSaving == PaymentCardSaving.stripe && card instanceof StripeCard) {
            request.paymentGatewaySourceRef = ((StripeCard) card).id;

        } else if (paymentCardSaving == PaymentCardSaving.realex && card instanceof RealexCard) {
            request.paymentGatewaySourceRef = String.valueOf(((RealexCard) card).id);
            request.CVC = CVV;

        } else if (paymentCardSaving == PaymentCardSaving.square && card instanceof SquareCard) {
            request.paymentGatewaySourceRef = ((SquareCard) card).id;
        }

        request.orderId = ordersCache.freshOrderId;
        request.checkStripeSource = false;
        request.paymentGatewaySurcharge = getSurcharge();

        if (card instanceof StripeCard && store.use3DSecure2) {
            request.client3DSecure2Enabled = true;
            request.stripeReturnURL = constants.STRIPE_RETURN_URL;
            request.useStripeSDK = true;

            if(paymentIntentId != null) request.stripePaymentIntentId = paymentIntentId;
        }

        progressStack.add(R.string.progress_verifying_payment, "sendVerificationRequest");

        // The progress entry is removed on both success and error. A success whose status is false
        // reloads the card list so the user can choose again.
        ucOrderVerifyPayment.requestAsync(request).subscribe(
            response -> {
                progressStack.remove("sendVerificationRequest");

                if (response.result.status) {
                    // A returned client secret means further authentication is needed. The helper
                    // then calls back with an intent id, and verification is sent again for
                    // mProcessedCard with no CVV.
                    if(response.result.stripePaymentIntentClientSecret != null) {
                        if(stripeSCAHelper != null) stripeSCAHelper.processStripePaymentIntent(response.result.stripePaymentIntentClientSecret, pi -> sendVerificationRequest(mProcessedCard, null, pi));
                    }
                    else {
                        // Without an authentication step the payment is done. Subscription
                        // businesses return to the basket history screen, and others show order
                        // complete.
                        if(businessProfile.orderTimeModel == OrderTimeModel.SUBSCRIPTION){
                            performUiEventToHistoryFrag(BasketFragment.class);
                        }
                        else performUiEvent(OrderCompleteFragment.class, getArguments());
                    }
                }
                else
                    sendGetStoredPaymentCardsRequest();
            },
            true,
            () -> progressStack.remove("sendVerificationRequest")
        );

    }

    /**
     * Verifies a Square card entry result. The nonce goes in paymentGatewayRef rather than
     * paymentGatewaySourceRef, and the caller passes the surcharge. A false status only clears the
     * progress entry.
     */
    public void verifySquareCardPayment(String gatewayRef, double surcharges){
        UCOrderVerifyPayment.Request request = new UCOrderVerifyPayment.Request();

        request.paymentGatewayRef = gatewayRef;
        request.orderId = ordersCache.freshOrderId;
        request.paymentGatewaySurcharge = surcharges;

        progressStack.add(R.string.progress_verifying_payment, "verifyPayment");

        ucOrderVerifyPayment.requestAsync(request).subscribe(
            response -> {
                progressStack.remove("verifyPayment");

                if (response.result.status) performUiEvent(OrderCompleteFragment.class, getArguments());
            },
            true,
            () -> progressStack.remove("verifyPayment")
        );
    }

    /**
     * Long press does nothing on this screen.
     */
    @Override
    public void onPaymentMethodLongPress(DisplayableCard paymentCard) {

    }

    /**
     * Every activity result goes to both the Square card entry handler and stripeSCAHelper; those
     * libraries decide which result belongs to them. A successful Square entry is verified with
     * the Square surcharge.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        CardEntry.handleActivityResult(
            data,
            cardEntryActivityResult -> {
                if (cardEntryActivityResult.isSuccess()) {
                    verifySquareCardPayment(cardEntryActivityResult.getSuccessValue().getNonce(), basket.getSurchargesForGateway(PaymentGateway.SQUARE));
                }
            }
        );

        if(stripeSCAHelper != null){
            // After an SCA challenge, this business id completes the subscription with the same
            // follow-up steps as createStripeSubscription. Other businesses send verification
            // again for mProcessedCard, passing the returned client secret as the payment intent
            // id.
            stripeSCAHelper.onActivityResultPayment(requestCode, resultCode, data, (clientSecret -> {
                if(businessProfile.businessId == Constants.BIZ_INVERCAMY){
                    stripeSCAHelper.sendSubscriptionsVerificationAfterChallenge(clientSecret, businessOrderId -> {
                        performUiEvent(OrderCompleteFragment.class, getArguments());

                        userDetailsCache.setPreviouslyOrdered(true);
                        ordersCache.freshOrderComplete(0);

                        deliveryLocationCache.clear();
                        deliveryLocationCache.setCurrentlyTrackedBusinessOrderId(businessOrderId);
                        deliveryLocationCache.setStoreContactPhoneNumber(storeCache.getSelectedStore().contactPhoneNumber);

                        ordersCache.freshOrderId = null;
                    });
                }
                else sendVerificationRequest(mProcessedCard, null, clientSecret);
            }));
        }
    }

}
