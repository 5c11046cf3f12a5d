/*
 * Drives Stripe card payments for the selected store through one of two paths chosen at
 * construction. The first creates a Stripe source, registers it with the backend, then creates a
 * card token and asks the backend to verify the order. The second builds a PaymentMethod with
 * billing details from the basket user cache and sends its id for verification with SCA options.
 * Results and errors go to the PaymentResultListener, and progress entries on the shared
 * ProgressStack wrap each async call. mProcessedPaymentMethod and mSavePaymentMethod carry state
 * from createPaymentMethod into the later re-verification calls made by processStripePaymentIntent
 * and onActivityResult.
 */
package com.garrevio.whitelabel.fragments.stripe;

import android.content.Context;
import android.content.Intent;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.checkout.address.CountryData;
import com.garrevio.whitelabel.fragments.checkout.address.CountryDataHelper;
import com.garrevio.whitelabel.logic.usecases.orders.UCOrderVerifyPayment;
import com.garrevio.whitelabel.logic.usecases.stripe.UCUpdateStripeSource;
import com.garrevio.whitelabel.models.PaymentGateway;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.util.StripeSCAHelper;
import com.garrevio.whitelabel.util.StripeSubscriptionsHelper;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.Stripe;
import com.stripe.android.model.Address;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.Source;
import com.stripe.android.model.SourceParams;
import com.stripe.android.model.Token;
import com.stripe.android.view.CardInputWidget;

import java.util.Map;

import javax.inject.Inject;

/**
 * Store, currency, key and Stripe client are captured once in the constructor, so an instance
 * keeps using the store that was selected when it was built.
 */
public class StripeCardPaymentStrategy implements CardPaymentStrategy {

    @Inject
    Constants constants;

    @Inject
    Basket basket;

    @Inject
    ProgressStack progressStack;

    @Inject
    BasketUserDetailsCache basketUserDetailsCache;

    @Inject
    UCUpdateStripeSource ucUpdateStripeSource;

    @Inject
    OrdersCache ordersCache;

    @Inject
    UCOrderVerifyPayment ucOrderVerifyPayment;

    @Inject
    BusinessProfile businessProfile;

    @Inject
    CountryDataHelper countryDataHelper;

    @Inject
    StripeSubscriptionsHelper stripeSubscriptionsHelper;

    @Inject
    StoreCache storeCache;

    @Inject
    StripeSCAHelper stripeSCAHelper;

    /**
     * Tag used by setLoading to add and remove its progress entry; the token and verification
     * steps use their own tags, so their entries are removed independently of this one.
     */
    private static final String PS_TAG = "stripestrategy";

    private ActivityBase activityBase;
    private FragmentBase fragmentBase;
    private Context context;
    private String currencyCode;
    private PaymentResultListener paymentResultListener;
    private Store store;
    private String stripePublicKey;
    private CardInputWidget cardInputWidget;
    private Stripe stripe;
    /**
     * Fixed at construction; true selects the PaymentMethod path in both sendAddCardRequest and
     * sendPaymentRequest, false selects the source and token path.
     */
    private boolean usePaymentMethodWorkflow;

    /**
     * Set only by a successful createPaymentMethod; its id is sent on every SCA verification,
     * including the passes after authentication, so those passes rely on it being set.
     */
    private PaymentMethod mProcessedPaymentMethod;
    /**
     * Remembered so that the passes triggered by processStripePaymentIntent and onActivityResult
     * send the same save choice as the first attempt.
     */
    private boolean mSavePaymentMethod;

