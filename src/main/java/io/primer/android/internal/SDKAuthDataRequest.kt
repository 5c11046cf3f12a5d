/*
 * Holds SDK authentication values as issuing bank data, with one factory instance shared through
 * the companion.
 */
package io.primer.android.internal

internal data class SDKAuthDataRequest(
    val sdkAppId: String,
    val sdkTransactionId: String,
    val sdkTimeout: Int,
    val sdkEncData: String,
    val sdkEphemPubKey: String,
    val sdkReferenceNumber: String
) :
    IssuingBankData {

    companion object {

        @JvmField
        val FACTORY: IssuingBankDataFactory = IssuingBankDataFactoryImpl()
    }
}
