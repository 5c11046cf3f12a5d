/*
 * Holds one text value read from JSON under the key button_text.
 */
package com.garrevio.whitelabel.logic.usecases.primer;

import com.google.gson.annotations.SerializedName;

public final class JPrimer {
    @SerializedName("button_text")
    public String button_text;
}