    public StripeCardPaymentStrategy(ActivityBase activityBase, FragmentBase fragmentBase, boolean usePaymentMethodWorkflow, PaymentResultListener paymentResultListener, CardInputWidget cardInputWidget) {
        DI.getAppComponent().inject(this);
        this.context = activityBase;
        this.activityBase = activityBase;
        this.fragmentBase = fragmentBase;
        this.paymentResultListener = paymentResultListener;
        this.usePaymentMethodWorkflow = usePaymentMethodWorkflow;
        this.cardInputWidget = cardInputWidget;

        // Runs after the inject call above, because storeCache is one of the injected fields; the
        // store's currency and public key are read only here.
        store = storeCache.getSelectedStore(); // Store details
        currencyCode = store.currencyCode; // Store currency
        stripePublicKey = store.getStripeKeyPublic(); // Stripe public key for store

        // Registers the publishable key with the Stripe SDK before the client below is built.
        PaymentConfiguration.init(context, stripePublicKey);

        // A non-empty connected account id makes the client act on that Stripe Connect account; a
        // null or empty id gives a client built from the public key alone.
        if (store.connectedStripeId != null && store.connectedStripeId.length() > 0) {
            // Using Stripe Connect
            stripe = new Stripe(context, stripePublicKey, store.connectedStripeId); // Init to create Stripe token
        } else {
            stripe = new Stripe(context, stripePublicKey); // Init to create Stripe token
        }

        // Both hosts are handed to the SCA helper here, before any payment can reach
        // processStripePaymentIntent or onActivityResult.
        stripeSCAHelper.setWithFragmentBase(fragmentBase);
        stripeSCAHelper.setWithActivityBase(activityBase);

    }

    /**
     * Adds and removes by the same PS_TAG, so each setLoading(true) is matched by a
     * setLoading(false) on every outcome of the calls that use it.
     */
    void setLoading(boolean state) {
        if (state) {
            progressStack.add(R.string.progress_updating_card, PS_TAG);
        } else {
            progressStack.remove(PS_TAG);
        }
    }

    /**
     * Surcharge the basket applies for the STRIPE gateway; it is sent with each verification
     * request.
     */
    @Override
    public double getSurcharge() {
        return basket.getSurchargesForGateway(PaymentGateway.STRIPE);
    }

    @Override
    public void sendAddCardRequest(CardInputWidget widget) {
        // The raw card map is read only to check that a number was entered; without one the method
        // returns and nothing is sent.
        Map<String, Object> cardMap = widget.getCardParams().getTypeDataParams();

        String number = (String) cardMap.get("number");

        if (number == null) {
            return;
        }

        // The card is taken from the widget given at construction
        if (usePaymentMethodWorkflow) {
            // true asks the backend to save the new payment method when it verifies the payment.
            createPaymentMethod(cardInputWidget, true);
        } else {
            createStripeSource(cardInputWidget);
        }
    }

    @Override
    public void sendPaymentRequest(CardInputWidget cardInputWidget) {
        // Payment without saving: the PaymentMethod path passes false, while the other path goes
        // straight to a card token and skips registering a source.
        if (usePaymentMethodWorkflow) {
            createPaymentMethod(cardInputWidget, false);
        } else {
            createStripeToken(cardInputWidget);
        }
    }

    public void createStripeSource(CardInputWidget cardInputWidget) {
        countryDataHelper.getCountry(basketUserDetailsCache.getCountry());

        // Build card source params
        SourceParams sourceParams = SourceParams.createCardParams(cardInputWidget.getCardParams());
        // The source carries the store currency read at construction.
        sourceParams.setCurrency(currencyCode);

        // Create Stripe source
        setLoading(true);
        // Loading is left on after success because sendUpdateStripeSourceRequest clears it when
        // the backend answers; only the error branch clears it here.
        stripe.createSource(sourceParams, new ApiResultCallback<Source>() {
            @Override
            public void onSuccess(Source _source) {
                // Create source OK
                sendUpdateStripeSourceRequest(_source, cardInputWidget);
            }

            @Override
            public void onError(Exception error) {
                setLoading(false);
                // Let the user know something went wrong
                paymentResultListener.onError(context.getString(R.string.update_payment_card_fragment_update_card_issue_title), UCUpdateStripeSource.getErrorMessage(error.getLocalizedMessage()));
            }
        });
    }

    public void sendUpdateStripeSourceRequest(Source source, CardInputWidget cardInputWidget) {
        // The backend links the new source to this store by store id and source id.
        UCUpdateStripeSource.Request request = UCUpdateStripeSource.createAddCardRequest(store.storeId, source.getId());

        ucUpdateStripeSource.requestAsync(request)
                .subscribe(response -> {
                    setLoading(false);

                    // On success the flow continues into sendPaymentRequest with the same widget;
                    // on the source path that creates a card token and verifies the order.
                    if (response.result.status) {
                        // Create Stripe payment Token and process the payment
                        sendPaymentRequest(cardInputWidget);

                    } else {
                        // A backend error code is turned into a message by
                        // UCUpdateStripeSource.getErrorMessage; with no error object a generic
                        // card-issue message is shown.
                        if (response.result.error != null) {
                            paymentResultListener.onError(context.getString(R.string.update_payment_card_fragment_update_card_issue_title), UCUpdateStripeSource.getErrorMessage(response.result.error.code));
                        } else {
                            paymentResultListener.onError(context.getString(R.string.update_payment_card_fragment_update_card_issue_title), context.getString(R.string.update_payment_card_fragment_update_card_issue_message));
                        }
                    }
                }, true, () -> {
                    // Possibly dismiss progress
                    setLoading(false);
                });
    }

