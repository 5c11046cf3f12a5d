/*
 * Response holding a vaulted customer id, with its deserializer on the companion.
 */
package io.primer.android.internal

internal data class VaultDataResponse(val customerId: String) : JsonSerializable {

    companion object {

        val DESERIALIZER: Deserializer<VaultDataResponse> = VaultResponseDeserializer()
    }
}
