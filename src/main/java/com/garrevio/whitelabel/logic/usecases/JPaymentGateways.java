/*
 * Holds payment gateway settings; its one field is read from the JSON key "primer".
 */
package com.garrevio.whitelabel.logic.usecases;

import com.google.gson.annotations.SerializedName;
import com.garrevio.whitelabel.logic.usecases.primer.JPrimer;

public final class JPaymentGateways {

    @SerializedName("primer")
    public JPrimer primer;
}
