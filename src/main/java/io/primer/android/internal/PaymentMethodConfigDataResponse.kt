/*
 * Holds one payment method's configuration as read through its deserializer. Type and
 * implementation type are required, and the other fields are optional.
 */
package io.primer.android.internal

internal data class PaymentMethodConfigDataResponse(
    val id: String?,
    val name: String?,
    val implementationType: PaymentMethodImplementationType,
    val type: String,
    val options: PaymentMethodOptions?,
    val displayMetadata: PaymentMethodDisplayMetadataResponse?
) : JsonSerializable {

    companion object {

        /**
         * Deserializer exposed under the name FACTORY as a static field for Java callers.
         */
        @JvmField
        val FACTORY: Deserializer<PaymentMethodConfigDataResponse> = PaymentMethodConfigDataDeserializer()
    }
}
