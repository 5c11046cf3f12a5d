/*
 * Runs card checkout through the Realex gateway using details typed into a CardInputWidget.
 * sendAddCardRequest first registers the card with the buyer's cached name and address, then on
 * success pays the current order with the returned card ID and the entered CVC. The public
 * sendPaymentRequest instead sends the raw card fields with the payment request directly. Both
 * paths check required fields first, wrap each asynchronous call in a tagged progress entry, and
 * report results through the PaymentResultListener given at construction, with the basket's Realex
 * surcharge attached to each payment.
 */
package com.garrevio.whitelabel.fragments.stripe;

import android.content.Context;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.orders.UCOrderVerifyPayment;
import com.garrevio.whitelabel.logic.usecases.realex.UCRealexAddCard;
import com.garrevio.whitelabel.logic.usecases.stripe.UCUpdateStripeSource;
import com.garrevio.whitelabel.models.PaymentGateway;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.util.StripeUtils;
import com.stripe.android.view.CardInputWidget;

import java.util.Locale;

import javax.inject.Inject;

public class RealexCardPaymentStrategy implements CardPaymentStrategy {

    /**
     * Used only to resolve error titles and messages from string resources.
     */
    private Context context;

    @Inject
    BusinessProfile businessProfile;

    @Inject
    StoreCache storeCache;

    /**
     * Captured once in the constructor, so a store selected later is not seen by this instance.
     */
    private Store store;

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
    UCRealexAddCard ucRealexAddCard;

    /**
     * Receives validation and add-card failures via onError, and verification responses via
     * onPaymentVerificationResult.
     */
    private PaymentResultListener paymentResultListener;

    public RealexCardPaymentStrategy(Context context, PaymentResultListener paymentResultListener) {
        // Injection has to come first, because the line that sets store reads storeCache, which is
        // still null until injected.
        DI.getAppComponent().inject(this);
        this.context = context;
        this.paymentResultListener = paymentResultListener;
        this.store = storeCache.getSelectedStore();
    }

    @Override
    public double getSurcharge() {
        return basket.getSurchargesForGateway(PaymentGateway.REALEX);
    }

    @Override
    public void sendAddCardRequest(CardInputWidget cardInputWidget) {
        String firstname = basketUserDetailsCache.getFirstName();
        String lastname = basketUserDetailsCache.getLastName();
        String cardholderName = firstname + " " + lastname;
        String firstLineOfAddress = basketUserDetailsCache.getAddressLine1();
        String postCode = basketUserDetailsCache.getPostcode();
        String countryCode = basketUserDetailsCache.getCountry();
        // The month is zero-padded to two digits, so 3 becomes "03". Locale.US keeps the digits
        // ASCII whatever the device locale.
        String expMonth = String.format(Locale.US,"%02d", StripeUtils.getExpMonth(cardInputWidget));
        // Keeps the year's last two digits by dropping the first two characters, so 2027 becomes
        // "27". This relies on a four-digit year.
        String expYear = String.valueOf(StripeUtils.getExpYear(cardInputWidget)).substring(2);

        // Every value must be non-null and non-empty. If any is missing, no request is sent and
        // the listener gets the empty-fields error instead.
        if (isSet(StripeUtils.getCardNumber(cardInputWidget)) && isSet(expMonth) && isSet(expYear) && isSet(cardholderName) && isSet(firstLineOfAddress) && isSet(postCode) && isSet(countryCode) && isSet(StripeUtils.getCardCvc(cardInputWidget))) {
            // The card number and expiry go into the add-card request but the CVC does not; the
            // CVC is read again from the widget when the payment follows.
            UCRealexAddCard.Request addCardRequest = UCRealexAddCard.createRequest(store.storeId, StripeUtils.getCardNumber(cardInputWidget), cardholderName, expMonth, expYear, firstLineOfAddress, postCode, countryCode);
            // This tag ties the progress entry to the remove calls in both callbacks, so the
            // strings must match.
            progressStack.add(R.string.progress_updating_card, "sendAddCardRequestRealex");
            ucRealexAddCard.requestAsync(addCardRequest).subscribe(addCardRealexResponse -> {
                        progressStack.remove("sendAddCardRequestRealex");

                        // On success, the card ID returned by the gateway becomes the payment
                        // source reference for the follow-up payment.
                        if (addCardRealexResponse.result.status) {
                            int cardRef = addCardRealexResponse.result.card_id;
                            sendPaymentRequest(cardRef, StripeUtils.getCardCvc(cardInputWidget));
                        } else {
                            // Gateway errors are joined one per line, so ["Bad number", "Expired"]
                            // gives "Bad number\nExpired". With a null or empty array, the generic
                            // add-card message is shown instead.
                            String[] errors = addCardRealexResponse.result.errors;
                            if (errors != null && errors.length > 0) {
                                String errorString = "";
                                for (int i = 0; i < errors.length; i++) {
                                    String error = errors[i];
                                    if (i == 0) {
                                        errorString = errorString + error;
                                    } else {
                                        errorString = errorString + "\n" + error;
                                    }
                                }
                                paymentResultListener.onError(
                                        context.getString(R.string.update_realex_card_fragment_add_card_issue_title),
                                        errorString);
                            } else {
                                paymentResultListener.onError(
                                        context.getString(R.string.update_realex_card_fragment_add_card_issue_title),
                                        context.getString(R.string.update_realex_card_fragment_add_card_issue_message));
                            }
                        }
                    },
                    true,
                    () -> {
                        progressStack.remove("sendAddCardRequestRealex");
                        paymentResultListener.onError(
                                context.getString(R.string.update_realex_card_fragment_add_card_issue_title),
                                context.getString(R.string.update_realex_card_fragment_add_card_issue_message));
                    });
        } else {
            paymentResultListener.onError(
                    context.getString(R.string.update_payment_card_fragment_add_card_empty_filled_title),
                    context.getString(R.string.update_payment_card_fragment_add_card_empty_filled_message));
        }
    }

