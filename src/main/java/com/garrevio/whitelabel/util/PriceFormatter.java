/*
 * format picks the currency symbol, rounds the absolute value to two decimals, optionally drops
 * whole decimals, switches to a comma where needed, then adds the sign and places the symbol.
 * Every call reads the business profile from DI.
 */
package com.garrevio.whitelabel.util;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money for display, in the business's style: currency symbol before ("£4.50") or after
 * ("4,50 €") the amount, and a dot or a comma as decimal mark, as the business profile says.
 */
public final class PriceFormatter {

    private PriceFormatter() {
    }

    public static String format(double value) {
        return format(value, false);
    }

    /**
     * With dropWholeDecimals, a whole amount loses its decimals ("£5" rather than "£5.00").
     */
    public static String format(double value, boolean dropWholeDecimals) {
        return format(value, dropWholeDecimals, null);
    }

    /**
     * The store's own currency symbol wins over the business one when the store has one.
     */
    public static String format(double value, boolean dropWholeDecimals, Store store) {
        final BusinessProfile profile = DI.getAppComponent().businessProfile();

        String symbol = store != null && store.currencyCharSymbol != null && !store.currencyCharSymbol.isEmpty()
                ? store.currencyCharSymbol : profile.currencySymbol;
        if (symbol == null) symbol = "";

        // valueOf goes through Double.toString, so 2.675 rounds HALF_UP to 2.68; value must be
        // finite, because NaN or infinity makes valueOf throw.
        BigDecimal amount = BigDecimal.valueOf(Math.abs(value)).setScale(2, RoundingMode.HALF_UP);
        if (dropWholeDecimals && amount.stripTrailingZeros().scale() <= 0) {
            // UNNECESSARY cannot throw here, since the check above proves the amount is whole;
            // e.g. 5.00 becomes "5", while 5.50 keeps "5.50".
            amount = amount.setScale(0, RoundingMode.UNNECESSARY);
        }
        String number = amount.toPlainString();
        if (!profile.dotForDecimalPointPrice) number = number.replace('.', ',');

        // The sign is checked on the rounded amount, so with a "£" prefix, -0.004 prints as
        // "£0.00" rather than "-£0.00".
        final String sign = value < 0 && amount.signum() != 0 ? "-" : "";
        if (profile.prefixCurrencySymbol) {
            return sign + symbol + number;
        }
        // An empty symbol adds no trailing space; e.g. -4.5 gives "-4,50 €" under a comma profile.
        return sign + number + (symbol.isEmpty() ? "" : " " + symbol);
    }
}
