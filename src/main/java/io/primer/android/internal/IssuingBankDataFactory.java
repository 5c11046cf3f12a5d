/*
 * Turns IssuingBankData into a JSONObject; implementations may throw reflection or JSON
 * exceptions.
 */
package io.primer.android.internal;

import org.json.JSONException;
import org.json.JSONObject;

public interface IssuingBankDataFactory {
    public JSONObject create(IssuingBankData issuingBankData) throws IllegalAccessException, NoSuchFieldException, JSONException;
}
