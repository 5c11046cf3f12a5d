/*
 * Carries a billing address as issuing bank data and exposes a billing address deserializer on its
 * companion.
 */
package io.primer.android.internal

internal data class SetBillingAddressRequestDataParams(
    val billingAddress: BillingAddress
) : IssuingBankData {

    companion object {

        val DESERIALIZER: JSONSerializer<SetBillingAddressRequestParams> = BillingAddressDeserializer()
    }
}
