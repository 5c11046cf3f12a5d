/*
 * Reads the raw card number, CVC and expiry fields from a Stripe CardInputWidget by looking up
 * fixed keys in the type-data map of its card params. Each getter returns null when any step of
 * the call chain is null, because the resulting NullPointerException is caught. A missing key also
 * gives null.
 */
package com.garrevio.whitelabel.util;

import com.stripe.android.view.CardInputWidget;

public class StripeUtils {

    public static String getCardNumber(CardInputWidget cardInputWidget) {
        try {
            return (String) cardInputWidget.getCardParams().getTypeDataParams().get("number");
        } catch (NullPointerException e) {
            return null;
        }
    }

    public static String getCardCvc(CardInputWidget cardInputWidget) {
        try {
            return (String) cardInputWidget.getCardParams().getTypeDataParams().get("cvc");
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * The value is cast to Integer. A value of any other type would raise a ClassCastException,
     * which this catch does not handle.
     */
    public static Integer getExpMonth(CardInputWidget cardInputWidget) {
        try {
            return (Integer) cardInputWidget.getCardParams().getTypeDataParams().get("exp_month");
        } catch (NullPointerException e) {
            return null;
        }
    }

    public static Integer getExpYear(CardInputWidget cardInputWidget) {
        try {
            return (Integer) cardInputWidget.getCardParams().getTypeDataParams().get("exp_year");
        } catch (NullPointerException e) {
            return null;
        }
    }

}
