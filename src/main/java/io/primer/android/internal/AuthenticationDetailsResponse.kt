/*
 * Holds a 3DS authentication result: a required response code plus optional reason code, reason
 * text, protocol version and challenge flag. Instances are built from serialized data through the
 * CREATOR deserializer.
 */
package io.primer.android.internal

import io.primer.android.threeds.data.models.ResponseCode

data class AuthenticationDetailsResponse(
    val responseCode: ResponseCode,
    val reasonCode: String?,
    val reasonText: String?,
    val protocolVersion: String?,
    val challengeIssued: Boolean?
) : JsonSerializable {

    /**
     * Prints the label AuthenticationDetailsDataResponse rather than the class name, and shows
     * every absent field as null.
     */
    override fun toString() =
        "AuthenticationDetailsDataResponse(" +
            "responseCode=$responseCode, " +
            "reasonCode=$reasonCode, " +
            "reasonText=$reasonText, " +
            "protocolVersion=$protocolVersion, " +
            "challengeIssued=$challengeIssued" +
            ")"

    companion object {

        @JvmField
        val CREATOR: Deserializer<AuthenticationDetailsResponse> =
            AuthenticationDetailsDeserializer()
    }
}