    public void createStripeToken(CardInputWidget cardInputWidget) {

        // Uses its own tag rather than PS_TAG, so this entry does not mix with the loading entry
        // of the source step.
        progressStack.add(R.string.progress_creating_payment, "doPayment");

        stripe.createCardToken(cardInputWidget.getCardParams(), new ApiResultCallback<Token>() {
            @Override
            public void onSuccess(Token token) {
                progressStack.remove("doPayment");

                // Send Stripe Token ID and order ID to backend to process payment
                sendStripeVerificationRequest(token, getSurcharge());
            }

            @Override
            public void onError(Exception e) {
                progressStack.remove("doPayment");

                // Let the user know something went wrong
                paymentResultListener.onError(context.getString(R.string.stripe_error_title),e.getLocalizedMessage());
            }
        });
    }

    private void sendStripeVerificationRequest(Token token, double paymentGatewaySurcharge) {
        UCOrderVerifyPayment.Request request = new UCOrderVerifyPayment.Request();

        // The token id is the gateway reference, the order is the fresh one held in OrdersCache,
        // and the source check is turned off.
        request.paymentGatewayRef = token.getId();
        request.orderId = ordersCache.freshOrderId;
        request.checkStripeSource = false;
        request.paymentGatewaySurcharge = paymentGatewaySurcharge;

        progressStack.add(R.string.progress_verifying_payment, "sendVerificationRequest");

        ucOrderVerifyPayment.requestAsync(request).subscribe(response -> {
            progressStack.remove("sendVerificationRequest");

            // The listener receives the raw response and decides what the result means.
            paymentResultListener.onPaymentVerificationResult(response);

        }, true, () -> {
            progressStack.remove("sendVerificationRequest");
        });
    }

    // Create a payment method
    public void createPaymentMethod(CardInputWidget cardInputWidget, boolean savePaymentMethod) {
        // Clear Payment Method ID
        mProcessedPaymentMethod = null;

        // Kept in a field because the callback below and later SCA passes read the field, not this
        // parameter.
        mSavePaymentMethod = savePaymentMethod;

        // Start with all the required contact information
        CountryData countryData = countryDataHelper.getCountry(basketUserDetailsCache.getCountry());

        Address address = new Address.Builder()
                .setLine1(basketUserDetailsCache.getAddressLine1())
                .setPostalCode(basketUserDetailsCache.getPostcode())
                .setCountry(countryData.getIsoCode()).build();

        PaymentMethod.BillingDetails.Builder billingDetailsBuilder = new PaymentMethod.BillingDetails.Builder().setAddress(address);

        billingDetailsBuilder.setName(basketUserDetailsCache.getFullName());
        billingDetailsBuilder.setEmail(basketUserDetailsCache.getEmail());
        billingDetailsBuilder.setPhone(basketUserDetailsCache.getTelephone());

        // Card details come from the widget passed in, joined with the billing details built
        // above.
        PaymentMethodCreateParams params = PaymentMethodCreateParams.create(cardInputWidget.getPaymentMethodCard(), billingDetailsBuilder.build());

        setLoading(true);

        stripe.createPaymentMethod(params, new ApiResultCallback<PaymentMethod>() {
            @Override
            public void onSuccess(PaymentMethod paymentMethod) {
                setLoading(false);

                // Recorded before verification starts, so sendStripeVerificationRequestSCA and any
                // later pass read its id.
                mProcessedPaymentMethod = paymentMethod;

                stripeSubscriptionsHelper.setStripePaymentIntentClientSecret(paymentMethod.id);

                // Continue payment verificaiton
                sendStripeVerificationRequestSCA(mSavePaymentMethod, null);
            }

            @Override
            public void onError(Exception error) {
                setLoading(false);

                String errorMessage = error.getLocalizedMessage();

                String dialogTitle = activityBase.getString(R.string.update_payment_card_fragment_update_card_issue_title);
                String dialogMessage = errorMessage;

                // An SDK error without text falls back to the generic card-issue message, so the
                // dialog always has a body.
                if (dialogMessage == null || dialogMessage.isEmpty()) {
                    dialogMessage = activityBase.getString(R.string.update_payment_card_fragment_update_card_issue_message);
                }

                // This path shows a dialog on the fragment instead of calling
                // paymentResultListener.onError as the other paths do.
                fragmentBase.showDialog(
                        dialogTitle,
                        dialogMessage,
                        null);

            }
        });
    }

