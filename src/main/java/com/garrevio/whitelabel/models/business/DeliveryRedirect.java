/*
 * Holds a named link to another delivery service, copied from JSON.
 */
package com.garrevio.whitelabel.models.business;

import com.garrevio.whitelabel.logic.usecases.store.JDeliveryRedirect;

public final class DeliveryRedirect {
    public final String name;
    public final String url;

    public DeliveryRedirect(JDeliveryRedirect jRedirect) {
        name = jRedirect.name;
        url = jRedirect.url;
    }

    /**
     * True only when both name and url are non-null and non-empty; whitespace-only values still
     * count as present.
     */
    public boolean isNonEmpty(){
       if(name != null && !name.isEmpty() && url != null && !url.isEmpty()) {
           return true;
       } else {
           return false;
       }
    }

}