    /**
     * Treats null and the empty string alike; a string of only spaces counts as set.
     */
    public boolean isSet(String val) {

        if (val == null || val.isEmpty() ) {
            return false;
        }

        return true;
    }

    /**
     * Second step of the add-card path: pays the cached fresh order using the saved card's ID,
     * turned into a string, plus the CVC, with no card form attached.
     */
    private void sendPaymentRequest(int cardRef, String cvcNumber) {
        UCOrderVerifyPayment.Request request = new UCOrderVerifyPayment.Request();
        request.paymentGatewaySourceRef = String.valueOf(cardRef);
        request.CVC = cvcNumber;
        // The order ID is read from the cache at send time, so it has to be in place before either
        // payment path runs.
        request.orderId = ordersCache.freshOrderId;
        request.checkStripeSource = false;
        request.paymentGatewaySurcharge = getSurcharge();
        progressStack.add(R.string.progress_verifying_payment, "sendPaymentRequest");
        ucOrderVerifyPayment.requestAsync(request).subscribe(response -> {
                    progressStack.remove("sendPaymentRequest");
                    paymentResultListener.onPaymentVerificationResult(response);
                }, true
                ,() -> progressStack.remove("sendPaymentRequest")
        );
    }

    @Override
    public void sendPaymentRequest(CardInputWidget cardInputWidget) {
        // Uses the same expiry formatting as the add-card path, so the same two-digit month and
        // year rules apply.
        String expMonth = String.format(Locale.US,"%02d", StripeUtils.getExpMonth(cardInputWidget));
        String expYear = String.valueOf(StripeUtils.getExpYear(cardInputWidget)).substring(2);
        // Only the card fields are checked here; the buyer's name and address play no part on this
        // path.
        if (isSet(StripeUtils.getCardNumber(cardInputWidget)) && isSet(expMonth) && isSet(expYear) && isSet(StripeUtils.getCardCvc(cardInputWidget))) {
            UCOrderVerifyPayment.Request request = new UCOrderVerifyPayment.Request();
            request.orderId = ordersCache.freshOrderId;
            request.checkStripeSource = false;
            request.paymentGatewaySurcharge = getSurcharge();
            // The raw card details travel in this form object, and paymentGatewaySourceRef is left
            // unset, unlike the saved-card payment.
            UCOrderVerifyPayment.JCardForm cardForm = new UCOrderVerifyPayment.JCardForm();
            cardForm.cardnumber = StripeUtils.getCardNumber(cardInputWidget);
            cardForm.expirydate_mm = expMonth;
            cardForm.expirydate_yy = expYear;
            cardForm.cvc = StripeUtils.getCardCvc(cardInputWidget);
            request.form = cardForm;
            progressStack.add(R.string.progress_verifying_payment, "sendPaymentRequest");
            ucOrderVerifyPayment.requestAsync(request).subscribe(response -> {
                        progressStack.remove("sendPaymentRequest");
                        paymentResultListener.onPaymentVerificationResult(response);
                    }, true
                    , () -> progressStack.remove("sendPaymentRequest")
            );
        } else {
            paymentResultListener.onError(
                    context.getString(R.string.update_payment_card_fragment_add_card_empty_filled_title),
                    context.getString(R.string.update_payment_card_fragment_add_card_empty_filled_message));
        }
    }
}