    /**
     * Called first with a null intent id after a payment method is created, then again with the
     * value returned by the SCA helper after authentication.
     */
    private void sendStripeVerificationRequestSCA(boolean savePaymentMethod, String stripePaymentIntentId) {
        // Check if the current order needs a subscription created
        if (businessProfile.businessId == Constants.BIZ_INVERCAMY && !stripeSubscriptionsHelper.getSCAVerificationInProgress()) {
            // For that business, a pass made while no SCA verification is flagged hands over to
            // the listener to create a subscription and sends nothing.
            paymentResultListener.onPaymentCreateSubscription();
            return;
        } else {
            // Every pass that continues clears the in-progress flag, so the next call for that
            // business is sent to subscription creation again.
            stripeSubscriptionsHelper.setSCAVerificationInProgress(false);
        }

        // Send Stripe Payment Method ID and order ID to backend to process payment with optional SCA
        UCOrderVerifyPayment.Request request = new UCOrderVerifyPayment.Request();
        // Reads the id from the stored payment method, so createPaymentMethod must have succeeded
        // before this point.
        request.paymentGatewayRef = mProcessedPaymentMethod.id;
        request.orderId = ordersCache.freshOrderId;
        request.checkStripeSource = false;
        request.paymentGatewaySurcharge = getSurcharge();

        // Set only when true, leaving the request's default value otherwise.
        if (savePaymentMethod) {
            request.savePaymentMethod = true;
        }

        // The 3D Secure 2, return URL and SDK flags go out only on the PaymentMethod path; the
        // intent id is added only when one was passed, which the first pass does not do.
        if (usePaymentMethodWorkflow) {
            request.client3DSecure2Enabled = true;
            request.stripeReturnURL = constants.STRIPE_RETURN_URL;
            request.useStripeSDK = true;
            if (stripePaymentIntentId != null) {
                request.stripePaymentIntentId = stripePaymentIntentId;
            }
        }

        // Own tag, so this entry is removed independently of the one setLoading manages.
        progressStack.add(R.string.progress_verifying_payment, "sendVerificationRequestSCA");

        ucOrderVerifyPayment.requestAsync(request).subscribe(response -> {
            progressStack.remove("sendVerificationRequestSCA");
            paymentResultListener.onPaymentVerificationResult(response);
        }, true, () -> {
            progressStack.remove("sendVerificationRequestSCA");
        });
    }

    /**
     * Hands the client secret from a verification response to the SCA helper; the value its
     * callback returns is sent back as stripePaymentIntentId with the remembered save choice.
     */
    public void processStripePaymentIntent(UCOrderVerifyPayment.Response response) {
        if (stripeSCAHelper != null) {
            stripeSCAHelper.processStripePaymentIntent(response.result.stripePaymentIntentClientSecret, paymentIntentClientSecret -> {
                sendStripeVerificationRequestSCA(mSavePaymentMethod, paymentIntentClientSecret);
            });
        }
    }

    /**
     * Starts subscription SCA handling with no secret and forwards the integer the helper returns
     * to onSubscriptionCreated.
     */
    public void processStripePaymentIntentForSubscription() {
        if (stripeSCAHelper != null) {
            stripeSCAHelper.processStripePaymentIntentForSubscription(null, integer -> {
                paymentResultListener.onSubscriptionCreated(integer);
            });
        }
    }

    /**
     * Forwards the host's activity result to the SCA helper; when its callback fires, verification
     * is sent again just as in processStripePaymentIntent.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (stripeSCAHelper != null) {
            stripeSCAHelper.onActivityResultPayment(requestCode, resultCode, data, paymentIntentClientSecret -> {
                sendStripeVerificationRequestSCA(mSavePaymentMethod, paymentIntentClientSecret);
            });
        }
    }
}
