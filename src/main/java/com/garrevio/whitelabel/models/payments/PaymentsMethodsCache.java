/*
 * Holds the current Stripe cards in a volatile array and also acts as a thread-safe publish
 * subject, whose integer events tell subscribers that the cards changed.
 */
package com.garrevio.whitelabel.models.payments;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

public class PaymentsMethodsCache extends SerializedSubject<Integer, Integer> {
    public static final int UPDATE_PAYMENT_METHODS = 0;

    public volatile StripeCard[] stripeCards;

    public Observable<Integer> obsOnMain() {
        return observeOn(AndroidSchedulers.mainThread());
    }

    public PaymentsMethodsCache() {
        super(PublishSubject.<Integer>create());
    }

    /**
     * Scans the array in order and returns the first card whose id equals card_id. It returns null
     * when the array is unset or empty, or when no card matches.
     */
    public StripeCard getPaymentMethodById(String card_id) {
        if (stripeCards != null && stripeCards.length > 0) {
            for (int i = 0; i < stripeCards.length; i++) {
                StripeCard card = stripeCards[i];

                if (card.id.equals(card_id))
                    return card;
            }
        }

        return null;
    }
}
