/*
 * Lets card lists show cards from different gateways through one type; being Parcelable, a card
 * can be put into an Intent or a Bundle.
 */
package com.garrevio.whitelabel.models.payments;

import android.os.Parcelable;

/**
 * A saved payment card of any gateway (Stripe, Realex, Square), as the card lists show it.
 */
public interface DisplayableCard extends Parcelable {

    String getBrand();

    String getLast4();

    /**
     * 1-12, or 0 when unknown.
     */
    int getExpMonth();

    /**
     * 0 when unknown.
     */
    int getExpYear();

    boolean isSelected(String primarySourceId);

    /**
     * The id the gateway knows the card by.
     */
    String getCardSourceId();
}
