/*
 * Holds payment method token entries as a list and exposes a shared deserializer on its companion.
 */
package io.primer.android.internal

internal data class PaymentMethodTokenInternalResponse(
    val data: List<Any>
) : JsonSerializable {

    companion object {

        val DESERIALIZER: Deserializer<PaymentMethodTokenInternalResponse> = PaymentMethodTokenDeserializer()
    }
}
