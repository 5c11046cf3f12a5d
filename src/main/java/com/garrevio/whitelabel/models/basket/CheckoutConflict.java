/*
 * Wraps a checkout conflict from the basket JSON as a message plus the set of affected basket line
 * ids.
 */
package com.garrevio.whitelabel.models.basket;

import com.garrevio.whitelabel.logic.usecases.basket.JBasket;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class CheckoutConflict {

    public final String message;
    public final Set<Integer> lineIds = new HashSet<>();


    public CheckoutConflict(JBasket.JCheckoutConflict jConflict) {
        // A null or empty id array leaves lineIds empty rather than null; repeated ids collapse
        // into one entry.
        if(jConflict.lineIds!=null && jConflict.lineIds.length > 0) {
            lineIds.addAll(Arrays.asList(jConflict.lineIds));
        }
        message = jConflict.message;
    }
}
